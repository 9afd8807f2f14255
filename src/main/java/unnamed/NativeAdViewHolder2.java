/*
 * Binds a native ad layout to the view slots its base class asks for, and animates two of them.
 * The constructor looks up views in the container once the base constructor has run, spinning one
 * background view and pulsing the action button without end. Each getter finds its view in the
 * container by id, three getters return null, and the button getter returns the field cached in
 * the constructor. initView attaches a Countdown that rewrites the countdown text from an index
 * and hides the view once that index goes negative. Every method wraps its work in the same
 * elapsed-time check, which logs only past a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.emulatconcre.anecdo.R;

public class NativeAdViewHolder2 extends BannerAdView2 {
    public TextView adButton;

    public NativeAdViewHolder2(Context context, ViewGroup adContainer) {
        super(context, adContainer);
        // spin the light background endlessly
        View bg = container.findViewById(R.id.light_bg);
        // The layout may lack this view, so the spin is set up only when it exists.
        if (bg != null) {
            // Rotates a full turn about the view's own centre, half its width and half its height
            // in from the corner.
            RotateAnimation animation = new RotateAnimation(0f, 360f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(3000);
            // A repeat count of -1 is Animation.INFINITE; with the linear interpolator and 3000 ms
            // per turn, the spin runs at a steady 120 degrees per second.
            animation.setRepeatCount(-1);
            animation.setInterpolator(new LinearInterpolator());
            bg.startAnimation(animation);
        }

        // Cached in a field because getButtonView hands back this same instance instead of
        // searching again.
        adButton = container.findViewById(R.id.ad_btn);
        if (adButton != null) {
            // Scales from 70% to 105% about the centre, so at its peak the button slightly
            // overshoots its normal size.
            ScaleAnimation scaleAnimation = new ScaleAnimation(0.7f,
                    1.05f, 0.7f, 1.05f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            // REVERSE makes every other repeat run backwards, so a 200 ms grow is followed by a
            // 200 ms shrink, a full pulse every 400 ms.
            scaleAnimation.setRepeatMode(Animation.REVERSE);
            scaleAnimation.setRepeatCount(-1);
            scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            scaleAnimation.setDuration(200);
            // setAnimation only attaches the animation to the view; start then marks it to begin
            // on the next drawn frame.
            adButton.setAnimation(scaleAnimation);//ad_btn
            scaleAnimation.start();
        }
    }

    @Override
    public int getLayoutId() {
        // Same pattern in every method: the time between two clock reads around the body is
        // compared with a fixed threshold, and TimingLogger prints it only when it is exceeded.
        long startTime = System.currentTimeMillis();
        // A constant 1, independent of getLayoutRes, which returns the layout resource.
        int result = 1;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1765441377907L) {
            TimingLogger.logElapsed(elapsed, "ms)", System.out);
        }
        return result;
    }

    @Override
    public int getLayoutRes() {
        long startTime = System.currentTimeMillis();
        int result = R.layout.gv9v;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1765441377907L) {
            TimingLogger.logElapsed(elapsed, "ms)", System.out);
        }
        return result;
    }

    @Override
    public void initView() {
        long startTime = System.currentTimeMillis();
        // Wraps the countdown TextView in a Countdown and registers it through setCallback, so
        // index updates reach onIndexChanged.
        this.setCallback(new Countdown(this.getTextView()));
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1765441377907L) {
            TimingLogger.logElapsed(elapsed, "ms)", System.out);
        }
    }

    @Override
    public TextView getTextView() {
        long startTime = System.currentTimeMillis();
        // Looked up on every call rather than cached, so this returns null when the layout has no
        // countdown_tv.
        TextView result = container.findViewById(R.id.countdown_tv);
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1765441377907L) {
            TimingLogger.logElapsed(elapsed, "ms)", System.out);
        }
        return result;
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        View result = container.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1765441377907L) {
            TimingLogger.logElapsed(elapsed, "ms)", System.out);
        }
        return result;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1765441377907L) {
            TimingLogger.logElapsed(elapsed, "ms)", System.out);
        }
        // This layout offers no title view, so callers receive null.
        return null;
    }

    @Override
    public TextView getDescView() {
        long startTime = System.currentTimeMillis();
        TextView result = container.findViewById(R.id.ad_des);
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1765441377907L) {
            TimingLogger.logElapsed(elapsed, "ms)", System.out);
        }
        return result;
    }

    @Override
    public TextView getBrandView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1765441377907L) {
            TimingLogger.logElapsed(elapsed, "ms)", System.out);
        }
        // No brand view in this layout; null is returned.
        return null;
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        ImageView result = container.findViewById(R.id.native_interction_ad_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1765441377907L) {
            TimingLogger.logElapsed(elapsed, "ms)", System.out);
        }
        return result;
    }

    @Override
    public ImageView getAdLogoView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1765441377907L) {
            TimingLogger.logElapsed(elapsed, "ms)", System.out);
        }
        // No ad logo view in this layout; null is returned.
        return null;
    }

    @Override
    @NonNull
    public View getButtonView() {
        long startTime = System.currentTimeMillis();
        // Returns the field set by the constructor, which stays null when the layout has no
        // ad_btn.
        TextView result = this.adButton;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1765441377907L) {
            TimingLogger.logElapsed(elapsed, "ms)", System.out);
        }
        return result;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup result = container.findViewById(R.id.banner_container);
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1765441377907L) {
            TimingLogger.logElapsed(elapsed, "ms)", System.out);
        }
        return result;
    }

    /**
     * Callback that writes a formatted countdown into the TextView handed to WeakViewHolder, and
     * hides it once the index drops below zero.
     */
    public static class Countdown extends WeakViewHolder {
        public Countdown(TextView view) {
            super(view);
        }

        @Override
        public void onIndexChanged(int index) {
            long startTime = System.currentTimeMillis();
            TextView view = this.getView();
            // getView can return null, so text is set only when a view is present.
            if(view != null) {
                // The decoded pattern is filled with the index, for example 5, and the result goes
                // through Html.fromHtml, so any tags in the pattern style the shown number.
                String text = String.format(StringDecoder2.decode(new byte[]{-86, 125, 20, -47, 9, 115, 81, -12, -19, 112, 36, 38, 111, -82, 61, -90, -56, -87, 23, 24, 17, -91, 77, 36, 33, -105, -61, -68, -62, 94, 22, -51, -52, 7, -20, -7, -57, -83, 94, 26, -40, -53, -51, 119, 125, -26, -28, 74}, new byte[]{-82, -71}), new Object[]{Integer.valueOf(index)});
                view.setText(Html.fromHtml(text));
            }

            // A negative index ends the countdown: the view is hidden, after the text for that
            // index has already been written.
            if(index < 0) {
                DisplayUtil2.hideView(view);
            }

            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1765441377907L) {
                TimingLogger.logElapsed(elapsed, "ms)", System.out);
            }
        }
    }

}
