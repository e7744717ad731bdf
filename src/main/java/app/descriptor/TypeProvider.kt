package app.descriptor

import types.f0_2

/**
 * Adds getProvidedType to whatever TypeSource already requires of implementers.
 */
interface TypeProvider : TypeSource {
    fun getProvidedType(): f0_2
}
