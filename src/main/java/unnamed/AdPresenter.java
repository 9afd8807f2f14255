package unnamed;

import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;

/**
 * Receives the answer to an ad position config request.
 */
public interface AdPresenter {
    /** The position's config arrived. */
    void load(PositionConfigBean bean);

    /** The request failed with this code and message. */
    void onLoadResult(int code, String message);

    default void onSuccess(PositionConfigBean bean) {
        load(bean);
    }

    default void onFailure(int code, String message) {
        onLoadResult(code, message);
    }

    /** The presenter the answer finally goes to: this one, unless it passes answers on. */
    default AdPresenter getTarget() {
        return this;
    }
}
