package unnamed;

import com.meldavia.wkdgv.companys.csjsource.CSJContainerActivity;

/** The splash container page of a CsjSplashAdWrapper closed: a splash not closed yet ends there (close type -1). */
public final class SplashCloseListener implements CSJContainerActivity.CloseListener {
    public final CsjSplashAdWrapper host;

    public SplashCloseListener(CsjSplashAdWrapper host) {
        this.host = host;
    }

    @Override
    public void onClose(String key) {
        if (!host.shown.get()) {
            host.handleSplashClose(null, -1);
        }
    }
}
