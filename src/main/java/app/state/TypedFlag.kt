package app.state

import types.f0_2

/**
 * Not a data class, so two instances compare by identity, not by field values.
 */
class TypedFlag(val type: f0_2, val nullable: Boolean)
