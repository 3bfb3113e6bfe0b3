/*
 * Reads key/value pairs from a fixed relative path once, in the constructor, and copies them into
 * a string map that backs the count, the whole-map view, the single-key lookup and the text
 * listing. The path is resolved against the process working directory. Later edits to the file are
 * not seen by an existing instance. A missing or unreadable file makes construction fail with the
 * unchecked InvalidFileException.
 */
package github.symonk.automationassistant.PropertyAssistant;

import github.symonk.automationassistant.exceptions.InvalidFileException;
import github.symonk.automationassistant.exceptions.InvalidKeyException;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.stream.Collectors;

public class PropertyAssistant {

    private Properties properties = new Properties();
    private static final String DEFAULT_PROPERTIES_FILE = "src/test/resources/framework.properties";
    private static final String FILE_DOES_NOT_EXIST = "Problem locating: 'framework.properties' file under /test/resources \nEnsure it exists";
    private HashMap<String, String> propertyMap = new HashMap<>();

    public PropertyAssistant() {
        populateProperties();
    }

    /**
     *
     * @return int - total property(ies) count
     */
    public int getPropertyCount() {
        return propertyMap.size();
    }

    /**
     *
     * @return Map - All K/V pairs of the stored property(ies)
     */
    public Map<String, String> getPropertyMap() {
        // Returns the live field rather than a copy, so changes a caller makes to it alter what
        // this instance reports.
        return propertyMap;
    }

    public String getIndividualPropertyValue(String key) throws InvalidKeyException {
        // Loaded values are never null, so an absent key, including null, always ends in the
        // checked exception rather than a null return.
        if (propertyMap.containsKey(key)) {
            return propertyMap.get(key);
        } else {
            throw new InvalidKeyException("Property does not exist for key: " + key);
        }
    }

    /**
     * Loads the external properties file: 'src/test/resources/framework.properties'
     * The properties are then read, iterated over and are loaded into the HashMap<Key/Value>
     *
     * IO and NullPointer exceptions are swallowed and an InvalidFileException is thrown with a useful message.
     */
    private void populateProperties() {
        try (FileInputStream input = new FileInputStream(DEFAULT_PROPERTIES_FILE)) {
            properties.load(input);
            // Properties holds Object keys and values, so each is turned into a String; keys are
            // already unique, so toMap never sees duplicates.
            propertyMap.putAll(properties.entrySet().stream().collect(
                    Collectors.toMap(e -> e.getKey().toString(), e -> e.getValue().toString())));
        } catch (IOException | NullPointerException ignored) {
            throw new InvalidFileException(FILE_DOES_NOT_EXIST);
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // An empty map prints only the fallback line; otherwise key a with value 1 yields
        // "[Property]: a [Value]: 1" then "end of properties.", in HashMap order rather than file
        // order.
        if (getPropertyCount() != 0) {
            propertyMap.forEach((k, v) -> sb.append("[Property]: ")
                    .append(k).append(" [Value]: ").append(v)
                    .append("\n"));
            sb.append("end of properties.");
        } else {
            sb.append("No properties in the map");
        }
        return sb.toString();
    }
}
