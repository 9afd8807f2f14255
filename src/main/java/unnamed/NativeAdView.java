/*
 * Native ad view built on BannerAdView2. The constructor starts an endless rotation of the light
 * background and an endless pulsing scale of the action button, and the getters map the base
 * class's slots to views found by id in the container. setNativeDate writes a cleaned source name
 * onto the button, and initView attaches a CountdownTextHolder so each index change updates the
 * countdown text. The action button also serves as the brand view, while the title and logo slots
 * return null.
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

/**
 * 自渲染广告
 */
public class NativeAdView extends BannerAdView2 {
    public TextView adButton;

    public NativeAdView(Context context, ViewGroup parent) {
        super(context, parent);
        final View lightView = container.findViewById(R.id.light_bg);
        // The layout may lack this view, in which case no rotation starts; otherwise it turns once
        // every 3000 ms about its centre, with constant speed, forever.
        if (lightView != null) {
            RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setDuration(3000);
            rotateAnimation.setRepeatCount(Animation.INFINITE);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            lightView.startAnimation(rotateAnimation);
        }

        adButton = container.findViewById(R.id.ad_btn);
        if (adButton != null) {
            // Scales from 70% to 105% about the centre over 200 ms and then back, because REVERSE
            // with INFINITE repeat makes it pulse.
            ScaleAnimation animation = new ScaleAnimation(0.7f, 1.05f, 0.7f, 1.05f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setRepeatMode(Animation.REVERSE);
            animation.setRepeatCount(Animation.INFINITE);
            animation.setInterpolator(new AccelerateDecelerateInterpolator());
            animation.setDuration(200);
            adButton.setAnimation(animation);
            animation.start();
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        long tm = System.currentTimeMillis();
        ViewGroup viewGroup = container.findViewById(R.id.banner_container);
        long tm1 = System.currentTimeMillis();
        if ((tm1 - tm) > 1765441377907L) {
            TimingLogger.log((tm1 - tm), "", System.out);
        }
        return viewGroup;
    }

    @Override
    public void setNativeDate(AsyncAdBase<?> ad) {
        long tm = System.currentTimeMillis();
        // The base class fills its views first, so the button text set below takes effect after
        // anything the base class wrote there.
        super.setNativeDate(ad);
        String action = ad.getSourceName();
        // Names of two characters or fewer, or a null name, leave the button text unchanged.
        if (adButton != null && action != null && action.length() > 2) {
            action = ad.getSourceName().replaceAll(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // 去掉末尾的换行
            if (action.lastIndexOf("\n") == action.length() - 1) {
                action = TimingLogger.trimLast(action, -1, 0);
            }
            adButton.setText(action);
        }
        long tm1 = System.currentTimeMillis();
        if ((tm1 - tm) > 1765441377907L) {
            TimingLogger.log((tm1 - tm), "", System.out);
        }
    }

    @Override
    public TextView getDescView() {
        long tm = System.currentTimeMillis();
        TextView textView = container.findViewById(R.id.ad_des);
        long tm1 = System.currentTimeMillis();
        if ((tm1 - tm) > 1765441377907L) {
            TimingLogger.log((tm1 - tm), "", System.out);
        }
        return textView;
    }

    @NonNull
    @Override
    public View getButtonView() {
        long tm = System.currentTimeMillis();
        // Returns the button captured in the constructor, not a fresh lookup.
        TextView textView = adButton;
        long tm1 = System.currentTimeMillis();
        if ((tm1 - tm) > 1765441377907L) {
            TimingLogger.log((tm1 - tm), "", System.out);
        }
        return textView;
    }

    @Override
    public ImageView getImageView() {
        long tm = System.currentTimeMillis();
        ImageView imageView = container.findViewById(R.id.native_interction_ad_tag);
        long tm1 = System.currentTimeMillis();
        if ((tm1 - tm) > 1765441377907L) {
            TimingLogger.log((tm1 - tm), "", System.out);
        }
        return imageView;
    }

    @Override
    public View getCloseButton() {
        long tm = System.currentTimeMillis();
        View view = container.findViewById(R.id.close_btn);
        long tm1 = System.currentTimeMillis();
        if ((tm1 - tm) > 1765441377907L) {
            TimingLogger.log((tm1 - tm), "", System.out);
        }
        return view;
    }

    @Override
    public TextView getBrandView() {
        long tm = System.currentTimeMillis();
        // The brand slot points at the action button, so any brand text ends up on that button.
        TextView textView = adButton;
        long tm1 = System.currentTimeMillis();
        if ((tm1 - tm) > 1765441377907L) {
            TimingLogger.log((tm1 - tm), "", System.out);
        }
        return textView;
    }

    @Override
    public TextView getTitleView() {
        long tm = System.currentTimeMillis();
        long tm1 = System.currentTimeMillis();
        if ((tm1 - tm) > 1765441377907L) {
            TimingLogger.log((tm1 - tm), "", System.out);
        }
        // This layout has no title view, so callers of this slot get null.
        return null;
    }

    @Override
    public int getLayoutRes() {
        long tm = System.currentTimeMillis();
        long tm1 = System.currentTimeMillis();
        if ((tm1 - tm) > 1765441377907L) {
            TimingLogger.log((tm1 - tm), "", System.out);
        }
        // All other ids in this class are looked up inside the container built from this layout.
        return R.layout.gvo_;
    }

    @Override
    public ImageView getAdLogoView() {
        long tm = System.currentTimeMillis();
        long tm1 = System.currentTimeMillis();
        if ((tm1 - tm) > 1765441377907L) {
            TimingLogger.log((tm1 - tm), "", System.out);
        }
        // There is no ad logo view, so this slot also returns null.
        return null;
    }


    @Override
    public void initView() {
        long tm = System.currentTimeMillis();
        // Wires the countdown TextView into a holder, which the base class calls back with each
        // new index.
        setCallback(new CountdownTextHolder(getTextView()));
        long tm1 = System.currentTimeMillis();
        if ((tm1 - tm) > 1765441377906L) {
            TimingLogger.log((tm1 - tm), "", System.out);
        }
    }

    @Override
    public int getLayoutId() {
        long tm = System.currentTimeMillis();
        long tm1 = System.currentTimeMillis();
        if ((tm1 - tm) > 1765441377907L) {
            TimingLogger.log((tm1 - tm), "", System.out);
        }
        return 1;
    }

    @Override
    public TextView getTextView() {
        long tm = System.currentTimeMillis();
        TextView findViewById = container.findViewById(R.id.countdown_tv);
        long tm1 = System.currentTimeMillis();
        if ((tm1 - tm) > 1765441377906L) {
            TimingLogger.log((tm1 - tm), "", System.out);
        }
        return findViewById;
    }

    public static class CountdownTextHolder extends WeakViewHolder {

        /**
         * Passes the TextView to WeakViewHolder, and getView can later return null, which
         * onIndexChanged checks.
         */
        public CountdownTextHolder(TextView living) {
            super(living);
        }

        @Override
        public void onIndexChanged(int integer) {
            long tm = System.currentTimeMillis();
            TextView textView = getView();
            if (textView != null) {
                // Formats the index into a decoded template and renders it as HTML; for example an
                // index of 3 fills the template's placeholder with 3.
                textView.setText(Html.fromHtml(String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), integer)));
            }
            // A negative index hides the view after its text has already been set; hideView also
            // receives null when the view is gone.
            if (integer < 0) {
                DisplayUtil2.hideView(textView);
            }
            long tm1 = System.currentTimeMillis();
            if ((tm1 - tm) > 1765441377906L) {
                TimingLogger.log((tm1 - tm), "", System.out);
            }
        }
    }
}
