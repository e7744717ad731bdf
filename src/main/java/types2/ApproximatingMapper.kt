/*
 * Function object that passes each type to TypeApproximation.approximate.
 */
package types2

import capture.TypeApproximation
import types.KotlinType

object ApproximatingMapper : (KotlinType) -> KotlinType {
  override fun invoke(type: KotlinType): KotlinType {
    return TypeApproximation.approximate(type)
  }
}
