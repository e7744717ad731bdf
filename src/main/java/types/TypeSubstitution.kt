/*
 * Base substitution with no-op defaults: annotations and top-level types pass through unchanged,
 * and subclasses supply substitute.
 */
package types

import annotations.Annotations

abstract class TypeSubstitution {
    open fun isTrivial(): Boolean = false

    open fun isNullable(): Boolean = false

    abstract fun substitute(key: AbstractKotlinType): TypeProjection?

    open fun substituteAnnotations(annotations: Annotations): Annotations = annotations

    /**
     * Only EMPTY counts as empty, unless a subclass overrides this.
     */
    open fun isEmpty(): Boolean = this === EMPTY

    open fun approximateTopLevel(topLevelType: AbstractKotlinType, position: Variance): AbstractKotlinType {
        return topLevelType
    }

    companion object {
        @JvmField
        val EMPTY: TypeSubstitution = object : TypeSubstitution() {
            override fun substitute(key: AbstractKotlinType): TypeProjection? = null
            override fun toString(): String = "Empty TypeSubstitution"
        }
    }
}
