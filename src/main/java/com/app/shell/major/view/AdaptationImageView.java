/*
 * Sizes an image view so its height keeps the aspect ratio of its image at whatever width the
 * parent gives. The source width and height are recorded from several places: the bounds of a
 * resource named by a layout attribute at construction, each bitmap, bitmap drawable or resource
 * id set as the image, the first frame of an animated background, or explicit values from
 * setWidthAndHeight. onMeasure reads these two fields and reports the width from the spec with a
 * derived height. While the width is still unknown, it falls back to the current drawable's
 * bitmap. Whichever setter ran last decides the ratio.
 */
package com.app.shell.major.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import unnamed.AttributeIds;
import unnamed.TimingLogger;

public class AdaptationImageView extends AppCompatImageView {

    /**
     * -1 marks the width as not yet known, which is what makes onMeasure look at the current
     * drawable.
     */
    private int mSrcWidth = -1;
    private int mSrcHeight;

    private Context mContext;

    /**
     * Resource id read from the layout attribute; 0 means none was given, and init then skips
     * decoding.
     */
    private int mSampleSrc = -1;

    public AdaptationImageView(Context context) {
        this(context, null);
    }
    public AdaptationImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdaptationImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AttributeIds.colorAttrs);
        // Index 0 is the first attribute in the styleable array; the default 0 leaves mSampleSrc
        // without a resource.
        mSampleSrc = typedArray.getResourceId(0,0);
        // A TypedArray must be recycled once read; no value is taken from it after this.
        typedArray.recycle();
        init();
    }

    // Reads only the bounds of the sample resource to know the source size.
    private void init(){
      // Elapsed time is handed to TimingLogger only above the fixed threshold; every timed method
      // here follows the same pattern.
      long startTime = System.currentTimeMillis();

      BitmapFactory.Options options = new BitmapFactory.Options();
      // With inJustDecodeBounds set, decodeResource allocates no pixels and only fills outWidth
      // and outHeight.
      options.inJustDecodeBounds = true;
      if(mSampleSrc!=0){
        BitmapFactory.decodeResource(mContext.getResources(),mSampleSrc,options);
        mSrcHeight = options.outHeight;
        mSrcWidth = options.outWidth;
      }

      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1765441377891L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      long startTime = System.currentTimeMillis();

        // The width is the spec's size whatever its mode, so wrap_content is treated like an exact
        // width.
        int width = MeasureSpec.getSize(widthMeasureSpec);

        // super runs first so ImageView does its own measuring; its result is then overwritten by
        // setMeasuredDimension below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (mSrcWidth == -1 || mSrcHeight == -1) {
            Drawable drawable = getDrawable();
            if (drawable != null && drawable instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                if (bitmap != null && !bitmap.isRecycled()) {
                    mSrcWidth = bitmap.getWidth();
                    mSrcHeight = bitmap.getHeight();
                }
            }
        }

        // Height follows the source aspect ratio for the given width.
        int height = (int) (width * 1.0 / mSrcWidth * mSrcHeight);

        // The 1.0 factor forces floating-point division: a 720x1280 source at width 1080 gives
        // 1080 / 720 * 1280 = 1920, whereas integer division would give 1 * 1280; the final cast
        // truncates toward zero.
        setMeasuredDimension(width, height);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377891L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public void setBackgroundDrawable(Drawable drawable) {
      long startTime = System.currentTimeMillis();

        if (drawable != null && drawable instanceof AnimationDrawable) {
            AnimationDrawable frameAnim = (AnimationDrawable) drawable;
            // Only frame 0 is inspected, and only when it holds a live bitmap; otherwise the
            // previous size stays.
            if (frameAnim.getNumberOfFrames() > 0) {
                Drawable f0 = frameAnim.getFrame(0);

                if (f0 != null && f0 instanceof BitmapDrawable) {
                    Bitmap bitmap = ((BitmapDrawable) f0).getBitmap();
                    if (bitmap != null && !bitmap.isRecycled()) {
                        mSrcWidth = bitmap.getWidth();
                        mSrcHeight = bitmap.getHeight();
                    }
                }
            }
        }


        // The size is captured before the drawable goes to the framework; this method does not
        // request a layout itself.
        super.setBackgroundDrawable(drawable);


        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377891L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
      long startTime = System.currentTimeMillis();

        // A null or recycled bitmap keeps the previous size, so the ratio stays that of the last
        // valid image.
        if (bitmap != null && !bitmap.isRecycled()) {
            mSrcWidth = bitmap.getWidth();
            mSrcHeight = bitmap.getHeight();
        }

        super.setImageBitmap(bitmap);


        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377891L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        // instanceof is false for null, so clearing the image leaves the recorded size in place.
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            if (bitmap != null && !bitmap.isRecycled()) {
                mSrcWidth = bitmap.getWidth();
                mSrcHeight = bitmap.getHeight();
            }
        }
        super.setImageDrawable(drawable);
    }

    @Override
    public void setImageResource(int resId) {
      long startTime = System.currentTimeMillis();

      BitmapFactory.Options options = new BitmapFactory.Options();
      options.inJustDecodeBounds = true;
      // The resource's bounds are decoded on every call, before super loads the drawable.
      BitmapFactory.decodeResource(mContext.getResources(),resId,options);
      mSrcHeight = options.outHeight;
      mSrcWidth = options.outWidth;

        super.setImageResource(resId);

      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1765441377891L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }

    public void setWidthAndHeight(int width, int height) {
      long startTime = System.currentTimeMillis();

        mSrcWidth = width;
        mSrcHeight = height;

        // requestLayout reruns onMeasure with the new ratio; for example, 16 by 9 at a width of
        // 320 measures 180 high.
        requestLayout();
        invalidate();


        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377891L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }
}
