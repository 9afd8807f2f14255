/*
 * Supplies the view bindings for one native ad layout to NativeAdRender. getLayoutRes names the
 * layout, getIconView looks up the icon inside the inherited container, and getButtonView returns
 * the container itself. Every other view getter returns null and initViews does nothing, so this
 * layout binds only an icon and a button area. Each method times itself and logs through
 * TimingLogger only when a fixed threshold is passed.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.emulatconcre.anecdo.R;

public class NativeAdView4 extends NativeAdRender {
  public NativeAdView4(Context context, ViewGroup root) {
    super(context, root);
  }

  @Override
  public ViewGroup getBannerContainer() {
        long _perfStart = System.currentTimeMillis();
        long _perfEnd = System.currentTimeMillis();
        long _perfDuration = _perfEnd - _perfStart;
        if (_perfDuration > 1765441377913L) {
            TimingLogger.logElapsed(_perfDuration, "", System.out);
        }

    // No banner container is bound in this layout.
    return null;
  }

  @Override
  public TextView getTitleView() {
        long _perfStart = System.currentTimeMillis();
        long _perfEnd = System.currentTimeMillis();
        long _perfDuration = _perfEnd - _perfStart;
        if (_perfDuration > 1765441377913L) {
            TimingLogger.logElapsed(_perfDuration, "", System.out);
        }

    // No title text is bound.
    return null;
  }

  @Override
  public void initViews() {
        // No view setup is done for this layout.
        long _perfStart = System.currentTimeMillis();
        long _perfEnd = System.currentTimeMillis();
        long _perfDuration = _perfEnd - _perfStart;
        if (_perfDuration > 1765441377913L) {
            TimingLogger.logElapsed(_perfDuration, "", System.out);
        }

  }

  @Override
  public ImageView getIconView() {
        long _perfStart = System.currentTimeMillis();
        // findViewById returns null if the inflated layout has no view with this ID, so callers
        // get null rather than an exception.
        ImageView iconView = this.container.findViewById(R.id.iv_ad_icon);
        long _perfEnd = System.currentTimeMillis();
        long _perfDuration = _perfEnd - _perfStart;
        if (_perfDuration > 1765441377913L) {
            TimingLogger.logElapsed(_perfDuration, "", System.out);
        }

    return iconView;
  }

  @NonNull
  @Override
  public View getButtonView() {
        long _perfStart = System.currentTimeMillis();
        // The whole container serves as the button view, so the entire ad area is the button
        // target. The NonNull promise depends on the inherited container being set.
        ViewGroup viewGroup = this.container;
        long _perfEnd = System.currentTimeMillis();
        long _perfDuration = _perfEnd - _perfStart;
        if (_perfDuration > 1765441377913L) {
            TimingLogger.logElapsed(_perfDuration, "", System.out);
        }

    return viewGroup;
  }

  @Override
  public ImageView getImageView() {
        long _perfStart = System.currentTimeMillis();
        long _perfEnd = System.currentTimeMillis();
        long _perfDuration = _perfEnd - _perfStart;
        if (_perfDuration > 1765441377913L) {
            TimingLogger.logElapsed(_perfDuration, "", System.out);
        }

    // No large image view is bound; the icon is the only image.
    return null;
  }

  @Override
  public View getCloseView() {
        long _perfStart = System.currentTimeMillis();
        long _perfEnd = System.currentTimeMillis();
        long _perfDuration = _perfEnd - _perfStart;
        if (_perfDuration > 1765441377913L) {
            TimingLogger.logElapsed(_perfDuration, "", System.out);
        }

    // No close view is bound here.
    return null;
  }

  @Override
  public TextView getDescView() {
        long _perfStart = System.currentTimeMillis();
        long _perfEnd = System.currentTimeMillis();
        long _perfDuration = _perfEnd - _perfStart;
        if (_perfDuration > 1765441377913L) {
            TimingLogger.logElapsed(_perfDuration, "", System.out);
        }

    // No description text is bound.
    return null;
  }

  @Override
  public TextView getBrandView() {
        long _perfStart = System.currentTimeMillis();
        long _perfEnd = System.currentTimeMillis();
        long _perfDuration = _perfEnd - _perfStart;
        if (_perfDuration > 1765441377913L) {
            TimingLogger.logElapsed(_perfDuration, "", System.out);
        }

    // No brand text is bound.
    return null;
  }

  @Override
  public int getLayoutRes() {
        long _perfStart = System.currentTimeMillis();
        long _perfEnd = System.currentTimeMillis();
        long _perfDuration = _perfEnd - _perfStart;
        if (_perfDuration > 1765441377913L) {
            TimingLogger.logElapsed(_perfDuration, "", System.out);
        }

    // This is the layout inflated for the ad; it must contain the icon ID looked up above for the
    // icon to show.
    return R.layout.rrbr;
  }

  @Override
  public ImageView getAdLogoView() {
        long _perfStart = System.currentTimeMillis();
        long _perfEnd = System.currentTimeMillis();
        long _perfDuration = _perfEnd - _perfStart;
        if (_perfDuration > 1765441377913L) {
            TimingLogger.logElapsed(_perfDuration, "", System.out);
        }

    // No ad logo view is bound.
    return null;
  }
}
