/*
 * Holds typed references to the views of HygasActivity's uninstall flow: the app's icon and name,
 * the loading, guide and finish states, the feedback frame, two ad frames and the action texts.
 * Nothing here looks views up; the caller finds each view and passes it to the constructor, and
 * getRoot returns the top ConstraintLayout.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

/** Binding of layout bi (HygasActivity). */
public final class ActivityHygasBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * adContainer and adContainerSecond are separate frames, so two ad views can sit in the layout
   * at once.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout adContainerSecond;

  @NonNull
  public final FrameLayout flFeedback;

  @NonNull
  public final FrameLayout flParticles;

  /**
   * A ConstraintLayout Group changes the visibility of every view it references. Setting one of
   * these four switches a whole screen state (finish, guide, loading, loading ad) at once.
   */
  @NonNull
  public final Group groupFinish;

  @NonNull
  public final Group groupGuide;

  @NonNull
  public final Group groupLoading;

  @NonNull
  public final Group groupLoadingAd;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final ImageView ivAppIconLoading;

  @NonNull
  public final ImageView ivAppIconUninstall;

  @NonNull
  public final ImageView ivFeedbackClose;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivGuideBg;

  @NonNull
  public final ImageView ivPageClose;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final TextView tvAppInfo;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvBackApp;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvNotUninstall;

  @NonNull
  public final TextView tvUninstall;

  /**
   * Thirty views are passed by position, and many share a type (ImageView, TextView, FrameLayout).
   * A caller that swaps two of the same type still compiles but binds the wrong views, so the
   * argument order must stay in step with this list.
   */
  public ActivityHygasBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer,
      @NonNull FrameLayout adContainerSecond,
      @NonNull FrameLayout flFeedback,
      @NonNull FrameLayout flFeedbackContainer,
      @NonNull FrameLayout flParticles,
      @NonNull Group groupFinish,
      @NonNull Group groupGuide,
      @NonNull Group groupLoading,
      @NonNull Group groupLoadingAd,
      @NonNull ImageView ivAppIcon,
      @NonNull ImageView ivAppIconLoading,
      @NonNull ImageView ivAppIconUninstall,
      @NonNull ImageView ivFeedbackClose,
      @NonNull ImageView ivFinish,
      @NonNull ImageView ivGuideBg,
      @NonNull ImageView ivLoadingBg,
      @NonNull ImageView ivPageClose,
      @NonNull LinearLayout llGuide,
      @NonNull ProgressBar progressLoading,
      @NonNull TextView tvAppInfo,
      @NonNull TextView tvAppName,
      @NonNull TextView tvBackApp,
      @NonNull TextView tvConfirm,
      @NonNull TextView tvFeedback,
      @NonNull TextView tvFinish,
      @NonNull TextView tvLoadingAppName,
      @NonNull TextView tvLoadingTip,
      @NonNull TextView tvNotUninstall,
      @NonNull TextView tvUninstall) {
    // Only stores references and changes no view, so visibility and text stay as the layout set
    // them until the page updates them.
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adContainerSecond = adContainerSecond;
    this.flFeedback = flFeedback;
    this.flParticles = flParticles;
    this.groupFinish = groupFinish;
    this.groupGuide = groupGuide;
    this.groupLoading = groupLoading;
    this.groupLoadingAd = groupLoadingAd;
    this.ivAppIcon = ivAppIcon;
    this.ivAppIconLoading = ivAppIconLoading;
    this.ivAppIconUninstall = ivAppIconUninstall;
    this.ivFeedbackClose = ivFeedbackClose;
    this.ivFinish = ivFinish;
    this.ivGuideBg = ivGuideBg;
    this.ivPageClose = ivPageClose;
    this.progressLoading = progressLoading;
    this.tvAppInfo = tvAppInfo;
    this.tvAppName = tvAppName;
    this.tvBackApp = tvBackApp;
    this.tvConfirm = tvConfirm;
    this.tvFeedback = tvFeedback;
    this.tvFinish = tvFinish;
    this.tvNotUninstall = tvNotUninstall;
    this.tvUninstall = tvUninstall;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same ConstraintLayout passed as rootView; the binding keeps no other state.
    return rootView;
  }
}
