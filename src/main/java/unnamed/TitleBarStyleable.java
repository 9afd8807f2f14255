package unnamed;

import com.emulatconcre.anecdo.R;

/** Attributes of the common title bar, in the order its readers index them (R.styleable.CommonTitleBar). */
public final class TitleBarStyleable {
    public static final int[] attrs = R.styleable.CommonTitleBar;
}
