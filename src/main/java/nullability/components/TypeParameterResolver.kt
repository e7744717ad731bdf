/*
 * Maps a Java type parameter to its descriptor, or to null when it cannot.
 */
package nullability.components

import descriptors.TypeParameterDescriptor
import structure.JavaTypeParameter

interface TypeParameterResolver {
    fun resolveTypeParameter(javaTypeParameter: JavaTypeParameter)
            : TypeParameterDescriptor?

    object EMPTY : TypeParameterResolver {
        // Returns null for every type parameter.
        override fun resolveTypeParameter(javaTypeParameter: JavaTypeParameter): TypeParameterDescriptor? {
            return null
        }
    }
}
