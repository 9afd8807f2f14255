/*
 * Picks a drawable from one of four fixed three-item icon lists and cycles through it. The current
 * position is saved in CacheStore under a key built from the date argument, a series string and a
 * formatted day. pickIconSet chooses the list and passes it to nextItemCached. When
 * DeviceBrandChecker3 reports support, that method moves forward only after more than 30 minutes,
 * or when no index is stored. Otherwise it moves forward through nextItem on every call. Both
 * paths also set lastSelected from the label list that matches the chosen icon list.
 */
package unnamed

import com.emulatconcre.anecdo.R

object DrawableRotator {

    init {
        StringCipher.decrypt(byteArrayOf(), byteArrayOf())
    }

    /**
     * A date that matches gives iconSetA on an alternate day and iconSetC otherwise; any other
     * date gives iconSetB or iconSetD.
     */
    fun pickIconSet(dateStr: String): Int =
        if (dateStr == StringCipher.decrypt(byteArrayOf(), byteArrayOf())) {
            if (AppUtils.isAlternateDay()) nextItemCached(dateStr, StringCipher.decrypt(byteArrayOf(), byteArrayOf()), iconSetA)
            else nextItemCached(dateStr, StringCipher.decrypt(byteArrayOf(), byteArrayOf()), iconSetC)
        } else {
            if (AppUtils.isAlternateDay()) nextItemCached(dateStr, StringCipher.decrypt(byteArrayOf(), byteArrayOf()), iconSetB)
            else nextItemCached(dateStr, StringCipher.decrypt(byteArrayOf(), byteArrayOf()), iconSetD)
        }

    fun nextItemCached(dateStr: String, series: String, items: List<Int>): Int {
        StringCipher.decrypt(byteArrayOf(), byteArrayOf())
        // The index key joins dateStr, series and a formatted day, so each date and series pair
        // keeps its own position for each day.
        val cacheKey = StringBuilderFactory.create(byteArrayOf(), byteArrayOf())
            .append(StringCipher.decrypt(byteArrayOf(), byteArrayOf())).append(dateStr).append('_').append(series).append('_')
            .append(ActivityChecker.formatDay(ActivityChecker.parseDay(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))))
            .toString()

        return if (DeviceBrandChecker3.instance.isSystemSupported()) {
            val current = System.currentTimeMillis()
            // The timestamp field leaves out the day, so the 30-minute gap is measured across day
            // boundaries for the same series and date.
            val field = StringCipher.decrypt(byteArrayOf(), byteArrayOf()) + series + "_$dateStr"
            val previous = CacheStore.getLong(field)
            val elapsedMillis = current - previous

            StringCipher.decrypt(byteArrayOf(), byteArrayOf())

            StringCipher.decrypt(byteArrayOf(), byteArrayOf())

            // Rotate at most once every 30 minutes, or when this day has no stored index yet;
            // otherwise reuse the stored index
            if (elapsedMillis > 1_800_000L || CacheStore.getInt(cacheKey, -1) < 0) {
                CacheStore.instance.encode(field, current)
                nextItem(cacheKey, items)
            } else {
                // This branch runs only when a stored index of 0 or more exists; nextItem already
                // reduced that index modulo the list size.
                val index = CacheStore.getInt(cacheKey, -1)
                if (items == iconSetA) {
                    lastSelected = labelSetA[index]
                } else if (items == iconSetB) {
                    lastSelected = labelSetB[index]
                } else if (items == iconSetC) {
                    lastSelected = labelSetC[index]
                }  else if (items == iconSetD) {
                    lastSelected = labelSetD[index]
                }
                items[index]
            }
        } else {
            nextItem(cacheKey, items)
        }
    }

    /**
     * Starts empty and changes only when a call uses one of the four known icon lists.
     */
    var lastSelected: String = ""

    fun nextItem(cacheKey: String, items: List<Int>): Int {
        // A missing key reads as -1, so the first call gives index 0; with three items the order
        // is 0, 1, 2, 0. An empty list throws ArithmeticException here.
        val nextIndex = (CacheStore.getInt(cacheKey, -1) + 1) % items.size
        CacheStore.putInt(cacheKey, nextIndex)

        StringCipher.decrypt(byteArrayOf(), byteArrayOf())

        // Kotlin == compares the list contents; a list that equals none of the four leaves
        // lastSelected unchanged.
        if(items == iconSetA) {
            lastSelected = labelSetA[nextIndex]
        } else if(items == iconSetB) {
            lastSelected = labelSetB[nextIndex]
        } else if(items == iconSetC) {
            lastSelected = labelSetC[nextIndex]
        }  else if(items == iconSetD) {
            lastSelected = labelSetD[nextIndex]
        }
        return items[nextIndex]
    }

    fun buildCacheKey(currentDate: String): String {
        val rawDate = StringCipher.decrypt(byteArrayOf(), byteArrayOf())
        // The day comes from parsing and then reformatting a decrypted string, so its form follows
        // ActivityChecker's day format.
        val parsedDate = ActivityChecker.parseDay(rawDate)
        val formattedDate = ActivityChecker.formatDay(parsedDate)
        return StringCipher.decrypt(byteArrayOf(), byteArrayOf()) + formattedDate + "_" + currentDate
    }

    /**
     * Each icon list lines up by index with the label list declared after it.
     */
    val iconSetA = listOf(
        R.drawable.bilg,
        R.drawable.bi3z,
        R.drawable.bie5
    )

    val labelSetA = listOf<String>(

    )

    val iconSetB = listOf(
        R.drawable.bio_,
        R.drawable.bi5a,
        R.drawable.bi9v
    )

    val labelSetB = listOf<String>(

    )

    val iconSetC = listOf(
        R.drawable.bis5,
        R.drawable.biyw,
        R.drawable.birv
    )

    val labelSetC = listOf<String>(

    )

    val iconSetD = listOf(
        R.drawable.bii4,
        R.drawable.bi7e,
        R.drawable.bi1a
    )

    val labelSetD = listOf<String>(

    )
}
