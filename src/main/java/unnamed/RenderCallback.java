package unnamed;

import com.meldavia.wkdgv.companys.csjsource.CSJContainerActivity;

/** The container page of a RewardVideoAd2 closed: an ad not closed yet ends there (close type -1). */
public final class RenderCallback implements CSJContainerActivity.CloseListener {
    public final RewardVideoAd2 loader;

    public RenderCallback(RewardVideoAd2 loader) {
        this.loader = loader;
    }

    @Override
    public void onClose(String key) {
        if (!loader.rewardGiven.get()) {
            loader.handleSplashClose(null, -1);
        }
    }
}
