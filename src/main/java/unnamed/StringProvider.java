/*
 * Declares a final Serializer for String values that adds no members of its own.
 */
package unnamed;

public final class StringProvider implements Serializer<String> {
}
