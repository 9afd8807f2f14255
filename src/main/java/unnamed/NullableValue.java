package unnamed;

/** Base of the unchangeable set copies (a set that cannot be changed, elements reached by index). */
public abstract class NullableValue<E> extends AbstractSetView<E> {
}
