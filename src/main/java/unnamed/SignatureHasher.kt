/*
 * Builds a text fingerprint of the running app's signing certificates by reading them from
 * PackageManager, hashing each one with MessageDigest and turning each digest into hex.
 * getSignatureHashes drives the flow: it picks the signer list by API level, then sends each
 * signature's bytes through getDigestBytes, computeDigest and toHexadecimalString. The algorithm
 * name, the regex and its replacement all come from StringDecoder2.decode at the call site, and
 * the hex digit table comes from DigestHexUtil. The object keeps no mutable state between calls.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object SignatureHasher {
    /**
     * Each of these fields is filled once by StringDecoder2.decode when the object is first
     * initialized.
     */
    @JvmField val stringConst01 = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    @JvmField val stringConst02 = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    @JvmField val stringConst03 = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    @JvmField val stringConst04 = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    @JvmField val stringConst05 = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    @JvmField val stringConst06 = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    @JvmField val stringConst07 = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    @JvmField val stringConst08 = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    @JvmField val stringConst09 = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    @JvmField val stringConst10 = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    @JvmField val stringConst11 = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    @JvmField val stringConst12 = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    @JvmField val stringConst13 = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    @JvmField val stringConst14 = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    @JvmField val stringConst15 = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    @JvmField val stringConst16 = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    @JvmField val stringConst17 = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    @JvmField val stringConst18 = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    @JvmField val stringConst19 = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    @JvmField val stringConst20 = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    @JvmField val stringConst21 = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    @JvmField val stringConst22 = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    @JvmField val stringConst23 = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    @JvmField val stringConst24 = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    @JvmField val stringConst25 = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    @JvmField val stringConst26 = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    @JvmField val stringConst27 = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    @JvmField val stringConst28 = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    @JvmField val stringConst29 = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    @JvmField val stringConst30 = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    @JvmField val stringConst31 = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    @JvmField val stringConst32 = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    @JvmField val stringConst33 = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    @JvmField val stringConst34 = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    @JvmField val stringConst35 = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    @JvmField val stringConst36 = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    @JvmField val stringConst37 = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    @JvmField val stringConst38 = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    @JvmField val stringConst39 = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    @JvmField val stringConst40 = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    @JvmField val stringConst41 = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    /**
     * Returns the list's toString form, such as "[h1, h2]" for two signers. If the package lookup
     * fails or there are no signatures, it returns "[]".
     */
    fun getSignatureHashes(context: Context): String {
        val sb: MutableList<String> = ArrayList()
        var signatures: Array<Signature>?
        try {
            val packageManager = context.packageManager
            // API 28 and later expose certificates through signingInfo. Older releases fall back
            // to the signatures field read with GET_SIGNATURES.
            if (Build.VERSION.SDK_INT >= 28) {
                val packageInfo = packageManager.getPackageInfo(
                    context.packageName,
                    PackageManager.GET_SIGNING_CERTIFICATES
                )
                if (packageInfo != null) {
                    val info = packageInfo.signingInfo!!
                    // With several signers, the current APK signers are hashed. Otherwise the
                    // certificate history is used, which can hold more than one entry after key
                    // rotation, so a single-signer app may still produce several hashes.
                    signatures =
                        if (info.hasMultipleSigners()) info.apkContentsSigners else info.signingCertificateHistory
                } else signatures = null
            } else {
                val packageInfo = packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
                if (packageInfo != null) signatures = packageInfo.signatures else signatures = null
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            signatures = null
        }
        if (signatures != null && signatures.isNotEmpty()) for (signature in signatures) {
            val signatureBytes = signature.toByteArray()
            // If the decoded algorithm name is not supported, getDigestBytes yields null.
            // toHexadecimalString then gives "", so an empty entry is still added for that
            // signature.
            val digestBytes = getDigestBytes(signatureBytes, StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
            // Each hex string is passed through a regex replacement. Both the pattern and its
            // replacement are decoded at every loop pass.
            val signatureHash = toHexadecimalString(digestBytes)
                .replace(StringDecoder2.decode(byteArrayOf(), byteArrayOf()).toRegex(), StringDecoder2.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ))
            sb.add(signatureHash)
        }
        return sb.toString()
    }

    /**
     * Returns null for null or empty input, and for an unsupported algorithm after logging it.
     * Otherwise it returns the digest.
     */
    private fun getDigestBytes(signatureBytes: ByteArray?, algorithm: String?): ByteArray? {
        var digest: ByteArray? = null
        if (signatureBytes != null && signatureBytes.isNotEmpty()) {
            try {
                digest = computeDigest(signatureBytes, algorithm)
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            }
        }
        return digest
    }

    @Throws(NoSuchAlgorithmException::class)
    private fun computeDigest(paramArray: ByteArray, algorithm: String?): ByteArray {
        // A new MessageDigest instance is made on each call, so calls share no digest state.
        val messageDigest = MessageDigest.getInstance(algorithm)
        messageDigest.update(paramArray)
        return messageDigest.digest()
    }

    /**
     * Writes two characters per byte, high nibble first. For example, byte 0xA7 (Kotlin -89) gives
     * table indexes 10 and then 7. Null or empty input returns "".
     */
    private fun toHexadecimalString(input: ByteArray?): String {
        val hexDigits = toDigits()
        val hasBytes = input != null && input.size > 0
        return if (hasBytes) {
            val accepted = input!!.size
            // Shifting left by one doubles the length, because each byte needs exactly two output
            // characters.
            val sb = CharArray(accepted shl 1)
            var i = 0
            for (index in input.indices) {
                // Bytes are signed, so shr 4 on -89 sign-extends. The 0xF mask keeps the index
                // within 0..15.
                val hexed1 = input[index].toInt() shr 4 and 0xF
                val realIndex1 = i++
                sb[realIndex1] = hexDigits[hexed1]
                val hexed2 = input[index].toInt() and 0xF
                val realIndex2 = i++
                sb[realIndex2] = hexDigits[hexed2]
            }
            String(sb)
        } else ""
    }

    /**
     * The table must hold at least 16 characters, or indexes 0..15 will go out of bounds.
     */
    private fun toDigits(): CharArray {
        return DigestHexUtil.HEX_DIGITS
    }

    /**
     * Declares four no-argument actions. No code in this object calls or implements them.
     */
    interface Callbacks {
        fun onAction01()
        fun onAction02()
        fun onAction03()
        fun onAction04()
    }
}
