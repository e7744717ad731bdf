package builtins

import types.AbstractKotlinType

object BuiltinTypes {
    /**
     * True for an error type, one whose unwrapped form is an ErrorType.
     */
    fun isSpecialType(type: AbstractKotlinType): Boolean = type.unwrap() is ErrorType
}

/**
 * Marks a type that stands for one that could not be resolved.
 */
interface ErrorType
