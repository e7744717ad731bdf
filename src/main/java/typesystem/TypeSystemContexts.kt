package typesystem

import model.TypeSystemContext

object TypeSystemContexts {
    /**
     * The context of the classic type system, which needs no state.
     */
    @JvmField
    val SIMPLE: TypeSystemContext = object : TypeSystemContext {}
}
