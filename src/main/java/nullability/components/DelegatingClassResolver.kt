/*
 * Forwards resolveClass to a resolver that is assigned after construction.
 */
package nullability.components

import descriptors.ClassDescriptor
import resolution.ClassResolverImpl
import structure.JavaClass

class DelegatingClassResolver: ClassResolver {

    /**
     * Must be set before the first resolveClass call; reading it earlier throws.
     */
    lateinit var resolver: ClassResolverImpl

    override fun resolveClass(javaClass: JavaClass): ClassDescriptor? {
        return resolver.resolveClass(javaClass)
    }
}
