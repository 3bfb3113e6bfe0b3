/*
 * Unchecked, message-only exception raised when the properties file cannot be loaded.
 */
package github.symonk.automationassistant.exceptions;

public class InvalidFileException extends RuntimeException {

    public InvalidFileException(String message) {
        super(message);
    }
}
