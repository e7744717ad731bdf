/*
 * Resolves a Java class to its class descriptor, or to null.
 */
package nullability.components

import descriptors.ClassDescriptor
import structure.JavaClass

interface ClassResolver {
    fun resolveClass(javaClass: JavaClass)
            : ClassDescriptor?
}
