package unnamed;

/** A named marker value (a symbol) compared by identity. */
public final class AdResult2 {
    public final String symbol;

    public AdResult2(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
