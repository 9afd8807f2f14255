/*
 * Holds one shared ClientConfigBuilder in a non-final static field.
 */
package unnamed;

public class Defaults2 {

    public static JsonReader2.ClientConfigBuilder EMPTY_VALUES =
            JsonReader2.ClientConfigBuilder.create("", "", "");

}
