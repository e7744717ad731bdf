package app.descriptor

import types.f0_2
import mc.e_2

/**
 * The wrapper argument is never read; equality and hashing depend only on classDescriptor.
 */
open class ClassDescriptorWrapper(private val classDescriptor: e_2, wrapper: ClassDescriptorWrapper?) :
    TypeSource, ClassDescriptorProvider {
    val descriptor = classDescriptor

    override fun getType(): f0_2 {
        return classDescriptor.p()
    }

    final override fun getClassDescriptor(): e_2 {
        return classDescriptor
    }

    /**
     * Uses as? rather than an exact class check, so instances of different subclasses compare
     * equal when their descriptors match.
     */
    override fun equals(other: Any?): Boolean {
        return classDescriptor == (other as? ClassDescriptorWrapper)?.classDescriptor
    }

    override fun hashCode(): Int {
        return classDescriptor.hashCode()
    }

    override fun toString(): String {
        return "Class{" +
            classDescriptor.p() +
            '}'
    }
}
