package unnamed

import android.os.Build

object DeviceBrandChecker2 {
    // 解码结果未被使用
    init {
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    }

    val brandFirst = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    // 解码结果未被使用
    init {
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    }

    val brandSecond = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    // 解码结果未被使用
    init {
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    }

    val brandThird = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    @JvmStatic
    fun isRestrictedBrand(): Boolean {
        return (AppConfig.isProxyEnabled() || AppConfig.isVpnActive() || brandSecond.equals(
            Build.BRAND, true
        ))
    }

    fun isFirstBrandOrEnvironment(): Boolean {
        return AppConfig.isEmulatorRunning() || brandFirst.equals(Build.BRAND, true)
    }

    fun matchesThirdBrand(): Boolean {
        return brandThird.equals(Build.BRAND, true)
    }
}
