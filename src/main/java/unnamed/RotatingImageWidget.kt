/*
 * Base home-screen widget provider that cycles through a subclass-supplied list of drawable ids
 * and shows the next one each time the widget is rebuilt. Subclasses supply the request code, key,
 * class, image ids, layout and click tag. onUpdate, and a matching custom broadcast in onReceive,
 * both lead to refreshWidget, which calls buildViews and pushes the result to every instance of
 * this provider. The rotation position is kept in CacheStore under a key built from widgetClass's
 * simple name, and findCurrentIndex and getNextImageId both read that key. isRecentlyUpdated
 * suppresses refreshes that come within 30 seconds of the stored timestamp.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.RemoteViews

import com.emulatconcre.anecdo.R
import com.dormero.Gowawap
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

import java.util.Locale

abstract class RotatingImageWidget : AppWidgetProvider() {

    /**
     * Passed as the request code to PendingIntent.getActivity and to both tracking hooks in
     * createClickIntent.
     */
    abstract val requestCode: Int
    /**
     * Sent with every click, as an intent extra and in the click bundle, and compared in onEnabled
     * to pick one analytics argument.
     */
    abstract val widgetKey: String
    /**
     * Its simple name builds the rotation-index key and the SitePathResolver name, and its
     * canonical name goes into the click intent. onReceive and refreshWidget use javaClass for the
     * ComponentName instead.
     */
    abstract val widgetClass: Class<*>

    /**
     * 需要轮播的图片 id
     */
    abstract fun getImageIds(): ArrayList<Int>

    /**
     * 布局文件
     */
    abstract val layoutId: Int

    /**
     * Sent as the last analytics argument and put into the click bundle.
     */
    abstract fun getClickTag(): String

    /**
     * Android calls this when the last instance of the provider is removed. Writing -1 resets the
     * rotation, so findCurrentIndex falls back to 0 and getNextImageId next computes (-1 + 1) % n
     * = 0.
     */
    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        CacheStore.put(widgetClass.simpleName + StringDecoder2.decode(byteArrayOf(), byteArrayOf()), -1)
        AnalyticsTracker3.trackEvent(
            StringDecoder2.decode(
                byteArrayOf(),
                byteArrayOf()
            ), StringDecoder2.decode(
                byteArrayOf(),
                byteArrayOf()
            ), StringDecoder2.decode(
                byteArrayOf(),
                byteArrayOf()
            ), StringDecoder2.decode(
                byteArrayOf(),
                byteArrayOf()
            ), StringDecoder2.decode(
                byteArrayOf(),
                byteArrayOf()
            ), StringDecoder2.decode(
                byteArrayOf(),
                byteArrayOf()
            ), getClickTag()
        )
    }

    /**
     * Android calls this when the first instance is placed. It records a timestamp, sets a boolean
     * flag in CacheStore, and reports an event whose third argument depends on whether widgetKey
     * equals a fixed value.
     */
    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        getPrefs().reportWithTimestamp()
        CacheStore.store.encode(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), true)
        // AppConfig.isEnabled() decides which of the two trackEvent calls runs.
        if (AppConfig.isEnabled()) {
            AnalyticsTracker3.trackEvent(
                StringDecoder2.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ), StringDecoder2.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ), if (widgetKey == StringDecoder2.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                ) StringDecoder2.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ) else StringDecoder2.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ), StringDecoder2.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ), StringDecoder2.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ), StringDecoder2.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ), getClickTag()
            )
        } else {
            AnalyticsTracker3.trackEvent(
                StringDecoder2.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ), StringDecoder2.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ), if (widgetKey == StringDecoder2.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                ) StringDecoder2.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ) else StringDecoder2.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ), StringDecoder2.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ), StringDecoder2.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ), StringDecoder2.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ), getClickTag()
            )
        }
    }

    /**
     * super.onReceive first sends the standard widget broadcasts to onUpdate, onEnabled and
     * onDisabled. The code after it only handles the custom rotation action. Only a
     * NullPointerException is caught here, and any other exception propagates.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        try {
            super.onReceive(context, intent)
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            this.javaClass.toString() + StringDecoder2.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + this + StringDecoder2.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + System.currentTimeMillis()
            // A refresh within the last 30 seconds stops the custom handling. The standard
            // dispatch above has already run by this point.
            if (isRecentlyUpdated()) {
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                val debug_m =
                    this.javaClass.toString() + StringDecoder2.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ) + System.currentTimeMillis()
                return
            }
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            val debug_m =
                this.javaClass.toString() + StringDecoder2.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ) + System.currentTimeMillis()
            // With zero or one image a refresh would show the same picture, so rotation is
            // skipped.
            if (getImageIds().size <= 1) return

            val action = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            val name = widgetClass.simpleName
            // Only the custom action is acted on, and it also needs a non-null context because the
            // ComponentName is built from it.
            if (intent != null && intent.action == action && context != null) {
                // This extra defaults to false when absent, and then the widget is refreshed
                // without the resolveMatch check below.
                val ignoreResumeAction =
                    intent.getBooleanExtra(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), false)

                // This shadows the widgetClass property and uses the runtime class of this
                // provider.
                val widgetClass = javaClass
                val componentName = ComponentName(context, widgetClass)
                val widgetIds =
                    AppWidgetManager.getInstance(context).getAppWidgetIds(componentName)
                // No placed instances means there is nothing to update.
                if (widgetIds.isEmpty()) {
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                    val debug_m = name + StringDecoder2.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                    return
                }
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                StringDecoder2.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
                // When the extra is set, the refresh happens only if resolveMatch() is true, and
                // reportSimple() is called before it.
                if (ignoreResumeAction) {
                    if (!getPrefs().resolveMatch()) {
                        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                        val debug_m = name + StringDecoder2.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        )
                        return
                    }
                    getPrefs().reportSimple()
                }
                refreshWidget(context)
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                val debug_m = name + StringDecoder2.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    /**
     * refreshWidget ignores the supplied ids and updates every instance through the provider's
     * ComponentName.
     */
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        TimingLogger.newBuilder(byteArrayOf(), byteArrayOf()).append(javaClass)
            .append(StringDecoder2.decode(byteArrayOf(), byteArrayOf())).append(System.currentTimeMillis()).toString()

        // This is the same 30-second check used by onReceive.
        if (isRecentlyUpdated()) {
            TimingLogger.newBuilder(byteArrayOf(), byteArrayOf()).append(javaClass)
                .append(StringDecoder2.decode(byteArrayOf(), byteArrayOf())).append(System.currentTimeMillis()).toString()
            return
        }
        TimingLogger.newBuilder(byteArrayOf(), byteArrayOf()).append(javaClass)
            .append(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
            .append(System.currentTimeMillis()).toString()
        refreshWidget(context)
    }

    /**
     * Each call moves the rotation one step forward, because buildViews calls getNextImageId. It
     * uses the application context throughout, not the one passed in.
     */
    open fun refreshWidget(context: Context) {
        getPrefs().reportWithTimestamp()
        val views = buildViews(AppContextHolder.getApplication())
        AppWidgetManager.getInstance(AppContextHolder.getApplication()).updateAppWidget(
            ComponentName(
                AppContextHolder.getApplication(),
                javaClass
            ), views
        )
    }

    /**
     * Returns the stored index when it lies in 0 until size, and 0 otherwise. With 3 images, a
     * stored 2 gives 2, while a stored 5 or -1 gives 0. The stored value is used only when
     * AppConfigLoader.enabled is set, there is no top activity, or the top activity's lowercased
     * package contains a fixed substring.
     */
    fun findCurrentIndex(): Int {
        val imageIds = getImageIds()
        val rvActivity = ActivityTracker3.getTopActivity()
        if (imageIds.isNotEmpty()) {
            return if (AppConfigLoader.enabled || rvActivity == null ||
                rvActivity.packageName.lowercase(Locale.ROOT).contains(
                    StringDecoder2.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                )
            ) {
                val index =
                    CacheStore.getInt(widgetClass.simpleName + StringDecoder2.decode(byteArrayOf(), byteArrayOf()), -1)
                if (index < imageIds.size && index >= 0) index else 0
            } else {
                0
            }
        }
        return 0
    }

    /**
     * Under the same condition as findCurrentIndex, it advances the stored index and saves it.
     * With 3 images, a stored -1 gives index 0 and a stored 2 wraps to 0. Otherwise it returns the
     * first id and leaves the index untouched. For an empty list it returns 0, and buildViews
     * reads that as "no image".
     */
    fun getNextImageId(): Int {
        if (getImageIds().isEmpty()) return 0
        val rvActivity = ActivityTracker3.getTopActivity()
        if (AppConfigLoader.enabled || rvActivity == null ||
            rvActivity.packageName.lowercase(Locale.ROOT).contains(
                StringDecoder2.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
        ) {
            val name = widgetClass.simpleName + StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            val currentIndex = CacheStore.getInt(name, -1)
            // With a stored 5 and 3 images, the result is 6 % 3 = 0, so an index left over from a
            // longer list still wraps into range.
            val nextIndex = (currentIndex + 1) % getImageIds().size
            CacheStore.put(name, nextIndex)
            return getImageIds()[nextIndex]
        }
        return getImageIds()[0]
    }

    // true when the stored refresh time is no more than 30 seconds old
    fun isRecentlyUpdated(): Boolean {
        val prefs = getPrefs()
        // The key joins the resolver's widgetName, the static SitePathResolver.key, extra and
        // getTimestamp(). A fixed default is used when nothing is stored under it.
        val lastUpdateValue =
            CacheStore.getString(
                prefs.widgetName + SitePathResolver.key + prefs.extra + prefs.getTimestamp(),
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            )
        val lastUpdate = lastUpdateValue.toLong()
        // Example: stored 1,000,000 ms and now 1,025,000 ms gives 25,000 ≤ 30,000, so this returns
        // true.
        return System.currentTimeMillis() - lastUpdate <= 30 * 1000
    }

    /**
     * Builds a new SitePathResolver on each call, named by widgetClass's simple name.
     */
    fun getPrefs(): SitePathResolver {
        val name: String = widgetClass.simpleName
        return SitePathResolver(name)
    }

    /**
     * Opens Gowawap in a new, cleared task, carrying widgetKey, the canonical class name and the
     * caller's bundle.
     */
    open fun createClickIntent(context: Context, bundle: Bundle): PendingIntent? {
        val intent = Intent(AppContextHolder.getApplication(), Gowawap::class.java)
        intent.putExtra(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), widgetKey)
        intent.putExtra(
            StringDecoder2.decode(
                byteArrayOf(),
                byteArrayOf()
            ), widgetClass.canonicalName
        )
        intent.putExtras(bundle)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // The current time in the data URI makes each intent differ under Intent.filterEquals, so
        // FLAG_UPDATE_CURRENT does not merge it into an earlier PendingIntent's extras.
        intent.setData(Uri.parse(StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + System.currentTimeMillis()))
        val requestCode = requestCode
        // The tracking helper is told about the request before the PendingIntent is created, and
        // again at 317 with the PendingIntent it produced.
        PushAutoTrackHelper.hookIntentGetActivity(
            context,
            requestCode,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        val pendingIntent = PendingIntent.getActivity(
            context,
            requestCode,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        PushAutoTrackHelper.hookPendingIntentGetActivity(
            pendingIntent,
            context,
            requestCode,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        return pendingIntent
    }


    /**
     * Builds the layout, sets the next image in the view with id iv, and makes a click on the view
     * with id root fire createClickIntent.
     */
    open fun buildViews(context: Context): RemoteViews {
        val views = RemoteViews(context.packageName, layoutId)
        val id: Int = getNextImageId()
        // An id of 0 comes only from an empty list, and in that case the layout's own image stays.
        if (id != 0) {
            views.setImageViewResource(R.id.iv, id)
        }
        val bundle = Bundle()
        bundle.putString(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), getClickTag())
        bundle.putString(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), widgetKey)
        views.setOnClickPendingIntent(com.kwad.sdk.R.id.root, createClickIntent(context, bundle))
        return views
    }
}
