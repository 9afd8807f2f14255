/*
 * Starts the app from the splash screen by attaching the application to AppInitializer and then
 * initializing ads through the ad controller. handleStatus ignores every status except 2.
 */
package unnamed;

public class SplashPresenterImpl implements NoticeListener {
    public final AdController3 mAdController2;

    public SplashPresenterImpl(AdController3 adController2) {
        this.mAdController2 = adController2;
    }


    public void startApp() {
        AppInitializer.attachApplication(mAdController2.activity.getApplication(), false);
        mAdController2.initAds();
    }

    /**
     * On status 2, clears the stored session values.
     * @param status
     */
    public void handleStatus(int status) {
        if (status == 2) {
            SessionState.setKey("");
            SessionState.setValid(false);
            StoredValue.setValue("");
        }
    }
}
