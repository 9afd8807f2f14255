/*
 * Shows an ad's content inside a container view. If the ad object supplies its own view, that view
 * is attached at full size. Otherwise the first entry of its tag list is treated as an image URL
 * and loaded into a new ImageView, which may be rounded. loadImage reads the imageUrl field, so
 * display must set it before loading. Failed loads are retried through the loadCount counter, and
 * showBitmap sizes the container height from its width and the bitmap's aspect ratio, waiting for
 * a layout pass while the width is still zero.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garvenex.view.RoundImageView;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class ImageLoaderView extends LoaderBase {
    public static final String LOG_TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public ViewGroup container;
    /**
     * When true, the circular RoundImageView takes priority over every corner setting in display.
     */
    public  boolean autoCircle;
    /**
     * Only a value above zero selects the uniform-corner RoundImageView; the constructors use -1
     * to mean no uniform radius.
     */
    public  int cornerRadius;
    /**
     * Counts failed loads on this instance and is never reset, so once two failures have happened,
     * later display calls make no further retries.
     */
    public int loadCount;

    public String imageUrl;
    /**
     * With the default of 1, showBitmap gives tall images (width/height at most 0.8) a 16:9
     * container height; any other value always follows the bitmap's own ratio.
     */
    public int fitMode = 1;

    public ImageLoaderView(ViewGroup container) {
        // A radius of -1 with no circle and no custom corners makes display fall through to a
        // plain ImageView.
        this(container, false, -1);
    }

    public ImageLoaderView(ViewGroup container, boolean autoCircle, int cornerRadius) {
        super();
        this.container = container;
        this.autoCircle = autoCircle;
        this.cornerRadius = cornerRadius;
        this.loadCount = 0;
    }

    /**
     * Read only after autoCircle and cornerRadius > 0 have been ruled out, so per-corner radii
     * apply only when both of those are off.
     */
    public boolean customCorners;
    public int topLeftRadius;
    public int topRightRadius;
    public int bottomRightRadius;
    public int bottomLeftRadius;

    public ImageLoaderView(ViewGroup container, int topLeft, int topRight, int bottomRight, int bottomLeft) {
        super();
        this.container = container;
        this.autoCircle = false;
        this.customCorners = true;
        // Clearing the uniform radius is what lets display reach the per-corner branch instead of
        // the cornerRadius branch.
        this.cornerRadius = -1;
        this.topLeftRadius = topLeft;
        this.topRightRadius = topRight;
        this.bottomRightRadius = bottomRight;
        this.bottomLeftRadius = bottomLeft;
        this.loadCount = 0;
    }

    public void setFitMode(int fitMode) {
        long startTime = System.currentTimeMillis();
        this.fitMode = fitMode;
        // elapsed-time check; reports only above the threshold
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377899L) {
            TimingLogger.report(elapsed, "", System.out);
        }
    }


    /**
     * Shared by every layout listener this instance registers, so the bitmap is re-applied only
     * once across all of them.
     */
    public final AtomicInteger layoutChangeCount = new AtomicInteger(0);
    /**
     * Guards showBitmap so that at most one layout-change listener is attached while the container
     * width is still zero.
     */
    public boolean layoutListened = false;

    @Override
    public void display(final AsyncAdBase<?> btnBuffer) {
        long startTime = System.currentTimeMillis();
        // With no container or no ad object there is nothing to attach to or read from, so the
        // call returns without adding any view.
        if (container == null || btnBuffer == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765441377899L) {
                TimingLogger.report(elapsed, "", System.out);
            }
            return;
        }
        View typeView = btnBuffer.createView();
        if (typeView != null) {
                // The supplied view may still belong to another parent, and addView would fail on
                // a view that already has one, so it is detached first.
                DisplayUtil2.removeFromParent(typeView);
                container.addView(typeView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                long listenStart = System.currentTimeMillis();
                // The listener is handed both this loader and the attached view, so it can react
                // once the view has been laid out inside the container.
                typeView.getViewTreeObserver().addOnGlobalLayoutListener(
                        new ViewLayoutListener(this, typeView));
                long listenElapsed = System.currentTimeMillis() - listenStart;
                if (listenElapsed > 1765441377899L) {
                    TimingLogger.report(listenElapsed, "", System.out);
                }

        } else {
            
            // The tag list supplies the image URLs; an empty or null list leaves the container
            // untouched.
            List<String> images = btnBuffer.getTags();
            if (images == null || images.size() == 0) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765441377899L) {
                    TimingLogger.report(elapsed, "", System.out);
                }
                return;
            }
            long createStart = System.currentTimeMillis();
            ImageView closeBtn;
            // The branches are checked in priority order: circle, then uniform radius, then
            // per-corner radii, then a plain ImageView.
            if (autoCircle) {
                RoundImageView roundImageView = new RoundImageView(container.getContext());
                roundImageView.setAutoCircle(true);
                closeBtn = roundImageView;
            } else if (cornerRadius > 0){
                RoundImageView roundImageView = new RoundImageView(container.getContext());
                roundImageView.setCusCorner(cornerRadius);
                closeBtn = roundImageView;
            } else if (customCorners) {
                RoundImageView roundImageView = new RoundImageView(container.getContext());
                // The radii are passed in the order top-left, bottom-left, top-right,
                // bottom-right, which is not the order the constructor takes them in.
                roundImageView.setCusCorner(topLeftRadius, bottomLeftRadius, topRightRadius, bottomRightRadius);
                closeBtn = roundImageView;
            } else {
                closeBtn = new ImageView(container.getContext());;
            }
            // CENTER_CROP is the default; showBitmap switches to FIT_XY when it sizes the
            // container to the bitmap's own ratio.
            closeBtn.setScaleType(ImageView.ScaleType.CENTER_CROP);
            long createElapsed = System.currentTimeMillis() - createStart;
            if (createElapsed > 1765441377899L) {
                TimingLogger.report(createElapsed, "", System.out);
            }
            // 加载第一张
            imageUrl = images.get(0);
            StringDecoder2.decode(new byte[]{}, new byte[]{});

            
            // A final copy is needed so the anonymous listener can hand the same ImageView to the
            // BitmapRunnable.
            final ImageView capturedView = closeBtn;
            loadImage(new ImageLoadListener() {
                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    long callbackStart = System.currentTimeMillis();
                    long countStart = System.currentTimeMillis();
                    long retryStart = System.currentTimeMillis();
                    // The count lives on the outer instance, not on this listener, so failures
                    // from earlier display calls also count.
                    loadCount++;
                    StringDecoder2.decode(new byte[]{}, new byte[]{});

                    // After the first failure loadCount is 1 and one retry is made; on the second
                    // failure it is 2 and loading stops.
                    if (loadCount > 1) {
                        long retryElapsed = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, retryStart);
                        if (retryElapsed > 1765441377899L) {
                            TimingLogger.report(retryElapsed, "", System.out);
                        }
                    } else {
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        // The retry passes the same listener again, so a second failure comes back
                        // into this method.
                        loadImage(this);
                        long retryElapsed = System.currentTimeMillis() - retryStart;
                        if (retryElapsed > 1765441377899L) {
                            TimingLogger.report(retryElapsed, "", System.out);
                        }
                    }
                    long countElapsed = System.currentTimeMillis() - countStart;
                    if (countElapsed > 1765441377899L) {
                        TimingLogger.report(countElapsed, "", System.out);
                    }
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1765441377897L) {
                        TimingLogger.report(callbackElapsed, "", System.out);
                    }
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    long callbackStart = System.currentTimeMillis();
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    // The bitmap and target view are posted to the container's message queue
                    // instead of being applied inside the loader callback.
                    container.post(new BitmapRunnable(ImageLoaderView.this, loadedImage, capturedView));
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1765441377897L) {
                        TimingLogger.report(callbackElapsed, "", System.out);
                    }
                }

            });
            // The ImageView is added right away at full size, before its bitmap arrives.
            container.addView(closeBtn, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377899L) {
            TimingLogger.report(elapsed, "", System.out);
        }
    }

    public void showBitmap(Bitmap bitmap, ImageView imageView) {
        long startTime = System.currentTimeMillis();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        // pHeight first holds the container's width and is later replaced by the height computed
        // for the container.
        int pHeight = container.getWidth();
        if (pHeight != 0) {
            // This is the 16:9 height for the current width. For example, a width of 1080 gives
            // 607.
            int wHeight = (int) (pHeight / 1.777777777777778f);
            double bScale = (double) bitmapWidth / (double) bitmapHeight;
            // A 400x600 bitmap (ratio about 0.67) with fitMode 1 takes the 16:9 height and keeps
            // CENTER_CROP.
            if (fitMode == 1 && bScale <= 0.8) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                pHeight = wHeight;
            } else {
                // A 600x400 bitmap (ratio 1.5) in a 1080-wide container gives a height of 720, and
                // FIT_XY stretches the image to fill it.
                pHeight = (int) (pHeight / bScale);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            
            // The height is written directly into the container's existing layout params.
            container.getLayoutParams().height = pHeight;
            // requestLayout is called only when the new height differs from the 16:9 value, so the
            // tall-image case changes the params without requesting a layout.
            if (wHeight != pHeight) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                container.requestLayout();
            }
        } else {
            if (!layoutListened) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                layoutListened = true;
                // A zero width means the container has not been laid out yet, so sizing waits for
                // the image view's next layout change.
                imageView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
                                               int oldTop, int oldRight, int oldBottom) {
                        long callbackStart = System.currentTimeMillis();
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        // The listener removes itself on its first call, so each registered
                        // listener runs at most once.
                        imageView.removeOnLayoutChangeListener(this);
                        long counterStart = System.currentTimeMillis();
                        AtomicInteger counter = layoutChangeCount;
                        long counterElapsed = System.currentTimeMillis() - counterStart;
                        if (counterElapsed > 1765441377899L) {
                            TimingLogger.report(counterElapsed, "", System.out);
                        }
                        // only the first layout change re-applies the bitmap
                        if (counter.getAndIncrement() == 0) {
                            // The second call finds a non-zero width if layout has happened; if
                            // the width is still zero, the layoutListened guard stops another
                            // listener from being added.
                            showBitmap(bitmap, imageView);
                        }
                        long callbackElapsed = System.currentTimeMillis() - callbackStart;
                        if (callbackElapsed > 1765441377898L) {
                            TimingLogger.report(callbackElapsed, "", System.out);
                        }
                    }
                });
            }
        }
        // The bitmap is set in every path, even while sizing is still waiting for layout.
        imageView.setImageBitmap(bitmap);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377899L) {
            TimingLogger.report(elapsed, "", System.out);
        }
    }


    /**
     * 加载图片
     */
    public final void loadImage(ImageLoadListener loadListener) {
        long startTime = System.currentTimeMillis();
        // TextUtils.isEmpty treats both null and "" as empty, so with no URL nothing is requested.
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageLoader imageLoader = ImageLoader.getInstance();

            ImageRequest options = ImageLoaderSetup.getDefaultConfig();
            ImageLoaderConfig config = imageLoader.configuration;
            // The loader must have been configured before use; without a configuration this throws
            // instead of loading.
            if (config == null) {
                throw new IllegalStateException("ImageLoader must be init with configuration before using");
            }
            DisplayMetrics dm= config.resources.getDisplayMetrics();
            // If there is no default request options object, the configured imageDecoder is used
            // in its place.
            options = options == null ? imageLoader.configuration.imageDecoder : options;

            // The target size is the full screen in pixels with cropping, and the listener
            // receives the success or failure callback.
            imageLoader.displayImage(
                        imageUrl,
                        new LoadRequest(imageUrl, new ImageSize(dm.widthPixels, dm.heightPixels), CropMode.CROP),
                        options, loadListener, null);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377899L) {
            TimingLogger.report(elapsed, "", System.out);
        }
    }


}
