/*
 * Binds a native ad into a fixed layout and exposes its parts through getters. Most getters look
 * their view up by id inside the inherited container on each call. The constructor starts an
 * endless pulse on the bottom button. setNativeDate lets the superclass bind the ad, then puts the
 * ad's source name on that button. Every method times its own body and passes the duration to
 * TimingLogger only when it exceeds a fixed threshold. The icon, title and ad-logo getters return
 * null.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.emulatconcre.anecdo.R;

public class NativeAdView3 extends BannerAdView2 {

    /**
     * Found once in the constructor and reused by getButtonView and setNativeDate; getBrandView
     * reaches the same view by id.
     */
    public final TextView bottomButton;         // 按钮

    public NativeAdView3(Context context, ViewGroup bannerContainer) {
        super(context, bannerContainer);

        // container has to be set up by the superclass constructor, because it is searched right
        // after super returns.
        bottomButton = container.findViewById(R.id.bottom_btn);

        //按钮动画
        ScaleAnimation animation = new ScaleAnimation(0.9f, 1f, 0.9f, 1f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Scaling runs from 90% to full size about the view's centre; REVERSE with INFINITE
        // repeats shrinks and grows it forever, 200 ms per leg.
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());// 先加速后减速
        animation.setDuration(200);
        // setAnimation only attaches the animation; start() makes it begin on the next drawn
        // frame.
        bottomButton.setAnimation(animation);
        animation.start();
    }

    @Override
    public ViewGroup getBannerContainer() {
        // The two clock readings bracket the lookup, and the difference is logged only above the
        // constant, so normal calls print nothing.
        long startTime = System.currentTimeMillis();
        ViewGroup returnVal = container.findViewById(R.id.advanced_view_container);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765441377904L) TimingLogger.logElapsed(duration, "", System.out);
        return returnVal;
    }

    @Override
    public void setNativeDate(AsyncAdBase<?> nativeAGNativeAd){
        long startTime = System.currentTimeMillis();
        super.setNativeDate(nativeAGNativeAd);

        // With a null ad the button text is left as it was.
        if(nativeAGNativeAd != null) {
            bottomButton.setText(nativeAGNativeAd.getSourceName());
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765441377904L) TimingLogger.logElapsed(duration, "", System.out);
    }

    @Override
    public TextView getDescView() {
        long startTime = System.currentTimeMillis();
        TextView returnVal = container.findViewById(R.id.sceneadsdk_sub_title);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765441377904L) TimingLogger.logElapsed(duration, "", System.out);
        return returnVal;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765441377904L) TimingLogger.logElapsed(duration, "", System.out);
        // No icon view is supplied, so callers must cope with null.
        return null;
    }

    @Override
    @NonNull
    public View getButtonView() {
        long startTime = System.currentTimeMillis();
        // Returns the button cached by the constructor instead of searching again.
        TextView returnVal = bottomButton;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765441377904L) TimingLogger.logElapsed(duration, "", System.out);
        return returnVal;
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        ImageView returnVal = container.findViewById(R.id.ad_tag);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765441377904L) TimingLogger.logElapsed(duration, "", System.out);
        return returnVal;
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        View returnVal = container.findViewById(R.id.close_btn);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765441377904L) TimingLogger.logElapsed(duration, "", System.out);
        return returnVal;
    }

    @Override
    public TextView getBrandView() {
        long startTime = System.currentTimeMillis();
        // This is the same id as bottomButton, so the brand view and the button are one view.
        // setNativeDate replaces whatever text the superclass left there with the source name.
        TextView returnVal = container.findViewById(R.id.bottom_btn);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765441377904L) TimingLogger.logElapsed(duration, "", System.out);
        return returnVal;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765441377904L) TimingLogger.logElapsed(duration, "", System.out);
        return null;
    }

    @Override
    public int getLayoutRes() {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765441377904L) TimingLogger.logElapsed(duration, "", System.out);
        return R.layout.gvrv;
    }

    @Override
    public ImageView getAdLogoView() {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765441377904L) TimingLogger.logElapsed(duration, "", System.out);
        return null;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765441377904L) TimingLogger.logElapsed(duration, "", System.out);
        // Returns the constant 1, unlike getLayoutRes, which returns a layout resource.
        return 1;
    }

    @Override
    public TextView getTextView() {
        long startTime = System.currentTimeMillis();
        // Like the other container getters, this repeats the findViewById search on every call.
        TextView returnVal = container.findViewById(R.id.native_interction_countdown_text);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765441377904L) TimingLogger.logElapsed(duration, "", System.out);
        return returnVal;
    }

}
