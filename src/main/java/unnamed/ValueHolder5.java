/*
 * Immutable string wrapper with a shared EMPTY instance built from a decoded constant.
 */
package unnamed;

public class ValueHolder5 {
	public final String value;
	public static final ValueHolder5 EMPTY = new ValueHolder5(StringDecoder2.decode(new byte[]{}, new byte[]{}));

	public ValueHolder5(String value) {
		this.value = value;
	}
}
