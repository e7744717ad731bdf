package types

import descriptors.ClassifierDescriptor

/**
 * A type argument: a star projection, or a type with its projection kind.
 */
interface TypeProjection {
    val isStarProjection: Boolean
    val projectionKind: Variance
    val type: AbstractKotlinType
}

interface TypeConstructor {
    /**
     * The class or type parameter this constructor stands for; null when it has none.
     */
    val declarationDescriptor: ClassifierDescriptor?
}

/**
 * A type that is no wrapper around another one.
 */
abstract class UnwrappedType : AbstractKotlinType()

enum class Variance { INVARIANT, IN_VARIANCE, OUT_VARIANCE }
