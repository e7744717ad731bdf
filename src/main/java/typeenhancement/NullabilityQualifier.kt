package typeenhancement

/**
 * A nullability read from an annotation.
 */
interface NullabilityQualifier
