package unnamed;

import com.emulatconcre.anecdo.R;

/** Attribute sets of the ratio layouts and the adaptation image view, in the order their readers index them. */
public final class AttributeIds {
    public static final int[] colorAttrs = R.styleable.AdaptationImageView;
    public static final int[] sizeAttrs = R.styleable.RatioView;
    public static final int[] shapeAttrs = R.styleable.RatioView;
    public static final int[] fontAttrs = R.styleable.RatioLayout;
}
