package resolution

import descriptors.ClassDescriptor
import structure.JavaClass

/**
 * Resolves a Java class to its descriptor; null when none is found.
 */
interface ClassResolverImpl {
    fun resolveClass(javaClass: JavaClass): ClassDescriptor?
}
