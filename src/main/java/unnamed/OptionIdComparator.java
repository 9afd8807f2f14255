/*
 * Shared stateless comparator that orders CameraX Config.Option values by comparing their ids with
 * compareTo.
 */
package unnamed;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.OptionsBundle;

import java.util.Comparator;

public final class OptionIdComparator implements Comparator {
    public static final OptionIdComparator INSTANCE = new OptionIdComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        // Casting throws ClassCastException if either argument is not a Config.Option.
        Config.Option option = (Config.Option) obj;
        Config.Option option2 = (Config.Option) obj2;
        Comparator comparator = OptionsBundle.ID_COMPARE;
        return option.getId().compareTo(option2.getId());
    }
}
