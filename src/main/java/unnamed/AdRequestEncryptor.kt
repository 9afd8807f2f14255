/*
 * Fills an E1c2p3m4Bean with four ad fields and turns it into JSON with Gson. It encrypts the
 * UTF-8 JSON with the key and IV from the routed adService and returns the cipher bytes as hex
 * text.
 */
package unnamed

import com.google.gson.GsonBuilder
import com.welvetra.mejkh.bean.E1c2p3m4Bean
import java.nio.charset.Charset
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

fun encryptAdRequest(adId: String, sourceId: String, snowflakeId: String, ecpm: String): String {
    val e1c2p3m4Bean: E1c2p3m4Bean = E1c2p3m4Bean()
    e1c2p3m4Bean.adId = adId
    e1c2p3m4Bean.sourceId = sourceId
    e1c2p3m4Bean.snowflakeId = snowflakeId
    e1c2p3m4Bean.ecpm = ecpm
    // If adService is null, Kotlin's toString on null gives the text "null".
    val secretKey = (ProviderRouter.getInstance().adService?.secretKey).toString()
    val iv = (ProviderRouter.getInstance().adService?.iv).toString()
    AesEncryptor.getInstance()
    val json: String = GsonBuilder().disableHtmlEscaping().create().toJson(e1c2p3m4Bean)
    val cipher = Cipher.getInstance(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
    val keySpec = SecretKeySpec(secretKey.toByteArray(Charset.defaultCharset()), StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
    cipher.init(Cipher.ENCRYPT_MODE, keySpec, IvParameterSpec(iv.toByteArray(Charset.defaultCharset())))
    val encrypted = cipher.doFinal(json.toByteArray(charset("utf-8"))) as ByteArray

    // hex-encode the cipher output, two digits per byte
    val digits = DigestHexUtil.HEX_DIGITS
    // Each byte becomes two characters, so 16 cipher bytes give 32 characters.
    val hexChars = CharArray(encrypted.size shl 1)
    var index = 0
    for (b in encrypted) {
        // Masking with 0xf0 drops the sign extension of negative bytes: 0xA7 gives 10, then 7 on
        // the next line.
        hexChars[index++] = digits[(b.toInt() and 0xf0) ushr 4]
        hexChars[index++] = digits[b.toInt() and 0xf]
    }
    return String(hexChars)
}
