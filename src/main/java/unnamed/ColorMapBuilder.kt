package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.Drawable

/** Gives a particle view the colours of a picture (ParticleColorMapper; HygasActivity keeps one as its icon loader). */
interface ColorMapBuilder {
    fun setColorMap(image: Drawable, COLOR_INTERVAL: Int): ColorMapBuilder
}

/** The picture's colour at every [interval]-th pixel across and down, fully transparent pixels left out. */
fun createColorMap(bitmap: Bitmap, interval: Int): Map<Point, Int> {
    val step = interval.coerceAtLeast(1)
    val map = LinkedHashMap<Point, Int>()
    for (y in 0 until bitmap.height step step) {
        for (x in 0 until bitmap.width step step) {
            val color = bitmap.getPixel(x, y)
            if (Color.alpha(color) != 0) map[Point(x, y)] = color
        }
    }
    return map
}
