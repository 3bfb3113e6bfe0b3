/*
 * Wraps a ResourceBundle chosen by base name and language string and returns localised text by
 * key. modifyLocale replaces the bundle in place and returns the same instance for chaining.
 */
package github.symonk.automationassistant.localisationassistant;

import github.symonk.automationassistant.PropertyAssistant.PropertyAssistant;

import java.util.Locale;
import java.util.ResourceBundle;

public class LocalisationAssistant {

    /**
     * Field initialisers run before the constructor body, so a missing properties file fails
     * construction before any bundle lookup.
     */
    final PropertyAssistant propertyAssistant = new PropertyAssistant();
    private ResourceBundle resource;

    public LocalisationAssistant(String localisationFile, String locale) {
        this.resource = ResourceBundle.getBundle(localisationFile, new Locale(locale));
    }

    public String getResourceValue(String key) {
        // An absent key makes getString throw MissingResourceException.
        return resource.getString(key);
    }

    public LocalisationAssistant modifyLocale(String localisationFile, String locale) {
        this.resource = ResourceBundle.getBundle(localisationFile, new Locale(locale));
        return this;
    }

}
