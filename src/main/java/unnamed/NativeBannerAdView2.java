/*
 * Fills a BannerAdView2 with a banner ad layout: each overridden getter either looks up its view
 * in the inherited container or returns a fixed value, and two of them return null. The
 * constructor starts two endless animations, a slow spin on one view and a pulsing scale on the
 * bottom button, which is also returned as both brand view and button view. initView installs a
 * CountdownTextUpdater on the countdown TextView, and setNativeDate writes the cleaned ad source
 * name into the bottom button. Every method times its body and passes the elapsed time to
 * TimingLogger above a fixed threshold.
 */
package unnamed;

import android.content.Context;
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

public class NativeBannerAdView2 extends BannerAdView2 {

  /**
   * Cached once in the constructor; getBrandView, getButtonView and setNativeDate all work on this
   * same view.
   */
  public final TextView bottomButton;

  public NativeBannerAdView2(Context context, ViewGroup parent) {
    super(context, parent);
    // The superclass constructor must already have set container, otherwise this lookup throws
    // NullPointerException.
    this.bottomButton = container.findViewById(R.id.bottom_btn);

    View foLight = container.findViewById(R.id.fo_light);
    // Spins a full turn about the view's centre every 6000 ms at linear speed, repeating forever,
    // since -1 is Animation.INFINITE.
    RotateAnimation ratateAnim = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
        Animation.RELATIVE_TO_SELF, 0.5f);
    ratateAnim.setDuration(6000);
    ratateAnim.setRepeatCount(-1);
    ratateAnim.setInterpolator(new LinearInterpolator());
    foLight.startAnimation(ratateAnim);


    // Scales between 90% and 105% of size around the centre; REVERSE with infinite repeats makes
    // it grow and then shrink, each leg taking 200 ms.
    ScaleAnimation shakeAnim = new ScaleAnimation(0.9f, 1.05f, 0.9f, 1.05f,
        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    shakeAnim.setRepeatMode(Animation.REVERSE);
    shakeAnim.setRepeatCount(-1);
    shakeAnim.setInterpolator(new AccelerateDecelerateInterpolator());
    shakeAnim.setDuration(200);
    // setAnimation only attaches the animation to the view; the explicit start() call below is
    // what begins it.
    bottomButton.setAnimation(shakeAnim);
    shakeAnim.start();


  }

  /**
   * Returns the constant 1; the layout resource itself comes from getLayoutRes.
   */
  @Override
  public int getLayoutId() {
    long entryTime = System.currentTimeMillis();
    int result = 1;
  // The body's elapsed time goes to TimingLogger.logElapsed only when it exceeds the fixed
  // threshold; the returned value is the same either way.
  long duration = System.currentTimeMillis() - entryTime; if (duration > 1765441377908L) TimingLogger.logElapsed(duration, "", System.out); return result;
  }

  @Override
  public TextView getTextView() {
    long entryTime = System.currentTimeMillis();
    // Looked up on each call rather than cached; findViewById yields null if the id is absent.
    TextView result = container.findViewById(R.id.native_interction_countdown_text);
  long duration = System.currentTimeMillis() - entryTime; if (duration > 1765441377908L) TimingLogger.logElapsed(duration, "", System.out); return result;
  }

  @Override
  public void initView() {
    long entryTime = System.currentTimeMillis();
    // CountdownTextUpdater reads the view back through getView and skips the update when it gets
    // null.
    setCallback(new CountdownTextUpdater(getTextView()));
  long duration = System.currentTimeMillis() - entryTime; if (duration > 1765441377908L) TimingLogger.logElapsed(duration, "", System.out);
  }

  @Override
  public ImageView getAdLogoView() {
    long entryTime = System.currentTimeMillis();
    ImageView result = null;
  long duration = System.currentTimeMillis() - entryTime; if (duration > 1765441377908L) TimingLogger.logElapsed(duration, "", System.out); return result;
  }

  @Override
  public int getLayoutRes() {
    long entryTime = System.currentTimeMillis();
    int result = R.layout.gvpc;
  long duration = System.currentTimeMillis() - entryTime; if (duration > 1765441377908L) TimingLogger.logElapsed(duration, "", System.out); return result;
  }

  @Override
  public TextView getTitleView() {
    long entryTime = System.currentTimeMillis();
    TextView result = null;
  long duration = System.currentTimeMillis() - entryTime; if (duration > 1765441377908L) TimingLogger.logElapsed(duration, "", System.out); return result;
  }

