/*
 * Defines the base type representation: equality combines the nullability flag with a structural
 * comparison of the unwrapped types, and the hash is computed once and then cached in a mutable
 * field.
 */
package types

import annotations.Annotated
import builtins.BuiltinTypes
import checker.KotlinTypeRefiner
import equality.TypeEquality
import model.SimpleTypeMarker
import scope.MemberScope
import typesystem.TypeSystemContexts

abstract class AbstractKotlinType : Annotated, SimpleTypeMarker {
    abstract val arguments: List<TypeProjection>

    abstract val constructor: TypeConstructor

    abstract val memberScope: MemberScope

    abstract fun isMarkedNullable(): Boolean

    abstract fun refine(kotlinTypeRefiner: KotlinTypeRefiner): AbstractKotlinType

    abstract fun unwrap(): UnwrappedType

    /**
     * Two types are equal only if they have the same nullability flag and TypeEquality.equalTypes
     * accepts their unwrapped forms under the SIMPLE context.
     */
    final override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is AbstractKotlinType) return false

        return isMarkedNullable() == other.isMarkedNullable() &&
            TypeEquality.equalTypes(TypeSystemContexts.SIMPLE, unwrap(), other.unwrap())
    }

    final override fun hashCode(): Int {
        if (cachedHashCode != 0) {
            return cachedHashCode
        }

        var result: Int
        // Special builtin types use the inherited hash. All other types mix constructor, arguments
        // and nullability, so a type and its nullable counterpart with the same constructor and
        // arguments differ by exactly 1.
        if (BuiltinTypes.isSpecialType(this)) {
            result = super.hashCode()
        } else {
            result = constructor.hashCode()
            result = 31 * result + arguments.hashCode()
            result = 31 * result + (if (isMarkedNullable()) 1 else 0)
        }

        cachedHashCode = result
        return result
    }

    // Cached hash code; 0 means it has not been computed yet.
    var cachedHashCode: Int = 0
}
