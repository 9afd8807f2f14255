/*
 * Holds top-level gate checks and Glide loading helpers. Each gate combines the user id from
 * AppInitializer, the token from EnvironmentChecker, ChecksumValidator results and the stored long
 * and int settings in SettingsStore2 into one Boolean. The Glide helpers turn a StrokeConfig into
 * RequestOptions through applyOptions, where each field has its own "unset" value that leaves
 * Glide's default in place. resolveTag picks a tag string in a fixed branch order, and
 * navigationTag reports whether that tag is non-empty.
 */
@file:JvmName("DeviceCheckUtilsKt")

package unnamed

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.app.client.utils.ext.onSingleClick
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import java.io.IOException
import java.util.Properties

/**
 * True when ChecksumValidator.isHashInRangeA holds or the user id appears in the listed ids; the
 * hash check runs first.
 */
fun isBlockedEnvironment(): Boolean {
    return (ChecksumValidator.isHashInRangeA()
            || (AppInitializer.getUserId() in listOf<String>()))
}

fun isTrustedDevice(): Boolean {
    return (AppInitializer.getUserId() in listOf<String>())
}

fun isSpoofedDevice(): Boolean {
    return (AppInitializer.getUserId() in listOf<String>())
}

/**
 * Works on a nullable receiver, so a null view makes the call a no-op instead of throwing;
 * otherwise it delegates to onSingleClick.
 */
fun <T : View> T?.setSingleClickListener(listener: () -> Unit) {
    this?.onSingleClick(listener)
}

fun isAdRestricted(): Boolean {
    // A null tab provider counts as having no tabs, so the isNotEmpty check fails.
    val mainTabProvider = AdManager2.getInstance().getMainTabProvider()
    val mainTabs = mainTabProvider?.getMainTabs() ?: emptyList()
    // && short-circuits: the channel is read from AppContextHolder.context only when there is no
    // valid profile and the tab list is non-empty.
    return (!hasValidProfile()
            && mainTabs.isNotEmpty()
            && ApkChannelReader.getChannel(AppContextHolder.context) in listOf<String>())
}

/**
 * Maps codes 5 to 9 onto Glide disk cache strategies; for example 7 gives DATA. Any other code
 * returns null, so applyOptions leaves the strategy unchanged.
 */
fun fromCode(value: Int): DiskCacheStrategy? {
    return when (value) {
        5 -> DiskCacheStrategy.ALL
        6 -> DiskCacheStrategy.AUTOMATIC
        7 -> DiskCacheStrategy.DATA
        8 -> DiskCacheStrategy.RESOURCE
        9 -> DiskCacheStrategy.NONE
        else -> null
    }
}

/**
 * Options are applied before preload because preload starts the request; it fills Glide's caches
 * without any view target.
 */
fun loadImageWithOptions(context: Context, url: String, options: StrokeConfig?) {
    val builder = Glide.with(context).load(url)
    builder.applyOptions(options)
    builder.preload()
}

fun isSupportedFlag(): Boolean {
    return (AppInitializer.getUserId() in listOf<String>())
}

/**
 * A profile is valid only when the environment is not blocked and the token is neither null nor
 * empty.
 */
fun hasValidProfile(): Boolean {
    return (!EnvironmentChecker.isBlocked()
            && !EnvironmentChecker.getToken().isNullOrEmpty())
}

fun isInsideSandbox(): Boolean {
    return ((AppInitializer.getUserId() in listOf<String>())
            && isNotInList())
}

/**
 * isSpecialMode, isNotAllowedState and isRestrictedRegion all need isNumericCodeListed. They then
 * split on whether the stored timestamp is on the same day and whether the stored int equals 1:
 * this one needs the same day and an int other than 1.
 */
fun isSpecialMode(): Boolean {
    return (ChecksumValidator.isNumericCodeListed()
            && ActivityChecker.isSameDay(SettingsStore2.readLongSetting())
            && SettingsStore2.readIntSetting() != 1)
}

/**
 * Needs a different day and a stored int equal to 1.
 */
fun isNotAllowedState(): Boolean {
    return (ChecksumValidator.isNumericCodeListed()
            && !ActivityChecker.isSameDay(SettingsStore2.readLongSetting())
            && SettingsStore2.readIntSetting() == 1)
}

fun isInWhitelist(): Boolean {
    return (AppInitializer.getUserId() in listOf<String>())
}

/**
 * A null config applies nothing. Otherwise each field uses its own unset value: 0 for position, -1
 * for both indexes and -1f for both offsets.
 */
fun RequestBuilder<*>.applyOptions(options: StrokeConfig?) {
    options?.let {
        val baseOptions = RequestOptions()

        // Codes other than 0 that fall outside 5 to 9 are also dropped, because fromCode returns
        // null for them.
        if (it.position != 0) {
            fromCode(it.position)?.let { strategy -> baseOptions.diskCacheStrategy(strategy) }
        }
        if (it.startIndex != -1) {
            // Stores startIndex under the TimeoutKeys.CONNECT option key and endIndex under
            // HttpUrlLoader.TIMEOUT.
            baseOptions[TimeoutKeys.CONNECT] = it.startIndex
        }
        if (it.endIndex != -1) {
            baseOptions[HttpUrlLoader.TIMEOUT] = it.endIndex
        }
        if (it.endOffset != -1f) {
            // Glide rejects a size multiplier outside 0 to 1, so endOffset must lie in that range
            // once it is set.
            baseOptions.sizeMultiplier(it.endOffset)
        }

        // The thumbnail is requested only after the options have been merged into this builder.
        apply(baseOptions)

        if (it.startOffset != -1f) {
            thumbnail(it.startOffset)
        }
    }
}

