package unnamed;

/** Marker of a cancel handler that is not yet completed (AbstractAdHolder and its subclasses). */
public interface ErrorListener {
}
