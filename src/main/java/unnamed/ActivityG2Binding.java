/*
 * Inflates the AI keyword list layout and finds its five required child views by ID, building the
 * binding only when all of them are present. The lookups run inside a labelled block: a missing
 * view breaks out with id still holding the ID that failed, and the code after the block turns
 * that into an exception naming the resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.emulatconcre.anecdo.R;

/**
 * Holds the views of layout activity_g2 (the AI keyword list page).
 */
public final class ActivityG2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnRefresh;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvRefreshText;

  public ActivityG2Binding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnRefresh,
      @NonNull FrameLayout flAdContainer, @NonNull ImageView ivBack,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvRefreshText) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.flAdContainer = flAdContainer;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.tvRefreshText = tvRefreshText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityG2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the root's layout_ attributes have nothing to resolve against
    // and the caller must attach the view itself. The root must be a ConstraintLayout or the cast
    // when building the binding fails.
    View rootView = inflater.inflate(R.layout.activity_g2, null, false);
    // Set before each lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.btn_refresh;
      LinearLayout btnRefresh = (LinearLayout) rootView.findViewById(id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.fl_ad_container;
      FrameLayout flAdContainer = (FrameLayout) rootView.findViewById(id);
      if (flAdContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_refresh_text;
      TextView tvRefreshText = (TextView) rootView.findViewById(id);
      if (tvRefreshText == null) {
        break missingId;
      }

      return new ActivityG2Binding((ConstraintLayout) rootView, btnRefresh, flAdContainer, ivBack,
          recyclerView, tvRefreshText);
    }
    // Reached only through a break. For example, if iv_back is absent the checks stop there, the
    // two views after it are never looked up, and the message ends with iv_back's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
