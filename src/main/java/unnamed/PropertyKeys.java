/*
 * Holds one shared JsonTokenReader key built for the fillEnabled property.
 */
package unnamed;

public class PropertyKeys {
   public static final JsonTokenReader.Key fillEnabledKey = JsonTokenReader.Key.of("", "", "", "fillEnabled", "", "");
}
