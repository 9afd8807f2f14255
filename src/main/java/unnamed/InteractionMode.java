/*
 * Two interaction kinds; lowerName gives "click" or "draw".
 */
package unnamed;

public enum InteractionMode {
    CLICK,
    DRAW;

    public String lowerName() {
        return name().toLowerCase();
    }
}
