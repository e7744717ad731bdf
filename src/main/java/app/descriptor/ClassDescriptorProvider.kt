/*
 * A TypeSource that can also return its ClassDescriptor on request.
 */
package app.descriptor

import descriptors.ClassDescriptor

interface ClassDescriptorProvider : TypeSource {
    fun getClassDescriptor(): ClassDescriptor
}
