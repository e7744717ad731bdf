package capture

import types.TypeConstructor
import types.TypeProjection

/**
 * The constructor of a captured type; projection is the type argument it was captured from.
 */
interface CapturedType : TypeConstructor {
    val projection: TypeProjection
}
