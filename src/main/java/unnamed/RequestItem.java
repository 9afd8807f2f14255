package unnamed;

/** A point of interest found in a barcode image (finder pattern, corner, row end). */
public class RequestItem {

    public final float x;
    public final float y;

    public RequestItem(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public String toString() {
        return "(" + x + ',' + y + ')';
    }
}
