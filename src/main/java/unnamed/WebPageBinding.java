/*
 * View binding for the web_page layout. inflate builds the view tree, and bind looks up the title
 * bar, container, share icon, status bar and WebView by id. The constructor then keeps them in
 * final fields for callers.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garvenex.view.CommonTitleBar;
import com.garvenex.view.FakeStatusBar;
import com.emulatconcre.anecdo.R;

public final class WebPageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final WebView webView;

  public WebPageBinding(@NonNull ConstraintLayout rootView, @NonNull CommonTitleBar titleBar,
      @NonNull ConstraintLayout container, @NonNull ImageView shareIcon,
      @NonNull FakeStatusBar statusBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.container = container;
    this.shareIcon = shareIcon;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WebPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach set to false, so the parent only supplies layout parameters; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.web_page, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebPageBinding bind(@NonNull View rootView) {
    // The root must be a ConstraintLayout and each id must name a view of the cast type, or a
    // ClassCastException follows; a missing id yields null, which is passed on as is.
    return new WebPageBinding((ConstraintLayout) rootView,
        (CommonTitleBar) rootView.findViewById(R.id.title_bar),
        (ConstraintLayout) rootView.findViewById(R.id.container),
        (ImageView) rootView.findViewById(R.id.share_icon),
        (FakeStatusBar) rootView.findViewById(R.id.status_bar),
        (WebView) rootView.findViewById(R.id.webView));
  }
}
