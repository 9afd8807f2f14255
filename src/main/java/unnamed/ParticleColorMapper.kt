/*
 * Builds a color map from a drawable, which is either passed in directly or loaded by resource id.
 * The drawable is converted to a bitmap, and the result of createColorMap is handed to an internal
 * ParticleView. Both setters return this, so calls can be chained.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import com.bullfrog.particle.view.ParticleView

class ParticleColorMapper(private val context: Context, container: ViewGroup) : ColorMapBuilder {
    private var particleView: ParticleView = ParticleView(context)
    
    fun setColorMapFromResource(resId: Int, COLOR_INTERVAL: Int): ColorMapBuilder {
        // If the resource lookup returns null, no color map is set and the builder is still
        // returned.
        ResourcesCompat.getDrawable(context.resources, resId, null)?.toBitmap()
            ?.let {
                particleView.setColorMap(
                    createColorMap(
                        it,
                        COLOR_INTERVAL,
                    ),
                )
            }
        return this
    }

    override fun setColorMap(image: Drawable, COLOR_INTERVAL: Int): ColorMapBuilder {
        particleView.setColorMap(
            createColorMap(
                image.toBitmap(),
                COLOR_INTERVAL,
            ),
        )
        return this
    }
}
