package unnamed;

import com.app.sdk.adcore.ad.loader.AdLoader;

/**
 * A provider of one ad statistic (eCPM, load or show counts) that the registry asks for its value: with the loader
 * whose ad came in, or on its own. Each provider answers the calls of its kind; the others do nothing.
 */
public interface AdEventListener {

    /** Told a value as text. */
    interface Callback {
    }

    /** Told a value as text. */
    interface Callback2 {
        void onEcpm(String value);

        void report(String value);
    }

    /** Told the new eCPM. */
    interface EcpmCallback {
        void onEcpmChanged(String ecpm);
    }

    default int getPriority() {
        return 0;
    }

    default int getOrder() {
        return 0;
    }

    default int getAdType() {
        return 0;
    }

    default int getLimit() {
        return 0;
    }

    default void onLoad(AdLoader adLoader, Callback callback) {
    }

    default void onShow(Callback callback) {
    }

    default void onLoad(AdLoader adLoader, Callback2 callback) {
    }

    default void onFinish(Callback2 callback) {
    }

    default void load(AdLoader adLoader, Callback2 callback) {
    }

    default void increment(Callback2 callback) {
    }

    default void onAdLoad(AdLoader adLoader, Callback2 callback) {
    }

    default void onAdFailed(Callback2 callback) {
    }

    default void requestEcpm(Callback2 callback) {
    }

    default void reportEcpm(AdLoader adLoader, Callback2 callback) {
    }

    default void loadEcpm(AdLoader adLoader, EcpmCallback callback) {
    }

    default void prefetch(EcpmCallback callback) {
    }
}
