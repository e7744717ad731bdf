/*
 * A TypeSource that also exposes an AbstractKotlinType through getProvidedType.
 */
package app.descriptor

import types.AbstractKotlinType

interface TypeProvider : TypeSource {
    fun getProvidedType(): AbstractKotlinType
}
