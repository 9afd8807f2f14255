/*
 * Speaks key through TtsSpeaker only when enabled is true; null skips it.
 */
package unnamed

class ConditionalPrefWriter(
    private val enabled: Boolean?,
    private val key: String
) : Runnable {

    override fun run() {
        if (enabled == true) {
            TtsSpeaker.speak(key, false)
        }
    }

}
