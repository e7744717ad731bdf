/*
 * Wraps one ClassDescriptor as both TypeSource and ClassDescriptorProvider, reporting the
 * descriptor's default type and basing equality, hash code and toString on that descriptor alone.
 */
package app.descriptor

import types.AbstractKotlinType
import descriptors.ClassDescriptor

open class ClassDescriptorWrapper(private val classDescriptor: ClassDescriptor, wrapper: ClassDescriptorWrapper?) :
    TypeSource, ClassDescriptorProvider {
    val descriptor = classDescriptor

    override fun getType(): AbstractKotlinType {
        return classDescriptor.getDefaultType()
    }

    /**
     * Final, so subclasses cannot swap the descriptor that equality and hashing rely on.
     */
    final override fun getClassDescriptor(): ClassDescriptor {
        return classDescriptor
    }

    /**
     * Any object that is not a ClassDescriptorWrapper compares unequal, because the safe cast
     * yields null.
     */
    override fun equals(other: Any?): Boolean {
        return classDescriptor == (other as? ClassDescriptorWrapper)?.classDescriptor
    }

    override fun hashCode(): Int {
        return classDescriptor.hashCode()
    }

    override fun toString(): String {
        return "Class{" +
            classDescriptor.getDefaultType() +
            '}'
    }
}
