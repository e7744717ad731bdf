/*
 * Holds a Session and a MediaChecksums and exposes them under other property names. Offers
 * lowercase hex encoding of bytes and an exact key-and-value test on a header map.
 */
package app.download2

import app.session.Session

class HttpHelper(
    val client: Session,
    val listener: MediaChecksums,
) {

    /**
     * Each byte becomes two lowercase hex digits, with negative bytes shown unsigned, so bytes
     * 0x0A and 0xFF give "0aff".
     */
    fun ByteArray.toHexString(): String =
        joinToString(separator = "") { eachByte -> "%02x".format(eachByte) }

    /**
     * Key and value must both match exactly and case-sensitively; an empty map gives false.
     */
    fun Map<String, String>.hasHeaderValue(key: String, value: String): Boolean = entries.any { (k, v) -> k == key && v == value }

    val languageProvider: Session get() = client
    val checksums: MediaChecksums get() = listener
    /**
     * The member extension has the same JVM signature, toHexString(ByteArray), so this one needs a
     * different JVM name to compile.
     */
    @JvmName("hexOf")
    fun toHexString(bytes: ByteArray): String = bytes.toHexString()
    fun matches(map: Map<String, String>, key: String, value: String): Boolean = map.hasHeaderValue(key, value)
}
