package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.emulatconcre.anecdo.R;
import com.noober.background.view.BLTextView;

/**
 * Holds the views of layout activity_ai_user (the signed-in AI answer page): the message list (llMsg), the input
 * bar (llInput: input edtInput, send tvSend, stop tvStop), the back button (ivBack) and the ad container
 * (flAdContainer).
 */
public final class ContentBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final EditText edtInput;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final BLTextView tvStop;

  @NonNull
  public final BLTextView tvSend;

  @NonNull
  public final LinearLayout llMsg;

  /**
   * All eight views must be non-null, but the scroll view is not kept as a field.
   */
  public ContentBinding2(@NonNull ConstraintLayout rootView, @NonNull EditText edtInput,
      @NonNull FrameLayout flAdContainer, @NonNull ImageView ivBack, @NonNull LinearLayout llInput,
      @NonNull LinearLayout llMsg, @NonNull NestedScrollView nestedScrollView,
      @NonNull BLTextView tvSend, @NonNull BLTextView tvStop) {
    this.rootView = rootView;
    this.edtInput = edtInput;
    this.flAdContainer = flAdContainer;
    this.ivBack = ivBack;
    this.llInput = llInput;
    this.llMsg = llMsg;
    this.tvSend = tvSend;
    this.tvStop = tvStop;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBinding2 inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_ai_user, null, false);
    int id;
    missingId: {
      id = R.id.edt_input;
      EditText edtInput = (EditText) rootView.findViewById(id);
      if (edtInput == null) {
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

      id = R.id.ll_input;
      LinearLayout llInput = (LinearLayout) rootView.findViewById(id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.ll_msg;
      LinearLayout llMsg = (LinearLayout) rootView.findViewById(id);
      if (llMsg == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.tv_send;
      BLTextView tvSend = (BLTextView) rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_stop;
      BLTextView tvStop = (BLTextView) rootView.findViewById(id);
      if (tvStop == null) {
        break missingId;
      }

      return new ContentBinding2((ConstraintLayout) rootView, edtInput, flAdContainer, ivBack,
          llInput, llMsg, nestedScrollView, tvSend, tvStop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
