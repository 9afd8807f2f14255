package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's widget and resident-notification configuration: the image sets of the home-screen widgets
 * (primaryItems: the guide widgets, secondaryItems: the outer widgets), the notification styles, the images of the
 * daily resident notification, the ARouter routes a widget or notification tap leads to, and the switches.
 * Nothing is configured until the app fills it in; the lists start empty.
 */
public final class AppConfigLoader {
    /** The widgets, pin requests and resident notifications are on. */
    public static volatile boolean isEnabled = true;
    /** Widget images rotate and taps go through {@link #loadKey} before the default route. */
    public static volatile boolean enabled = true;
    /** The default route of a widget or notification tap (the launcher). */
    public static volatile String tag = "/launch/LaunchActivity";
    /** The route that a tap goes through first (the loading screen, which then starts the default route). */
    public static volatile String loadKey = "/super/TransparentSuperLoading";

    /** A guide widget: its provider class, the images it rotates, their labels and the events of a pin. */
    public static final class PrimaryItem {
        public final Class<?> targetClass;
        public final ArrayList<Integer> disposable = new ArrayList<>();
        public final ArrayList<String> label = new ArrayList<>();
        public final ArrayList<String> eventNames = new ArrayList<>();

        public PrimaryItem(Class<?> targetClass) {
            this.targetClass = targetClass;
        }
    }

    /** An outer widget: the images it rotates and their labels. */
    public static final class SecondaryItem {
        public final ArrayList<Integer> sceneCallbacks = new ArrayList<>();
        public final ArrayList<String> pendingKeys = new ArrayList<>();
    }

    /** A notification style: its NotificationHelper class, or a layout with an image; tag names it in events. */
    public static final class AltStyle {
        public Class<?> clazz;
        public Integer layoutId;
        public Integer imageResId;
        public String tag;
    }

    /** A reminder style of the resident notification: a NotificationHelper class, or a layout with an image. */
    public static final class Style {
        private final Class<?> helperClass;
        private final Integer layoutId;
        private final Integer imageRes;
        private final String label;

        public Style(Class<?> helperClass, Integer layoutId, Integer imageRes, String label) {
            this.helperClass = helperClass;
            this.layoutId = layoutId;
            this.imageRes = imageRes;
            this.label = label;
        }

        public Class<?> getHelperClass() {
            return helperClass;
        }

        public Integer getLayoutId() {
            return layoutId;
        }

        public Integer getImageRes() {
            return imageRes;
        }

        public String getLabel() {
            return label;
        }
    }

    public static final List<PrimaryItem> primaryItems = new ArrayList<>();
    public static final List<SecondaryItem> secondaryItems = new ArrayList<>();
    public static final List<AltStyle> altStyles = new ArrayList<>();
    public static final List<Style> styles = new ArrayList<>();
    /** Images of the daily resident notification on older systems (counts) and newer ones (ids), and their names. */
    public static final List<Integer> counts = new ArrayList<>();
    public static final List<Integer> ids = new ArrayList<>();
    public static final List<String> names = new ArrayList<>();
    /** Images that the resident notification rotates through otherwise (extraIds: older systems, codes: newer). */
    public static final List<Integer> extraIds = new ArrayList<>();
    public static final List<Integer> codes = new ArrayList<>();
    public static final List<String> extraNames = new ArrayList<>();

    private AppConfigLoader() {
    }

    public static boolean isEnabled() {
        return isEnabled;
    }

    public static List<Style> getStyles() {
        return styles;
    }
}
