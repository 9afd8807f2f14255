package unnamed;

/** Helper a RequestHolder falls back to when none is given. */
public class DefaultHelper implements Listener3 {
}
