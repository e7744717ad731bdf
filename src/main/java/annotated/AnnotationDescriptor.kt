package annotated

/**
 * One annotation on a declaration.
 */
interface AnnotationDescriptor
