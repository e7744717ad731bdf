package metadata

/**
 * A version made of numeric components, for example `1.3.2` or `1.1`.
 * Components that are not given are stored as -1.
 */
abstract class Version constructor(vararg val numbers: Int) {
    /**
     * Components missing from numbers are stored as -1, so a two-part version has patch -1.
     */
    val major: Int
    val minor: Int
    val patch: Int
    val extraComponents: List<Int>

    init {
        /**
         * Returns the major part of this version, e.g. `1` in version `1.2.3`.
         */
        this.major = numbers.getOrNull(0) ?: -1
        /**
         * Returns the minor part of this version, e.g. `2` in version `1.2.3`.
         */
        this.minor = numbers.getOrNull(1) ?: -1
        /**
         * Returns the patch part of this version, e.g. `3` in version `1.2.3`.
         */
        this.patch = numbers.getOrNull(2) ?: -1
        // Everything past the third component; for example 1.2.3.4.5 gives [4, 5], and three or
        // fewer components give an empty list.
        this.extraComponents = if (numbers.size > 3) numbers.asList().subList(3, numbers.size).toList() else emptyList()
    }

    /**
     * Returns whether this version is compatible with [ourVersion]: the major versions are equal and this minor version
     * is not newer than the one of [ourVersion]. For major version 0 the minor versions must be equal.
     */
    fun isCompatibleWith(ourVersion: Version): Boolean =
        if (major == 0) ourVersion.major == 0 && minor == ourVersion.minor
        else major == ourVersion.major && minor <= ourVersion.minor

    /**
     * Needs the same runtime class, so two subclasses with equal components are unequal. An
     * explicit -1 equals an omitted component.
     */
    override fun equals(other: Any?) =
        other != null && javaClass == other.javaClass &&
                major == (other as Version).major && minor == other.minor && patch == other.patch &&
                extraComponents == other.extraComponents

    override fun hashCode(): Int {
        var result = major
        result += 31 * result + minor
        result += 31 * result + patch
        result += 31 * result + extraComponents.hashCode()
        return result
    }

    override fun toString(): String {
        // Output stops at the first -1; for example (1, -1, 3) prints "1". No shown components
        // print "unknown".
        val numbersToShow = numbers.takeWhile { it != -1 }
        return if (numbersToShow.isEmpty()) "unknown" else numbersToShow.joinToString(".")
    }
}
