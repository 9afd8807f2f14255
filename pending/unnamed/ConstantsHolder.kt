/*
 * Holds a label string that is set once in the object's initializer, and a localizedName built on
 * first read from FeatureFlags. Kotlin runs the init block the first time any member of the object
 * is accessed, so every decode call below happens then.
 */
package unnamed

import java.util.Locale

object ConstantsHolder {
    val label: String
    /**
     * SYNCHRONIZED lazy makes concurrent first reads compute the value only once. It lowercases
     * with the default locale at that moment, so a later locale change does not update the value.
     */
    val localizedName: String by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        FeatureFlags.instance().instance.lowercase(Locale.getDefault())
    }

    init {
        StringCipher.decode(byteArrayOf(), byteArrayOf())
        // label is a val with no initializer, so it must be assigned exactly once before init
        // ends.
        label = StringCipher.decode(byteArrayOf(), byteArrayOf())
        StringCipher.decode(byteArrayOf(), byteArrayOf())
        StringCipher.decode(byteArrayOf(), byteArrayOf())
        StringCipher.decode(byteArrayOf(), byteArrayOf())
        StringCipher.decode(byteArrayOf(), byteArrayOf())
        StringCipher.decode(byteArrayOf(), byteArrayOf())
        // The list is built here but not kept
        val temp = ArrayList<String>()
        // Unlike localizedName, these use lowercase() without a locale argument, which Kotlin
        // applies with Locale.ROOT, so the result does not depend on device language.
        temp.add(StringCipher.decode(byteArrayOf(), byteArrayOf()).lowercase())
        temp.add(StringCipher.decode(byteArrayOf(), byteArrayOf()).lowercase())
        temp.add(StringCipher.decode(byteArrayOf(), byteArrayOf()).lowercase())
        temp.add(StringCipher.decode(byteArrayOf(), byteArrayOf()).lowercase())
        temp.add(StringCipher.decode(byteArrayOf(), byteArrayOf()).lowercase())
        temp.add(StringCipher.decode(byteArrayOf(), byteArrayOf()).lowercase())
        temp.add(StringCipher.decode(byteArrayOf(), byteArrayOf()).lowercase())
        temp.add(StringCipher.decode(byteArrayOf(), byteArrayOf()).lowercase())
        temp.add(StringCipher.decode(byteArrayOf(), byteArrayOf()).lowercase())
        temp.add(StringCipher.decode(byteArrayOf(), byteArrayOf()).lowercase())
        temp.add(StringCipher.decode(byteArrayOf(), byteArrayOf()).lowercase())
        temp.add(StringCipher.decode(byteArrayOf(), byteArrayOf()).lowercase())
        temp.add(StringCipher.decode(byteArrayOf(), byteArrayOf()).lowercase())
        temp.add(StringCipher.decode(byteArrayOf(), byteArrayOf()).lowercase())
    }
}