fun isRestrictedRegion(): Boolean {
    return (ChecksumValidator.isNumericCodeListed()
            && ActivityChecker.isSameDay(SettingsStore2.readLongSetting())
            && SettingsStore2.readIntSetting() == 1)
}

/**
 * Reads one key from a properties file in the assets. A missing key yields the default passed to
 * getProperty, and an IOException, such as a missing asset, yields the fallback string.
 */
fun readAssetProperty(): String {
    return try {
        val assets = AppContextHolder.context.assets
        val inputStream = assets.open(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        val properties = Properties()
        properties.load(inputStream)
        properties.getProperty(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
    } catch (e: IOException) {
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    }
}

fun isNotInList(): Boolean {
    val token = EnvironmentChecker.getToken()
    return token !in listOf<String>()
}

fun loadGifInto(context: Context, target: ImageView, url: String, options: StrokeConfig?) {
    // Forces GIF decoding and attaches the listener before into() starts the load, at high
    // priority with AUTOMATIC disk caching.
    val builder = Glide.with(context).asGif().load(url)
    val args = RequestOptions()
        .priority(Priority.HIGH)
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)

    builder.addListener(GifRequestListener())
        .apply(args)
        .into(target)
}

fun isPrimaryActive(): Boolean {
    return ((AppInitializer.getUserId() in listOf<String>())
            && isNotInList())
}

fun isBlockedByChecks(): Boolean {
    // A match on this user id skips every rule and returns false.
    if (AppInitializer.getUserId() == StringDecoder2.decode(byteArrayOf(), byteArrayOf())) {
        return false
    }
    // Any matching type or hash rule arms the block; the stored setting then decides.
    val matchesRule = (ChecksumValidator.matchesPrimaryType()
            || ChecksumValidator.matchesSecondaryType()
            || ChecksumValidator.matchesExtraType()
            || (readAssetProperty() == StringDecoder2.decode(byteArrayOf(), byteArrayOf()) && AppInitializer.getUserId().let { TimingLogger.parseIntChecked(byteArrayOf(), byteArrayOf(), it, it) } != 172958)
            || AppInitializer.getUserId().let { TimingLogger.parseIntChecked(byteArrayOf(), byteArrayOf(), it, it) } in 177900..177999
            || AppInitializer.getUserId().let { TimingLogger.parseIntChecked(byteArrayOf(), byteArrayOf(), it, it) } in 177350..177399
            || AppInitializer.getUserId().let { TimingLogger.parseIntChecked(byteArrayOf(), byteArrayOf(), it, it) } in 177650..177699
            || ChecksumValidator.isNumericCodeListed()
            || ChecksumValidator.isHashInRangeA()
            || AppInitializer.getUserId().let { TimingLogger.parseIntChecked(byteArrayOf(), byteArrayOf(), it, it) } in 173500..173549
            || AppInitializer.getUserId().toInt() in arrayOf(172406, 172409)
            || AppInitializer.getUserId().let { TimingLogger.parseIntChecked(byteArrayOf(), byteArrayOf(), it, it) } in 176350..176399
            || AppInitializer.getUserId().let { TimingLogger.parseIntChecked(byteArrayOf(), byteArrayOf(), it, it) } in 174150..174199
            || AppInitializer.getUserId().let { TimingLogger.parseIntChecked(byteArrayOf(), byteArrayOf(), it, it) } in 177050..177099
            || AppInitializer.getUserId().let { TimingLogger.parseIntChecked(byteArrayOf(), byteArrayOf(), it, it) } in 176950..176999)
    // A matched rule blocks only when the stored timestamp falls on the same day. For example, an
    // id that parses to 177925 lies in 177900..177999, so on a different day the result is still
    // false.
    return matchesRule && ActivityChecker.isSameDay(SettingsStore2.readLongSetting())
}

/**
 * Branch order sets the tag: the first matching condition wins, and only one suffix is appended.
 */
fun resolveTag(): String {
    val userId = AppInitializer.getUserId()
    var t = ""
    if (userId == StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        t += StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    else if (CacheStore.hasEntry(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), true) && !listOf<String>().contains(userId)
    ) {
        // Resets the stored flag and yields an empty tag.
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        // Writes false under the cache key. The empty return makes navigationTag report false for
        // this launch.
        CacheStore.storage.encode(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), false)
        return ""
    } else if (userId in listOf<String>())
        t += StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    else if (ChecksumValidator.matchesTertiaryType())
        t += StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    else
        t += StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    return t
}

/** Whether the launch has a navigation tag (resolveTag): the splash ad then comes without the entry page. */
fun navigationTag(): Boolean = resolveTag().isNotEmpty()
