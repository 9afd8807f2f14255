package unnamed

import com.dormero.Gowawap

class GowawapTask(
    @JvmField val gowawap: Gowawap
) : Runnable {

    override fun run() {
        // Static read whose value is not used
        val defaultMode = Gowawap.defaultMode
        // Decoded values are discarded
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        ShortcutHelper.refreshShortcutsIfNeeded(gowawap)
    }
}
