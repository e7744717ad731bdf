/*
 * Pairs an AbstractKotlinType with a nullable flag, holding data only.
 */
package app.state

import types.AbstractKotlinType

class TypedFlag(val type: AbstractKotlinType, val nullable: Boolean)
