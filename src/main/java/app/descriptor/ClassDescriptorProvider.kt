package app.descriptor

import mc.e_2

/**
 * Adds getClassDescriptor to whatever TypeSource already requires of implementers.
 */
interface ClassDescriptorProvider : TypeSource {
    fun getClassDescriptor(): e_2
}
