package equality

import model.TypeSystemContext
import types.UnwrappedType

object TypeEquality {
    /**
     * Strict structural equality: same nullability, same constructor, and pairwise equal
     * arguments (both star projections, or the same projection kind over equal types).
     */
    fun equalTypes(context: TypeSystemContext, a: UnwrappedType, b: UnwrappedType): Boolean {
        if (a === b) return true
        if (a.isMarkedNullable() != b.isMarkedNullable() || a.constructor != b.constructor ||
            a.arguments.size != b.arguments.size
        ) {
            return false
        }
        return a.arguments.zip(b.arguments).all { (x, y) ->
            x.isStarProjection == y.isStarProjection && (x.isStarProjection ||
                x.projectionKind == y.projectionKind && equalTypes(context, x.type.unwrap(), y.type.unwrap()))
        }
    }
}
