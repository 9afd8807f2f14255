/*
 * Builds and starts one AnimatorSet that plays three parts at once: a matrix animation, a set of
 * mask animators and a 0-to-1 progress animator. The matrix animation starts from a matrix derived
 * from startRect and ends at a copy of view.鵮鐭邒靉枺讱煣. Both rects are first moved into the view's
 * local coordinates, which changes the caller's Rect objects in place. Timing comes from
 * animConfig when it is given; otherwise the whole set runs 200 ms.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.graphics.Matrix;
import android.graphics.Rect;

import com.bytedance.sdk.commonsdk.biz.proguard.ai.transform.a_2;
import com.bytedance.sdk.commonsdk.biz.proguard.ai.e.b;
import com.ixigua.touchtileimageview.i;

import java.util.ArrayList;

public class ZoomAnimationRunner implements Runnable {
    public final i view;
    public final Rect startRect;
    public final Rect endRect;
    public final b matrixHelper;
    public final a_2 animConfig;
    /**
     * Null means no mask inset; otherwise four values, left, top, right, bottom, each moved inward
     * from startRect.
     */
    public final int[] maskInset;
    public final float radius;
    /**
     * When true, a second mask animator is added, built from startRect shrunk by insetPixel on
     * every side.
     */
    public final boolean withInset;
    public final int insetPixel;

    public ZoomAnimationRunner(i view, Rect startRect, Rect endRect, b matrixHelper, a_2 animConfig, int[] maskInset, float radius, boolean withInset, int insetPixel) {
        this.view = view;
        this.startRect = startRect;
        this.endRect = endRect;
        this.matrixHelper = matrixHelper;
        this.animConfig = animConfig;
        this.maskInset = maskInset;
        this.radius = radius;
        this.withInset = withInset;
        this.insetPixel = insetPixel;
    }

    @Override
    public void run() {
        view.胜阱慘涉斦餏蟌 = null;

        int[] screenLoc = new int[2];
        view.getLocationOnScreen(screenLoc);
        // Subtracting the screen position turns screen coordinates into view-local ones; with the
        // view at (100, 300), a left/top of (150, 400) becomes (50, 100).
        startRect.offset(-screenLoc[0], -screenLoc[1]);
        endRect.offset(-screenLoc[0], -screenLoc[1]);

        Matrix tmpStartMatrix = matrixHelper.a(view.貀熘磐, startRect);
        // A copy, so later changes to that view field don't shift the end value.
        Matrix tmpEndMatrix = new Matrix(view.鵮鐭邒靉枺讱煣);

        // Gets its own copy, keeping tmpStartMatrix for the inset animator built below.
        Animator matrixAnimator = view.鸛鞣缄莗(new Matrix(tmpStartMatrix), tmpEndMatrix, animConfig);
        ValueAnimator fadeValueAnimator = ValueAnimator.ofFloat(0, 1);
        fadeValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Progress is forwarded only while a listener is set.
                if (view.妴儐紜劦啎矹 != null) {
                    view.妴儐紜劦啎矹.onProgress((float) animation.getAnimatedValue());
                }
            }
        });
        if (animConfig != null) {
            fadeValueAnimator.setDuration(animConfig.h());
            fadeValueAnimator.setInterpolator(animConfig.e());
        }

        ArrayList<Animator> maskAnimatorList = new ArrayList<>();
        Rect maskStartRect = new Rect(startRect);
        //计算内嵌之后的可显示的裁剪区域
        if (maskInset != null) {
            // Checked before any animator starts, so a bad array throws without changing the
            // view's animation field.
            if (maskInset.length != 4) {
                throw new IllegalArgumentException("maskInsetPixel length must equal 4");
            }
            // Example: startRect (0, 0, 200, 100) with inset {10, 20, 10, 20} gives (10, 20, 190,
            // 80).
            maskStartRect.left += maskInset[0];
            maskStartRect.top += maskInset[1];
            maskStartRect.right -= maskInset[2];
            maskStartRect.bottom -= maskInset[3];
        }
        maskAnimatorList.add(view.漼嘣(maskStartRect, endRect, radius, false));
        if (withInset) {
            Rect rect2 = new Rect(startRect);
            // With insetPixel 8, (0, 0, 200, 100) becomes (8, 8, 192, 92); a negative value grows
            // the rect.
            rect2.inset(insetPixel, insetPixel);
            maskAnimatorList.add(view.詄鹇聃挆(tmpStartMatrix, rect2, false));
        }
        AnimatorSet maskAnimatorSet = new AnimatorSet();
        maskAnimatorSet.playTogether(maskAnimatorList);
        if (animConfig != null) {
            maskAnimatorSet.setDuration(animConfig.g());
            maskAnimatorSet.setInterpolator(animConfig.d());
        }
        view.愶胻仚弄鞅蠾蜡颃 = new AnimatorSet();
        view.愶胻仚弄鞅蠾蜡颃.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The field is cleared before the static call, so that call sees no running set.
                view.愶胻仚弄鞅蠾蜡颃 = null;
                i.蛑哨馾蜣拨嗫莰檊(view);

            }
        });
        view.愶胻仚弄鞅蠾蜡颃.playTogether(matrixAnimator, maskAnimatorSet, fadeValueAnimator);
        view.愶胻仚弄鞅蠾蜡颃.setInterpolator(view.getInterpolator());
        if (animConfig == null) {
            // Setting the set's duration applies it to every child, overriding the default
            // duration the progress animator would otherwise keep.
            view.愶胻仚弄鞅蠾蜡颃.setDuration(200);
        }
        view.愶胻仚弄鞅蠾蜡颃.start();

    }


}