  @Override
  public TextView getBrandView() {
    long entryTime = System.currentTimeMillis();
    TextView result = bottomButton;
  long duration = System.currentTimeMillis() - entryTime; if (duration > 1765441377908L) TimingLogger.logElapsed(duration, "", System.out); return result;
  }

  @Override
  public View getCloseButton() {
    long entryTime = System.currentTimeMillis();
    View result = container.findViewById(R.id.close_btn);
  long duration = System.currentTimeMillis() - entryTime; if (duration > 1765441377908L) TimingLogger.logElapsed(duration, "", System.out); return result;
  }

  @Override
  public ImageView getImageView() {
    long entryTime = System.currentTimeMillis();
    ImageView result = container.findViewById(R.id.ad_tag);
  long duration = System.currentTimeMillis() - entryTime; if (duration > 1765441377908L) TimingLogger.logElapsed(duration, "", System.out); return result;
  }

  @NonNull
  @Override
  public View getButtonView() {
    long entryTime = System.currentTimeMillis();
    View result = bottomButton;
  long duration = System.currentTimeMillis() - entryTime; if (duration > 1765441377908L) TimingLogger.logElapsed(duration, "", System.out); return result;
  }

  @Override
  public ImageView getIconView() {
    long entryTime = System.currentTimeMillis();
    // The icon id comes from a library's R class, not from the app's own.
    ImageView result = container.findViewById(com.kwad.sdk.R.id.icon);
  long duration = System.currentTimeMillis() - entryTime; if (duration > 1765441377908L) TimingLogger.logElapsed(duration, "", System.out); return result;
  }

  @Override
  public TextView getDescView() {
    long entryTime = System.currentTimeMillis();
    TextView result = container.findViewById(R.id.sub_title);
  long duration = System.currentTimeMillis() - entryTime; if (duration > 1765441377908L) TimingLogger.logElapsed(duration, "", System.out); return result;
  }

  @Override
  public void setNativeDate(AsyncAdBase<?> imageSource) {
    long entryTime = System.currentTimeMillis();
    super.setNativeDate(imageSource);
    String brandName = imageSource.getSourceName();
    // A null name, a name of two characters or fewer, or a missing button leaves the button text
    // untouched here.
    if (bottomButton != null && brandName != null && brandName.length() > 2) {
      String replacement1 = StringDecoder2.decode(new byte[]{

      }, new byte[]{

      });
      String replacement2 = StringDecoder2.decode(new byte[]{

      }, new byte[]{

      });
      // getSourceName is called again instead of reusing brandName; replaceAll treats replacement1
      // as a regular expression and replacement2 as a replacement string, in which $ and backslash
      // are special.
      brandName = imageSource.getSourceName().replaceAll(replacement1, replacement2);

      // drop a trailing line break
      if (brandName.lastIndexOf("\n") == brandName.length() - 1) {
        brandName = TimingLogger.trimLast(brandName, -1, 0);
      }

      bottomButton.setText(brandName);
    }
  long duration = System.currentTimeMillis() - entryTime; if (duration > 1765441377908L) TimingLogger.logElapsed(duration, "", System.out);
  }

  @Override
  public ViewGroup getBannerContainer() {
    long entryTime = System.currentTimeMillis();
    ViewGroup result = container.findViewById(R.id.advanced_view_container);
  long duration = System.currentTimeMillis() - entryTime; if (duration > 1765441377908L) TimingLogger.logElapsed(duration, "", System.out); return result;
  }

  /**
   * Holds the countdown TextView through WeakViewHolder and rewrites its text each time
   * onIndexChanged is called.
   */
  public static class CountdownTextUpdater extends WeakViewHolder {

    public CountdownTextUpdater(TextView textView) {
      super(textView);
    }

    @Override
    public void onIndexChanged(int currentIndex) {
      long entryTime = System.currentTimeMillis();
      final TextView textView = getView();
      if (textView != null) {
        // A positive index fills the decoded format string, so an index of 3 is passed as its
        // single argument; zero or a negative index shows a separate decoded text instead.
        if (currentIndex > 0) {
          String format = StringDecoder2.decode(new byte[]{

          }, new byte[]{

          });
          textView.setText(String.format(format, currentIndex));
        } else {
          String wellDown = StringDecoder2.decode(new byte[]{

          }, new byte[]{

          });
          textView.setText(wellDown);
        }

      }
  long duration = System.currentTimeMillis() - entryTime; if (duration > 1765441377908L) TimingLogger.logElapsed(duration, "", System.out);
    }
  }
}
