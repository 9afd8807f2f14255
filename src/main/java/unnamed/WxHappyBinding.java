/*
 * View binding for the activity_wx_happy layout: inflate builds the view tree with no parent and
 * passes its root and ad frame to the constructor, and getRoot returns that root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.emulatconcre.anecdo.R;

public final class WxHappyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  public WxHappyBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.adContainer = adContainer;
  }

  @NonNull
  public static WxHappyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach getRoot() to its window itself.
    View root = inflater.inflate(R.layout.activity_wx_happy, null, false);
    // The cast requires the layout's top element to be a ConstraintLayout; otherwise a
    // ClassCastException is thrown here.
    return new WxHappyBinding((ConstraintLayout) root, root.findViewById(R.id.fl_ad_container));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
