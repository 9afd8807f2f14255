/*
 * Immutable code and message pair, compared by both fields, with hand-written equals, hashCode and
 * toString.
 */
package unnamed

data class StatusResult(
    val code: Int,
    val message: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StatusResult) return false

        if (code != other.code) return false
        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        var result = code
        // Mixes the fields with multiplier 31: code 2 and a message hash of 5 give 31*2+5 = 67.
        result = 31 * result + message.hashCode()
        return result
    }

    override fun toString(): String {
        return buildString {
            append(StringDecoder2.decode(byteArrayOf(), byteArrayOf())).append(code).append(StringDecoder2.decode(byteArrayOf(), byteArrayOf())).append(message).append(')')
        }
    }
}
