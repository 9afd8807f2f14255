/*
 * Holds three PointF references for a triangle's corners.
 */
package unnamed;

import android.graphics.PointF;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class TrianglePoints {
    public final PointF first;
    public final PointF second;
    public final PointF third;

    /**
     * Each corner starts as a separate new PointF at the origin.
     */
    public TrianglePoints() {
        this.first = new PointF();
        this.second = new PointF();
        this.third = new PointF();
    }

    /**
     * The points are stored by reference, so later changes the caller makes to them show through
     * these fields.
     */
    public TrianglePoints(PointF first, PointF second, PointF third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

}
