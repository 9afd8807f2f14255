/*
 * Holds direct references to views inflated from one layout, so callers reach the search field,
 * result list, title bar, ad container and search button without repeated lookups. The static
 * inflate builds the view tree and looks up each required child by id. It constructs the binding
 * only when every lookup succeeds; otherwise it throws an exception naming the first missing id.
 * getRoot returns the top-level layout for the caller to attach.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garvenex.view.CommonTitleBar;
import com.emulatconcre.anecdo.R;
import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;

public final class SearchBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleBar commonTitleBar;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BLTextView tvSearch;

  public SearchBarBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clTopBar,
      @NonNull CommonTitleBar commonTitleBar, @NonNull EditText edtSearch,
      @NonNull FrameLayout flAdContainer, @NonNull BLRelativeLayout flSearch,
      @NonNull ImageView ivSearchIcon, @NonNull RecyclerView recyclerView,
      @NonNull BLTextView tvSearch) {
    this.rootView = rootView;
    this.commonTitleBar = commonTitleBar;
    this.edtSearch = edtSearch;
    this.flAdContainer = flAdContainer;
    this.recyclerView = recyclerView;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same container that was passed to the constructor, which is the layout's
    // outermost view.
    return rootView;
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the tree detached, so the caller must add
    // getRoot() to a container itself.
    View rootView = inflater.inflate(R.layout.gv, null, false);
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block, which skips the return and falls through
    // to the exception below while id still holds the id that failed.
    missingId: {
      // Lookups run in a fixed order, so when several views are missing the report names the
      // earliest one, for example the top bar before the title bar.
      id = R.id.clTopBar;
      ConstraintLayout clTopBar = (ConstraintLayout) rootView.findViewById(id);
      if (clTopBar == null) {
        break missingId;
      }

      id = R.id.common_title_bar;
      CommonTitleBar commonTitleBar = (CommonTitleBar) rootView.findViewById(id);
      if (commonTitleBar == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      EditText edtSearch = (EditText) rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.fl_ad_container;
      FrameLayout flAdContainer = (FrameLayout) rootView.findViewById(id);
      if (flAdContainer == null) {
        break missingId;
      }

      id = R.id.flSearch;
      BLRelativeLayout flSearch = (BLRelativeLayout) rootView.findViewById(id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.ivSearchIcon;
      ImageView ivSearchIcon = (ImageView) rootView.findViewById(id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      BLTextView tvSearch = (BLTextView) rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // This is reached only after all eight lookups returned non-null. The cast assumes the
      // layout's root element is a ConstraintLayout and throws ClassCastException otherwise.
      return new SearchBarBinding((ConstraintLayout) rootView, clTopBar, commonTitleBar, edtSearch,
          flAdContainer, flSearch, ivSearchIcon, recyclerView, tvSearch);
    }
    // getResourceName yields the full package:type/entry form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a decoded constant prefix followed by that resource name, thrown as a
    // NullPointerException because the layout lacks a required view.
    throw new NullPointerException(StringDecoder.decode(new byte[]{117, 89, 89, -40, 50, -100, -78, 85, -126, -63, -53, 44, 64, -80, -26, -40, -82, 83, 83, -84, -83, 10, -57, -127, -3, 33, -10, 107, 48, -107, 48, 21}, new byte[]{-67, -33}).concat(missingId));
  }
}
