package unnamed

import com.bumptech.glide.load.Option

/** Glide load options for network timeouts (ms). */
object TimeoutKeys {
    @JvmField
    val CONNECT: Option<Int> = Option.memory("unnamed.TimeoutKeys.Connect", 2500)
}
