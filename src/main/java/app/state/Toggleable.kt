package app.state

/**
 * Adds only isEnabled on top of nc.c_2; implementers define its meaning.
 */
interface Toggleable : nc.c_2 {
    fun isEnabled(): Boolean
}
