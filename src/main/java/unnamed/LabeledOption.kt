/*
 * Holds a mutable label and enabled flag, with its own hashCode and toString.
 */
package unnamed

data class LabeledOption(
    @JvmField var label: String,
    @JvmField var enabled: Boolean = false
) {
    /**
     * Example: label "a" (hash 97), enabled, gives 97 * 31 + 1 = 3008.
     */
    override fun hashCode(): Int = label.hashCode() * 31 + (if (enabled) 1 else 0)

    override fun toString(): String = TimingLogger.appendWithSuffix(
        StringBuilder()
            .append(StringDecoder2.decode(byteArrayOf(), byteArrayOf())).append(label)
            .append(StringDecoder2.decode(byteArrayOf(), byteArrayOf())),
        enabled, ')'
    )
}
