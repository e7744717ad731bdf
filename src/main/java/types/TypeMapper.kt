/*
 * Declares mapping operations over type-system markers for projections, types, flexible types and
 * constructors, plus checks for special types and captured constructors.
 */
package types

import model.SimpleTypeMarker
import model.TypeArgumentMarker
import model.TypeConstructorMarker
import model.TypeSystemContext

interface TypeMapper : TypeSystemContext {
    fun mapProjection(p: TypeArgumentMarker): SimpleTypeMarker

    fun mapType(type: SimpleTypeMarker): SimpleTypeMarker

    fun mapFlexible(flexible: SimpleTypeMarker): SimpleTypeMarker

    fun mapTypeConstructor(c: TypeConstructorMarker): TypeArgumentMarker

    fun isSpecialType(type: SimpleTypeMarker): Boolean

    fun isCapturedConstructor(typeConstructor: TypeConstructorMarker): Boolean
}
