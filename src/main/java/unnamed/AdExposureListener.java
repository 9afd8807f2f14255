package unnamed;

/**
 * AdLoader3's listener base: a shown ad is heard only as {@link #onAdExposed()}. Here {@link #onAdImpression()} keeps
 * AdLoader3's own meaning (the ad won't show), so a show is not handed on to it.
 */
public abstract class AdExposureListener extends AdListenerBase {

    @Override
    public void onOaidSaved() {
        onAdExposed();
    }
}
