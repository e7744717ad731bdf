package app.state

import annotated.AnnotationDescriptor

/**
 * Adds only isEnabled on top of AnnotationDescriptor; implementers define its meaning.
 */
interface Toggleable : AnnotationDescriptor {
    fun isEnabled(): Boolean
}
