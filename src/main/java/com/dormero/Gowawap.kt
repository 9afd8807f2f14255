/*
 * Acts as a launch trampoline. onCreate reads a mode, a status code and a payload from the
 * starting intent, then picks a branch by mode. That branch may schedule a delayed task, overwrite
 * the status code or switch targetPath to AppConfigLoader.loadKey. It then calls dispatchLaunch,
 * which either opens the default ARouter route through launchTargetActivity or, when routing is
 * enabled and targetPath has changed, opens targetPath with a default-route intent nested inside.
 * Both routes end with finish(). The fields are the shared state, so onCreate must fill them
 * before dispatchLaunch reads them.
 */
package com.dormero

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.AnalyticsTracker3
import unnamed.AppConfigLoader
import unnamed.AppUtils
import unnamed.CacheStore
import unnamed.ComponentBroadcaster
import unnamed.GowawapDismissTask
import unnamed.GowawapTask
import unnamed.HandlerUtils
import unnamed.LaunchBroadcastTask
import unnamed.NotificationCancelTask
import unnamed.TablePlaqueCache
import unnamed.StringDecoder2

class Gowawap : AppCompatActivity() {

    /**
     * Starts as AppConfigLoader.tag; only the onCreate branches that assign
     * AppConfigLoader.loadKey change it, and dispatchLaunch compares it against tag to decide
     * whether to transfer.
     */
    var targetPath: String
    val tagValue = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    /**
     * Filled from the intent in onCreate, then usually overwritten by the matched branch. It is
     * forwarded only on the transfer route.
     */
    var statusCode: String
    var launchMode: String
    var extraPayload: String

