package unnamed;

import com.emulatconcre.anecdo.R;

/** Attribute sets of the letter bar and the rounded image view, in the order their readers index them. */
public final class Styleables {
    public static final int[] LetterBar = R.styleable.LetterBar;
    public static final int[] ROUND_IMAGE_VIEW = R.styleable.RoundImageView;
}
