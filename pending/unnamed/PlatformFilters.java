/*
 * Static helpers that scan the shared ConfigHolder.all collection. Two predicates test whether a
 * holder has an ad loader. The other helpers stop at the first match, visit each holder, give each
 * matching holder its own copy of an event, look a holder up by name, and tag a value with a
 * holder's name.
 */
package unnamed;

import android.text.TextUtils;

import com.bytedance.applog.AppLog;

import java.util.Objects;

public final class PlatformFilters {

    public interface Predicate {
        boolean test(ConfigHolder holder);
    }

    public interface Consumer {
        void accept(ConfigHolder holder);
    }

    public static Predicate NOT_NULL_FILTER = new Predicate() {
        @Override
        public boolean test(ConfigHolder holder) {
            boolean matches;
            // A holder matches only when it has an ad loader; NULL_FILTER below returns the exact
            // negation.
            if (holder.getAdLoader() != null) {
                Objects.requireNonNull(holder.getAdLoader());
                matches = true;
            } else {
                matches = false;
            }
            return matches;
        }
    };
    public static Predicate NULL_FILTER = new Predicate() {
        @Override
        public boolean test(ConfigHolder holder) {
            boolean matches;
            if (holder.getAdLoader() != null) {
                Objects.requireNonNull(holder.getAdLoader());
                matches = true;
            } else {
                matches = false;
            }
            return !matches;
        }
    };

    /**
     * Returns at the first holder that passes, and returns false when the collection is empty.
     */
    public static boolean anyMatch(Predicate predicate) {
        for (ConfigHolder holder : ConfigHolder.all) {
            if (predicate.test(holder)) {
                return true;
            }
        }
        return false;
    }

    public static void forEachItem(Consumer consumer) {
        for (ConfigHolder holder : ConfigHolder.all) {
            consumer.accept(holder);
        }
    }

    /**
     * The predicate is cast to ConfigHolderFilter, so any other Predicate implementation throws
     * ClassCastException here; each matching holder receives its own clone rather than a shared
     * event.
     */
    public static void addCloneTo(BaseEvent2 baseEvent, Predicate predicate) {
        for (ConfigHolder holder : ConfigHolder.all)
            if (((ConfigHolderFilter) predicate).test(holder)) {
                holder.addEvent(baseEvent.clone());
            }
    }

    /**
     * A null or empty name returns null without scanning; with duplicate names, the earliest
     * holder in the collection wins.
     */
    public static ConfigHolder findByName(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        for (ConfigHolder holder : ConfigHolder.all) {
            if (name.equals(holder.name)) {
                return holder;
            }
        }
        return null;
    }

    /**
     * The value comes back unchanged when appLog is the global AppLog instance; otherwise "_" and
     * the holder's name are added, and the cast requires any other instance to be a ConfigHolder.
     */
    public static String wrapPlatform(AppLogApi appLog, String value) {
        return AppLog.getInstance() == appLog ? value : TimeLogger.concat(value, "_").append(((ConfigHolder) appLog).name).toString();
    }
}