    /**
     * Gives every field a non-null default so onCreate and the later calls can read them before or
     * without matching extras.
     */
    init {
        targetPath = AppConfigLoader.tag
        statusCode = ""
        launchMode = ""
        extraPayload = ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 注入 ARouter
        ARouter.getInstance().inject(this)

        // The elvis fallback keeps all three fields non-null when the starting intent lacks the
        // extra, so the string comparisons below never see null.
        launchMode = intent.getStringExtra(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))?:""
        extraPayload = intent.getStringExtra(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))?:""
        statusCode = intent.getStringExtra(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))?:""

        StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + launchMode

        // Branches are tested top to bottom and only the first match runs. A mode that matches
        // none leaves statusCode as read from the intent and targetPath at its default tag, which
        // sends dispatchLaunch down the direct route.
        when {

            launchMode == StringDecoder2.decode(byteArrayOf(), byteArrayOf()) -> {

                statusCode = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

                // The task holds this activity and runs 3000 ms later, after dispatchLaunch has
                // normally already called finish().
                HandlerUtils.postDelayed(GowawapTask(this), 3000)
            }

            launchMode == StringDecoder2.decode(byteArrayOf(), byteArrayOf()) -> {

                statusCode = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

                // The int extra defaults to 0, so a missing extra takes the 0 branch and schedules
                // the dismiss task. A value of 1 schedules nothing, and any other value falls
                // through both cases.
                val action = intent.getIntExtra(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), 0)
                when (action) {
                    0 -> {
                        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                        StringDecoder2.decode(byteArrayOf(), byteArrayOf())

                        HandlerUtils.postDelayed(
                            GowawapDismissTask(this@Gowawap),
                            3000
                        )
                    }
                    1 -> {
                        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                    }
                }

                targetPath = AppConfigLoader.loadKey
            }

            launchMode == StringDecoder2.decode(byteArrayOf(), byteArrayOf()) -> {

                statusCode = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

                // The stored flag key is suffixed with AppUtils.getSourceName(), so each source
                // name gets its own boolean entry.
                CacheStore.putBoolean(StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + AppUtils.getSourceName(), true)

                HandlerUtils.postDelayed(NotificationCancelTask, 3000)

                targetPath = AppConfigLoader.loadKey
            }

            launchMode == StringDecoder2.decode(byteArrayOf(), byteArrayOf()) -> {

                statusCode = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

                targetPath = AppConfigLoader.loadKey

                HandlerUtils.runDelayed(ComponentBroadcaster(this), 3000)
            }

            launchMode == StringDecoder2.decode(byteArrayOf(), byteArrayOf()) -> {

                statusCode = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

            }

            launchMode == StringDecoder2.decode(byteArrayOf(), byteArrayOf()) -> {

                statusCode = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

                HandlerUtils.runDelayed(LaunchBroadcastTask(this), 3000)
            }

            // Only targetPath changes here; statusCode keeps whatever value the intent supplied.
            launchMode == StringDecoder2.decode(byteArrayOf(), byteArrayOf()) -> {

                targetPath = AppConfigLoader.loadKey
            }
        }

        dispatchLaunch()
    }
    /**
     * Opens the activity behind the default AppConfigLoader.tag route in a fresh task, and passes
     * launchMode and the two click flags along. It also records an int 1 and the current
     * launchMode in CacheStore before starting it.
     */
    fun launchTargetActivity(ballClick: Boolean, wallClick: Boolean) {

        StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + launchMode

        CacheStore.putInt(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), 1)

        CacheStore.kv.encode(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), launchMode)


        val intent = Intent().apply {
            val postcard = ARouter.getInstance().build(AppConfigLoader.tag)
            // completion fills the postcard's destination class. The !! on canonicalName throws if
            // that class has no canonical name, and on the transfer route that exception is caught
            // and leads back to this method.
            LogisticsCenter.completion(postcard)
            setComponent(
                ComponentName(
                    packageName,
                    postcard.destination.canonicalName!!
                )
            )
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
            setFlags(268468224)
            putExtra(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), launchMode)
            putExtra(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), ballClick)
            putExtra(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), wallClick)
        }
        startActivity(intent)
    }

    /**
     * Maps launchMode to a path and a result string and sends them in one event. A mode with no
     * matching case leaves both strings empty, and buttonKey keeps its decoded default.
     */
    fun reportEvent() {

        var pathStr = ""
        var resultStr = ""
        var buttonKey = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

        when (launchMode) {
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()) -> pathStr = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()) -> pathStr = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()) -> {
                pathStr = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                resultStr = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            }
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()) -> {
                pathStr = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                resultStr = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            }
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()) -> {
                pathStr = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                resultStr = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            }
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()) -> pathStr = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()) -> pathStr = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()) -> pathStr = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()) -> {
                pathStr = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                val isBall = intent.getBooleanExtra(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), false)
                val isWall = intent.getBooleanExtra(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), false)
                // The ball flag is checked first, so when both extras are true the ball key wins.
                // When neither is true, the default key stays.
                when {
                    isBall -> buttonKey = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                    isWall -> buttonKey = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                }
            }
        }


        // The path, button key, payload and result values are each passed right after a decoded
        // string. The pair of decoded strings before resultStr goes out with no variable part.
        AnalyticsTracker3.trackEvent(
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()), pathStr,
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()), buttonKey,
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()), extraPayload,
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()), resultStr
        )
    }
    /**
     * The two click flags come from the activity's own starting intent, not from any intent built
     * here.
     */
    fun dispatchLaunch() {
        val launchFromBall = intent.getBooleanExtra(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), false)
        val launchFromWallBanner = intent.getBooleanExtra(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), false)

        // Route through the configured target first when it differs from the default route
        val needTransfer = AppConfigLoader.enabled && targetPath != AppConfigLoader.tag

        if (!needTransfer) {
            launchTargetActivity(launchFromBall, launchFromWallBanner)
            // On the direct route, the event is reported right after the start and the activity
            // finishes at once.
            reportEvent()
            finish()
            return
        }

        StringDecoder2.decode(byteArrayOf(), byteArrayOf())

        // Everything after this, including finish(), runs inside the callback passed to
        // refreshIfStale. The activity stays open until that callback is invoked.
        TablePlaqueCache.instance.refreshIfStale({
            // Only when the cache reports function type 6200 does the transfer to targetPath
            // happen. Otherwise the direct launch below is used.
            if (TablePlaqueCache.instance.hasFunctionType(6200)) {

                StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + tagValue

                try {
                    // This local intent points at the default tag route with the same new-task and
                    // clear-task flags. It is not started here but nested as an extra in the
                    // targetPath intent.
                    val intent = Intent().apply {
                        val postcard = ARouter.getInstance().build(AppConfigLoader.tag)
                        LogisticsCenter.completion(postcard)
                        setComponent(
                            ComponentName(
                                packageName,
                                postcard.destination.canonicalName!!
                            )
                        )
                        setFlags(268468224)
                    }
                    startActivity(Intent().apply {                        val postcard = ARouter.getInstance().build(targetPath)
                        LogisticsCenter.completion(postcard)
                        setComponent(
                            ComponentName(
                                packageName,
                                postcard.destination.canonicalName!!
                            )
                        )
                        setFlags(268468224)
                        // Inside this apply block, intent resolves to the local default-route
                        // intent above, not to the activity's starting intent, because the local
                        // value shadows the activity property.
                        putExtra(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), intent)
                        putExtra(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), statusCode)
                        putExtra(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), launchMode)
                        putExtra(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), extraPayload)
                        putExtra(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), launchFromBall)
                        putExtra(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), launchFromWallBanner)
                    })

                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + tagValue

                } catch (e: Exception) {
                    // Any failure while resolving or starting the transfer, such as a null
                    // destination name, falls back to the direct launch. On this route the event
                    // is reported only through that fallback.
                    e.printStackTrace()

                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + tagValue

                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + e.message

                    launchTargetActivity(launchFromBall, launchFromWallBanner)
                    reportEvent()
                }
            } else {

                StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + tagValue

                launchTargetActivity(launchFromBall, launchFromWallBanner)

                reportEvent()
            }
            // Runs after the transfer, the fallback or the direct launch inside the callback, so
            // each outcome of the callback ends the trampoline.
            finish()
        }, 0L)
    }

    companion object {
        const val defaultMode = 0
    }
}
