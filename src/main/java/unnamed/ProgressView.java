package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of layout zrcg (SuperProcessDialog looks them up itself): the progress bar (adProcess) that
 * fills while the dialog's ads load, its picture, the layer over both, the tips image and the title.
 */
public final class ProgressView implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar adProcess;

  @NonNull
  public final ImageView cashView;

  @NonNull
  public final Layer layer;

  @NonNull
  public final ImageView tipsView;

  @NonNull
  public final TextView titleView;

  public ProgressView(@NonNull View view, @NonNull ConstraintLayout rootView, @NonNull ProgressBar adProcess,
      @NonNull ImageView adProcessIvCash, @NonNull Layer superLayoutLayer, @NonNull ImageView superTvTips,
      @NonNull TextView superTvTitle) {
    this.rootView = rootView;
    this.adProcess = adProcess;
    this.cashView = adProcessIvCash;
    this.layer = superLayoutLayer;
    this.tipsView = superTvTips;
    this.titleView = superTvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
