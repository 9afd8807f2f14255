package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.lordavik.qeest.bean.PushBehaviorCache
import java.text.SimpleDateFormat
import java.util.Calendar

class PushProtectTask(val context: Context): Runnable {
    @SuppressLint("SimpleDateFormat")
    @JvmField
    var dateFormat = SimpleDateFormat(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))

    @SuppressLint("SimpleDateFormat")
    @JvmField
    var timeFormat = SimpleDateFormat(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))

    override fun run() {
        if ( AppConfigLoader.enabled) {
            if (EnvironmentChecker.isBlocked() || TextUtils.isEmpty(EnvironmentChecker.getToken())) {
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            } else {
                val constants = ModuleConstants
                val callback  = ActiveScheduleHandler(this)
                val now = System.currentTimeMillis()
                val time = CacheStore.getLong(constants.moduleName)
                val cachedJson = CacheStore.getString(constants.functionName, "")

                // The cached list is used for six hours before it is fetched again
                if (now - time > 6 * 60 * 60 * 1000L) {
                    val entry = DeviceInfoHelper.createTypeOneEntry(DeviceInfoHelper.formatUserAgent(
                        StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                    ))
                    entry.send(CacheResponseCallback(callback))
                } else if (cachedJson.isNotEmpty()) {
                    val items = JSON.parseArray(cachedJson, CacheItem::class.java)
                    callback(items)
                } else {
                    callback(emptyList())
                }
            }
        }  else {
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        }
    }

    companion object {
        @JvmStatic
        fun handleItem(task: PushProtectTask,item: CacheItem){
                val showTime = item.newProtectTime
                if (showTime > 0) {
                    val date = System.currentTimeMillis()
                    var firstInstallTime: Long = 0
                    try {
                        firstInstallTime = AppContextHolder.getApplication().applicationContext.packageManager.getPackageInfo(AppContextHolder.getApplication().packageName, 0).firstInstallTime
                    } catch (e: PackageManager.NameNotFoundException) {
                        e.printStackTrace()
                    }
                    var firstDiff = (date - firstInstallTime) / 60 / 1000

                    if (firstDiff < item.newProtectTime) {
                        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                        item.newProtectTime
                        StringDecoder2.decode(byteArrayOf(), byteArrayOf())

                        return
                    }


                }

        if (item.type == StringDecoder2.decode(byteArrayOf(), byteArrayOf())) {
                    item.style

                        val pushDurationKey = StringDecoder2.decode(
                            byteArrayOf(), byteArrayOf()
                        ) + item.id

                        val function  = PushBehaviorCacheHandler(item, task)

                        var pushBehaviorCache: PushBehaviorCache? = null
                        CacheStore.kv.decodeParcelable(pushDurationKey, PushBehaviorCache::class.java)
                            ?.let {
                                pushBehaviorCache = it
                            } ?: run {
                            pushBehaviorCache = PushBehaviorCache(-1, 0, 0)

                        }
                        pushBehaviorCache?.let { pushBehaviorCache ->
                            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                            StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + item.id
                            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                            StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + pushBehaviorCache
                            if (item.id == pushBehaviorCache.id) {
                                if (pushBehaviorCache.lastPushTime > 0L  && !ActivityChecker.isSameDay(pushBehaviorCache.lastPushTime)) {
                                    function(PushBehaviorCache(-1, 0, 0L))

                                }else {
                                    if (pushBehaviorCache.showTimes < item.showTimes) {
                                        val lastPushTime = pushBehaviorCache.lastPushTime

                                        val diff =item.showInterval
                                        val calendar = Calendar.getInstance()
                                        calendar[Calendar.SECOND] = 0
                                        calendar[Calendar.MILLISECOND] = 0
                                        val time = (calendar.timeInMillis - lastPushTime) / 60 / 1000
                                        if (time > diff) {
                                            function(pushBehaviorCache)
                                            return
                                        }
                                    }
                                    StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                                    StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                                    StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                                }
                            } else {
                                function(PushBehaviorCache(-1, 0, 0L))

                            }

                        }
                }
        }
    }
}
