/*
 * Checks that PropertyAssistant loads the settings in src/test/resources/framework.properties,
 * looks up single keys, prints itself as text and does not hold the file open. All three tests
 * read that one file on disk. The last test deletes the file and then empties it, so it saves the
 * bytes first and writes them back in a finally block, leaving the file intact for the other
 * tests.
 */
package github.symonk.automationassistant.PropertyAssistant;

import github.symonk.automationassistant.exceptions.InvalidFileException;
import github.symonk.automationassistant.exceptions.InvalidKeyException;
import github.symonk.automationassistant.localisationassistant.LocalisationAssistant;
import com.sun.management.UnixOperatingSystemMXBean;
import org.junit.Test;

import java.lang.management.ManagementFactory;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

public class PropertyAssistantTest {

    /**
     * The path is relative to the working directory, so these tests must run from the project
     * root.
     */
    private static final Path SETTINGS = Paths.get("src/test/resources/framework.properties");

    @Test
    public void readsEverySetting() {
        PropertyAssistant assistant = new PropertyAssistant();
        assertEquals(3, assistant.getPropertyCount());
        assertEquals("chrome", assistant.getPropertyMap().get("browser"));
        // Each entry prints as '[Property]: key [Value]: value' followed by a newline, and the
        // whole text ends with 'end of properties.'.
        assertTrue(assistant.toString().contains("[Property]: timeout.seconds [Value]: 30\n"));
        assertTrue(assistant.toString().endsWith("end of properties."));

        // The cast throws ClassCastException where the platform bean is not the Unix one, so this
        // check runs only on Unix-like JVMs.
        UnixOperatingSystemMXBean os = (UnixOperatingSystemMXBean) ManagementFactory.getOperatingSystemMXBean();
        long openFiles = os.getOpenFileDescriptorCount();
        for (int i = 0; i < 50; i++) {
            new PropertyAssistant();
        }
        // Fifty constructions may add fewer than ten open descriptors, so the test fails if each
        // one leaves the file open.
        assertTrue("the settings file is left open", os.getOpenFileDescriptorCount() < openFiles + 10);
    }

    @Test
    public void looksUpOneSettingAndRejectsAnAbsentKey() throws InvalidKeyException {
        PropertyAssistant assistant = new PropertyAssistant();
        assertEquals("http://localhost:8080", assistant.getIndividualPropertyValue("base.url"));
        InvalidKeyException e = assertThrows(InvalidKeyException.class,
                () -> assistant.getIndividualPropertyValue("no.such.key"));
        assertEquals("Property does not exist for key: no.such.key", e.getMessage());
    }

    /**
     * Removes, then empties the settings file, and puts it back as it was.
     */
    @Test
    public void missingFileFailsConstructionAndEmptyFileGivesNoProperties() throws Exception {
        byte[] original = Files.readAllBytes(SETTINGS);
        try {
            Files.delete(SETTINGS);
            InvalidFileException e = assertThrows(InvalidFileException.class, PropertyAssistant::new);
            assertTrue(e.getMessage().startsWith("Problem locating: 'framework.properties'"));
            // LocalisationAssistant also fails with InvalidFileException when the settings file is
            // gone.
            assertThrows(InvalidFileException.class, () -> new LocalisationAssistant("messages", "fr"));

            Files.write(SETTINGS, new byte[0]);
            PropertyAssistant empty = new PropertyAssistant();
            assertEquals(0, empty.getPropertyCount());
            assertEquals("No properties in the map", empty.toString());
        } finally {
            Files.write(SETTINGS, original);
        }
    }
}
