package unnamed;

/** The download service proxy used when downloads run in this process (no service binding). */
public class LocalMarker5 implements Marker5 {
}
