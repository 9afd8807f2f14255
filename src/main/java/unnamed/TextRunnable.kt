/*
 * When run, passes the text given at construction to SoundEffectPlayer.playSound.
 */
package unnamed

class TextRunnable(private val mText: String): Runnable {
    override fun run() {
        SoundEffectPlayer.playSound(mText)
    }
}
