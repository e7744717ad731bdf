/*
 * Substitutes a type by looking only at its constructor: a CapturedType constructor yields its
 * projection and any other constructor yields null.
 */
package types2

import capture.CapturedType
import types.AbstractKotlinType
import types.TypeConstructor
import types.TypeProjection
import types.TypeProjectionImpl
import types.TypeSubstitution
import types.Variance

class CapturedTypeSubstitution : TypeSubstitution() {
  override fun substitute(key: AbstractKotlinType): TypeProjection? = get(key.constructor)

  fun get(key: TypeConstructor): TypeProjection? {
    if (key is CapturedType) {
      // A star projection is replaced by an out-variance projection of its type.
      if (key.projection.isStarProjection) {
        return TypeProjectionImpl(Variance.OUT_VARIANCE, key.projection.type)
      }
      return key.projection
    }
    return null
  }
}
