/*
 * Applies each animated Matrix frame to a TouchTileImageView.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Matrix;

import com.ixigua.touchtileimageview.TouchTileImageView;

public class MatrixAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final TouchTileImageView imageView;

    public MatrixAnimatorListener(TouchTileImageView imageView){
        this.imageView = imageView;
    }
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        Matrix value = (Matrix) animation.getAnimatedValue();
        // Passes a copy rather than the animated value itself, so the view and the animator never
        // share one Matrix object.
        this.imageView.setImageMatrix(new Matrix(value));
    }
}
