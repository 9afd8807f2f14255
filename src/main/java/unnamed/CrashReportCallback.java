/*
 * Receives the result of a network request on behalf of an AdController3. On failure it logs and
 * shows the splash ad. On success it passes the Boolean result to EnvironmentChecker, shows the
 * splash ad, then calls Warmer.warm.
 */
package unnamed;

import com.velvitra.pemgn.network.response.IResponse;

public class CrashReportCallback implements IResponse {
    public final AdController3 owner;

    public CrashReportCallback(AdController3 adController) {
        this.owner = adController;
    }

    @Override
    public void onFailure(String i, String str) {
        ConfigConstants.log(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        this.owner.showSplashAd();
    }

    @Override
    public void onSuccess(Object obj) {
        // A non-Boolean result throws ClassCastException here, before anything is logged or shown;
        // a null result passes the cast.
        Boolean bool = (Boolean) obj;
        ConfigConstants.log(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + bool);
        EnvironmentChecker.setEnabled(bool);

        // The flag is set before the splash ad is shown, and both outcomes end in showSplashAd.
        this.owner.showSplashAd();
        Warmer.warm();

    }
}
