import github.symonk.automationassistant.PropertyAssistant.PropertyAssistant;
import github.symonk.automationassistant.localisationassistant.LocalisationAssistant;

/**
 * Reads the settings in src/test/resources/framework.properties and the 'messages' bundle.
 * Run from the project root after 'mvn -B package':
 * java -cp target/classes:src/test/resources example/Example.java
 */
public class Example {

    public static void main(String[] args) throws Exception {
        PropertyAssistant properties = new PropertyAssistant();
        System.out.println(properties);
        System.out.println("browser = " + properties.getIndividualPropertyValue("browser"));

        // Construction also needs framework.properties; without that file it throws
        // InvalidFileException, as the tests show.
        LocalisationAssistant localisation = new LocalisationAssistant("messages", "fr");
        System.out.println("fr: " + localisation.getResourceValue("greeting"));
        // modifyLocale returns the same object, so localisation stays on English after this line.
        System.out.println("en: " + localisation.modifyLocale("messages", "en").getResourceValue("greeting"));
    }
}
