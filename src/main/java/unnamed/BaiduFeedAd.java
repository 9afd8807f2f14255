/*
 * Adapts one native ad response from the ad SDK to the AsyncAdBase interface. The getters pass
 * through fields of the held response, createView builds and caches the view that renders it, and
 * bind or onShow register that view with the response so its exposure and click callbacks reach
 * the base class. createView needs setContext to have supplied a non-null context. Impressions are
 * recorded and preload is called only from the exposure listener that onShow installs, so nothing
 * is counted until onShow has run. Each method times itself in milliseconds and passes the elapsed
 * time to TimingLogger once a fixed threshold is exceeded.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.emulatconcre.anecdo.R;

import java.util.ArrayList;
import java.util.List;

public class BaiduFeedAd extends AsyncAdBase<NativeResponse> {
    /**
     * Set by the constructor through setContext; createView returns null while it is null.
     */
    public Context context;
    /**
     * Built once by createView and returned on every later call, so the response is rendered into
     * a single view.
     */
    public XNativeView nativeView;

    public BaiduFeedAd(Context context, NativeResponse host, AdCallback5 callback5) {
        super(host, callback5);
        setContext(context);
    }

	public void setContext(Context context
) {long startNanos = System.currentTimeMillis();
             // Only the reference is stored; a nativeView that already exists keeps the context it
             // was built with.
             this.context = context;  long elapsed = System.currentTimeMillis() - startNanos; if (elapsed > 1765441367350L) { TimingLogger.log(elapsed, "", System.out); }
	}

    @Override
    public String getUnitId() {long startNanos = System.currentTimeMillis();
      // Passes through the response's brand name unchanged.
      String brandName =  host.getBrandName();  long elapsed = System.currentTimeMillis() - startNanos; if (elapsed > 1765441367351L) { TimingLogger.log(elapsed, "", System.out); }
		return   brandName;
	}

	@Override
    public String getSubtitle() {long startNanos = System.currentTimeMillis();
      // Passes through the response's icon URL unchanged.
      String iconUrl =  host.getIconUrl();  long elapsed = System.currentTimeMillis() - startNanos; if (elapsed > 1765441367350L) { TimingLogger.log(elapsed, "", System.out); }
		return   iconUrl;
	}

    @Override
    public String getButtonText() {long startNanos = System.currentTimeMillis();
      // Passes through the response's description text unchanged.
      String desc =  host.getDesc();  long elapsed = System.currentTimeMillis() - startNanos; if (elapsed > 1765441367350L) { TimingLogger.log(elapsed, "", System.out); }
		return   desc;
	}

    @Override
    public int getIconResId() {long startNanos = System.currentTimeMillis();
             // Always the same mipmap resource, whatever the held response contains.
             long elapsed = System.currentTimeMillis() - startNanos; if (elapsed > 1765441367350L) { TimingLogger.log(elapsed, "", System.out); }    return R.mipmap.ucff;
    }

    @Override
    public String getPlacementId() {long startNanos = System.currentTimeMillis();
      // Passes through the response's title unchanged.
      String title =  host.getTitle(); long elapsed = System.currentTimeMillis() - startNanos; if (elapsed > 1765441367350L) { TimingLogger.log(elapsed, "", System.out); }
		return   title;
	}

    @Override
    public List<String> getTags() {long startNanos = System.currentTimeMillis();
     // Computed only once and cached in tagList, so later changes to the response are not
     // reflected. A single image URL takes priority over the multi-picture list: with image "a"
     // and pictures ["b","c"] the result is ["a"]. If neither is present, an empty list is cached
     // and returned.
     if(tagList == null) {
             tagList = new ArrayList<String>();
             if(!TextUtils.isEmpty(host.getImageUrl())) {
                  tagList.add(host.getImageUrl());
              } else if(host.getMultiPicUrls() != null
                      && host.getMultiPicUrls().size() > 0) {
                 tagList.addAll(host.getMultiPicUrls());
              }

        } long elapsed = System.currentTimeMillis() - startNanos; if (elapsed > 1765441367351L) { TimingLogger.log(elapsed, "", System.out); }
		return   tagList;
	}

    @Override
    public String getDescription() {long startNanos = System.currentTimeMillis();
      // Passes through the response's logo URL unchanged.
      String baiduLogoUrl =  host.getBaiduLogoUrl();  long elapsed = System.currentTimeMillis() - startNanos; if (elapsed > 1765441367350L) { TimingLogger.log(elapsed, "", System.out); }
		return   baiduLogoUrl;
    }

    @Override
    public String getSourceName() {long startNanos = System.currentTimeMillis();
      // Resolves the label through the application-wide context from AppContextHolder rather than
      // the context field, choosing string fv when isReady is true and wa otherwise.
      String string =  AppContextHolder.getContext().getResources().getString(isReady()?R.string.fv:R.string.wa);  long elapsed = System.currentTimeMillis() - startNanos; if (elapsed > 1765441367351L) { TimingLogger.log(elapsed, "", System.out); }
		return   string;
	}

    @Override
    public boolean isReady() {long startNanos = System.currentTimeMillis();
      // True only when the response's action type equals 2; getSourceName picks its label from
      // this result.
      boolean b =  host.getAdActionType() == 2;  long elapsed = System.currentTimeMillis() - startNanos; if (elapsed > 1765441367351L) { TimingLogger.log(elapsed, "", System.out); }
		return   b;
	}

    @Override
    public View createView() {
        long startNanos = System.currentTimeMillis();
        // Without a context no view can be built, so null is returned and nativeView stays unset,
        // which lets a later call try again.
        if(context == null) { long elapsed = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, startNanos); if (elapsed > 1765441367351L) { TimingLogger.log(elapsed, "", System.out); } return null; }
        else if(nativeView == null) {
            // The progress bar is drawn gray on black at 1 dp, and setNativeItem binds the
            // response before render so the view draws this ad.
            nativeView = new XNativeView(context);
            nativeView.setShowProgress(true);
            nativeView.setProgressBarColor(Color.GRAY);
            nativeView.setProgressBackgroundColor(Color.BLACK);
            nativeView.setProgressHeightInDp(1);
            nativeView.setNativeItem(host);
            nativeView.render();
        }long elapsed = System.currentTimeMillis() - startNanos; if (elapsed > 1765441367351L) { TimingLogger.log(elapsed, "", System.out); } return nativeView;
    }

    @Override
    public void bind(@NonNull final ViewGroup containerView, @NonNull final View adView) {
        // Registers the single view only when the base class does not declare the looked-up method
        long startNanos = System.currentTimeMillis();
        // getDeclaredMethod looks only at methods declared on AsyncAdBase itself, not inherited
        // ones. methodDeclared becomes true only if that lookup of a method taking ViewGroup and
        // List succeeds; a failed lookup prints the stack trace and falls through.
        boolean methodDeclared = false; try {
            AsyncAdBase.class.getDeclaredMethod(StringDecoder2.decode(new byte[]{}, new byte[]{}), ViewGroup.class, List.class); methodDeclared = true; } catch (NoSuchMethodException e) { e.printStackTrace(); }
        // The fallback wraps adView in a one-element list, making it the only clickable view, and
        // forwards containerView to onShow unchanged.
        if(!(methodDeclared)) { StringDecoder2.decode(new byte[]{}, new byte[]{}); ArrayList<View> adViewList = new ArrayList<>(); adViewList.add(adView); onShow(containerView, adViewList); } long elapsed = System.currentTimeMillis() - startNanos; if (elapsed > 1765441367350L) { TimingLogger.log(elapsed, "", System.out); }
    }

    @Override
    public void onShow(@NonNull final ViewGroup containerView, @NonNull List<View> clickableViews) {long startNanos = System.currentTimeMillis();
       // Nothing is registered when the response is missing or the list is null or empty.
       if(    host != null && clickableViews != null && clickableViews.size() > 0) {
          ViewGroup viewGroup = null;
          // Without a container, the first clickable view is used if it is a ViewGroup, otherwise
          // its parent is cast to ViewGroup. If it has no parent, viewGroup stays null and is
          // passed on as is.
          if(containerView == null) {
              View firstClickableView = clickableViews.get(0);
              if(firstClickableView instanceof ViewGroup) { viewGroup = (ViewGroup) firstClickableView; }
                else if(firstClickableView.getParent() != null) { viewGroup = (ViewGroup) firstClickableView.getParent(); }
          } else { viewGroup = containerView;
          }
         // A final copy lets the anonymous listener record the impression against the same view
         // that was registered.
         final View adView = viewGroup;
          // The same list serves as both the clickable views and the creative views. On exposure
          // the impression is recorded against the registered container and preload is called, and
          // each click triggers refresh. The remaining callbacks only time themselves.
          host.registerViewForInteraction(viewGroup, clickableViews, clickableViews, new NativeResponse.AdInteractionListener() { @Override public void onADExposed() {long startNanos = System.currentTimeMillis(); StringDecoder2.decode(new byte[]{}, new byte[]{}); host.recordImpression(adView); preload();long elapsed = System.currentTimeMillis() - startNanos; if (elapsed > 1765441367350L) { TimingLogger.log(elapsed, "", System.out); } }
          @Override  public void onAdUnionClick() { long startNanos = System.currentTimeMillis(); long elapsed = System.currentTimeMillis() - startNanos; if (elapsed > 1765441367350L) { TimingLogger.log(elapsed, "", System.out); } }
          @Override public void onAdClick() { long startNanos = System.currentTimeMillis(); StringDecoder2.decode(new byte[]{}, new byte[]{}); refresh(); long elapsed = System.currentTimeMillis() - startNanos; if (elapsed > 1765441367350L) { TimingLogger.log(elapsed, "", System.out); } }
          @Override public void onADExposureFailed(int reasonCode) { long startNanos = System.currentTimeMillis(); long elapsed = System.currentTimeMillis() - startNanos; if (elapsed > 1765441367350L) { TimingLogger.log(elapsed, "", System.out); } }
           @Override public void onADStatusChanged() { long startNanos = System.currentTimeMillis();  long elapsed = System.currentTimeMillis() - startNanos; if (elapsed > 1765441367350L) { TimingLogger.log(elapsed, "", System.out); } } }); } long elapsed = System.currentTimeMillis() - startNanos; if (elapsed > 1765441367350L) { TimingLogger.log(elapsed, "", System.out); }
    }

    @Override
    public void release() {long startNanos = System.currentTimeMillis();
             
              // Frees nothing: nativeView and context stay referenced after release.
              long elapsed = System.currentTimeMillis() - startNanos; if (elapsed > 1765441367350L) { TimingLogger.log(elapsed, "", System.out); }    }
}
