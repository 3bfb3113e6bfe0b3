/*
 * Checked, message-only exception that forces callers to handle lookups of absent keys.
 */
package github.symonk.automationassistant.exceptions;

public class InvalidKeyException extends Exception {

    public InvalidKeyException(String message) {
        super(message);
    }
}
