/*
 * Function object that passes each index to AppUtils.validateArgs, appended to the result of
 * StringDecoder2.decode.
 */
package unnamed

object IndexLogger : (Int) -> Unit {
    override fun invoke(index: Int) {
        AppUtils.validateArgs(StringDecoder2.decode(byteArrayOf(), byteArrayOf())+index, StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
    }
}
