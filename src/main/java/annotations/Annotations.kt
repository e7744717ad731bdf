package annotations

import annotated.AnnotationDescriptor

/**
 * The annotations of one element, in declaration order.
 */
interface Annotations : Iterable<AnnotationDescriptor> {
    fun isEmpty(): Boolean
}

/**
 * Something that can carry annotations.
 */
interface Annotated
