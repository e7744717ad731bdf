package utils

/**
 * A predicate that accepts everything.
 */
fun <T> alwaysTrue(): (T) -> Boolean = { true }
