package types

/**
 * A type argument that is not a star projection.
 */
class TypeProjectionImpl(override val projectionKind: Variance, override val type: AbstractKotlinType) : TypeProjection {
    override val isStarProjection: Boolean
        get() = false
}
