package names

/**
 * The name of a declaration; two names are equal when their identifiers are.
 */
data class Name(val identifier: String) {
    override fun toString() = identifier
}
