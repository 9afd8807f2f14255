package unnamed;

/** The helper a RequestHolder carries. */
public interface Listener3 {
}
