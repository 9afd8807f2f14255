/*
 * Immutable description of a shape fill: a name, an enabled flag, a path fill rule, optional color
 * and opacity animations, and an anti-alias flag. toContent turns it into a ShapeFillContent bound
 * to a composition and a layer, passing itself so that content can read these fields.
 */
package unnamed;

import android.graphics.Path;

import androidx.annotation.Nullable;

public class ShapeFill implements Shape {
    @Nullable
    public final IntegerKeyframeAnimation2 color;
    public final boolean fillEnabled;
    @Nullable
    public final IntegerKeyframeAnimation extraStyle;
    public final Path.FillType fillType;
    public final String name;
    public final boolean antiAlias;

    public ShapeFill(String name, boolean fillEnabled, Path.FillType fillType, @Nullable IntegerKeyframeAnimation2 color, @Nullable IntegerKeyframeAnimation opacity, boolean antiAlias) {
        this.name = name;
        this.fillEnabled = fillEnabled;
        this.fillType = fillType;
        this.color = color;
        // The opacity argument is stored in the extraStyle field.
        this.extraStyle = opacity;
        this.antiAlias = antiAlias;
    }

    @Override
    public String toString() {
        // Only fillEnabled is printed; the color label is followed by no value.
        return TimingLogger.appendAndClose(TimingLogger.newBuilder("ShapeFill{color=, fillEnabled="), this.fillEnabled, '}');
    }

    @Override
    public Refreshable toContent(Composition composition, BaseLayer layer) {
        return new ShapeFillContent(composition, layer, this);
    }
}
