/*
 * Two levels whose int codes, 0 and 1, are returned by value.
 */
package unnamed;

public enum StatusLevel {

    L0(0),

    L1(1),

    ;

    public final int code;

    StatusLevel(int code) {
        this.code = code;
    }

    public int value() {
        return code;
    }
}
