package app.descriptor

import types.AbstractKotlinType

/**
 * A value that has a type.
 */
interface TypeSource {
    fun getType(): AbstractKotlinType
}
