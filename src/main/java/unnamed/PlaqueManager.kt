/*
 * Fetches a remote list of config entries keyed by a numeric function type and caches the derived
 * flags, a fetch timestamp and a count in CacheStore, which the getters here read back.
 * fetchConfig first uses the clock and the stored timestamp to decide whether to skip the request.
 * On the skip path, on request failure and on success alike, the caller's PlaqueCallback gets
 * onComplete. On success each known function type starts as false and becomes true if present in
 * the list, then all five flags and the fetch time are written together.
 */
package unnamed

import com.lordavik.qeest.bean.TablePlaqueConfigBean
import com.velvitra.pemgn.network.response.IResponse

import java.util.Calendar

object PlaqueManager {
    @JvmField
    val requestKey: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val flagBKey: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val flagCKey: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val lastShownKey: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val maxNumKey: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val nightKey: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val enabledKey: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val countKey: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val flagDKey: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val flagEKey: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    /**
     * Reads the flag derived from function type 3903; false until a successful fetch stores it.
     */
    fun isEnabled(): Boolean = CacheStore.getBoolean(enabledKey, false)
    
    /**
     * Reads the flag derived from function type 3901.
     */
    fun isFlagC(): Boolean = CacheStore.getBoolean(flagCKey, false)

    fun fetchConfig(callback: PlaqueCallback) {
        val calendar = Calendar.getInstance()
        // Calendar.HOUR is the 12-hour field (0 to 11), so hour == 0 holds in both the 00:xx and
        // 12:xx hours.
        val hour = calendar.get(Calendar.HOUR)
        val minute = calendar.get(Calendar.MINUTE)
        
        // The request is skipped just after midnight and within 15 minutes of the last fetch
        val isCheckNeeded = if (isNightFlag() && hour == 0 && minute < 6) {
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            true
        } else {
            // The default of 0 makes the difference huge on first use, so the request proceeds;
            // for a last fetch 10 minutes ago the difference is 600000, which is not above 900000,
            // so the request is skipped.
            val lastShown = CacheStore.getLong(lastShownKey, 0L)
            if (System.currentTimeMillis() - lastShown > 900000L) {
                false
            } else {
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                true
            }
        }

        // The skip path still calls onComplete, so the caller is notified even when no request is
        // made.
        if (isCheckNeeded) {
            callback.onComplete()
            return
        }

        val ua = DeviceInfoHelper.formatUserAgent(requestKey)
        DeviceInfoHelper.createTypeTwoEntry(ua).request(object : IResponse<Any> {
            override fun onFailure(code: String?, msg: String?) {
                // The timestamp is left untouched on failure, so the next call is not held back by
                // the 15-minute window.
                callback.onComplete()
            }

            override fun onSuccess(t: Any?) {
                // A null result gives a null list; each element is re-parsed from its toString()
                // form into a TablePlaqueConfigBean.
                val list = (t as List<*>?)?.map { GsonUtils.fromJson2(it.toString(), TablePlaqueConfigBean::class.java) }
                // Seeding every known type with false means a type absent from the response clears
                // its stored flag instead of keeping an older value.
                val valMap = mutableMapOf<Int, Boolean>()
                valMap[3903] = false
                valMap[3901] = false
                valMap[5200] = false
                valMap[3902] = false
                valMap[3900] = false
                
                if (!list.isNullOrEmpty()) {
                    for (i in list.indices) {
                        val item = list[i]
                        when (item.functionType) {
                            3903 -> {
                                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                                valMap[3903] = true
                                // Types 3900 to 3903 each overwrite the stored count, so with
                                // several such entries the last one in list order wins.
                                setMaxNum(item.maxNum)
                            }
                            3901 -> {
                                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                                valMap[3901] = true
                                setMaxNum(item.maxNum)
                            }
                            5200 -> {
                                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                                // Type 5200 sets only its flag and leaves the stored count alone.
                                valMap[5200] = true
                            }
                            3902 -> {
                                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                                valMap[3902] = true
                                setMaxNum(item.maxNum)
                            }
                            3900 -> {
                                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                                valMap[3900] = true
                                setMaxNum(item.maxNum)
                            }
                        }
                    }
                }
                
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                
                // The timestamp is written even for an empty or null list, so such a response also
                // starts the 15-minute window.
                CacheStore.encode(lastShownKey, System.currentTimeMillis())
                CacheStore.encode(flagBKey, valMap[3900] ?: false)
                CacheStore.encode(flagCKey, valMap[3901] ?: false)
                // The flag for type 5200 is stored under maxNumKey, and the one for 3902 under
                // nightKey, which the midnight check reads.
                CacheStore.encode(maxNumKey, valMap[5200] ?: false)
                CacheStore.encode(nightKey, valMap[3902] ?: false)
                CacheStore.encode(enabledKey, valMap[3903] ?: false)

                callback.onComplete()
            }
        })
    }

    fun setMaxNum(num: Int?) {
        // A null maxNum is stored as -1.
        CacheStore.putInt(countKey, num ?: -1)
    }

    /**
     * Feeds the midnight skip condition in fetchConfig.
     */
    fun isNightFlag(): Boolean = CacheStore.getBoolean(nightKey, false)
    fun isFlagB(): Boolean = CacheStore.getBoolean(flagBKey, false)

    interface PlaqueCallback {
        fun onComplete()
    }
}
