/*
 * Describes a deprecation: its starting version, kind, level, optional error code and message, and
 * gives a readable toString.
 */
package metadata

import proto.ProtoVersionRequirement

class DeprecationInfo(
    val version: VersionValue,
    val kind: ProtoVersionRequirement.VersionKind,
    val level: Int, // DeprecationLevel ordinal + 1; 0 stands for none
    val errorCode: Int?,
    val message: String?
) {
    /**
     * level maps to DeprecationLevel by index level - 1, so 2 gives ERROR; level 0 makes
     * getOrNull(-1) return null, which prints as "null".
     */
    override fun toString() = "since $version ${DeprecationLevel.entries.getOrNull(level - 1)}" +
            (errorCode?.let { " error $it" } ?: "") +
            (message?.let { ": $it" } ?: "")

    /**
     * Equality and hash use all three parts; toString drops a zero patch, so 1.3.0 prints as 1.3.
     */
    class VersionValue(val major: Int, val minor: Int, val patch: Int = 0) {
        override fun toString() = if (patch == 0) "$major.$minor" else "$major.$minor.$patch"

        override fun equals(other: Any?) = this === other ||
                other is VersionValue && major == other.major && minor == other.minor && patch == other.patch

        override fun hashCode() = (major * 31 + minor) * 31 + patch

        companion object {
            @JvmField
            val LATEST = VersionValue(256, 256, 256)
        }
    }
}
