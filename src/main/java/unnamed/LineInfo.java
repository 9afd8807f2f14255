package unnamed;

import java.io.Serializable;

/** The bus line of a route, as the bus API sends it (the app reads none of its fields). */
public class LineInfo implements Serializable {
}
