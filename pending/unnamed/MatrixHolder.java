/*
 * Wraps the given drawable in a d, sets the View as that d's callback, and keeps both the wrapper
 * and a Matrix derived from it.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

import androidx.annotation.NonNull;

import com.bytedance.sdk.commonsdk.biz.proguard.ai.c.c;
import com.bytedance.sdk.commonsdk.biz.proguard.ai.c.d;
import com.bytedance.sdk.commonsdk.biz.proguard.ai.g.e;

public class MatrixHolder {
    @NonNull
    public final Matrix matrix;

    @NonNull
    public final d<c> drawable;

    public MatrixHolder(@NonNull c drawble, @NonNull View callback, @NonNull RectF bounds) {
        this.drawable = new d<>(drawble);
        this.drawable.setCallback(callback);
        // The wrapper is built and given its callback first. The bounds are copied, so later edits
        // to the caller's RectF do not reach this call.
        this.matrix = e.a(
                e.a(this.drawable),
                new RectF(bounds)
        );
    }
}
