/*
 * Checks that LocalisationAssistant reads text from the 'messages' bundle for a language code, and
 * that modifyLocale swaps the bundle in place.
 */
package github.symonk.automationassistant.localisationassistant;

import org.junit.Test;

import java.util.MissingResourceException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

public class LocalisationAssistantTest {

    @Test
    public void readsLocalisedTextAndRejectsAnUnknownKey() {
        LocalisationAssistant assistant = new LocalisationAssistant("messages", "fr");
        assertEquals("Bonjour", assistant.getResourceValue("greeting"));
        // A key that is absent from the bundle raises MissingResourceException rather than
        // returning null.
        assertThrows(MissingResourceException.class, () -> assistant.getResourceValue("farewell"));
    }

    @Test
    public void modifyLocaleSwapsTheBundleAndChains() {
        LocalisationAssistant assistant = new LocalisationAssistant("messages", "fr");
        // modifyLocale returns the same instance, so calls can be chained.
        assertSame(assistant, assistant.modifyLocale("messages", "en"));
        assertEquals("Hello", assistant.getResourceValue("greeting"));
    }
}
