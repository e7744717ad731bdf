/*
 * Groups a type parameter with its in and out projection types.
 */
package types2

import descriptors.TypeParameterDescriptor
import types.AbstractKotlinType

class TypeParameterProjections(
  val typeParameter: TypeParameterDescriptor,
  val inProjection: AbstractKotlinType,
  val outProjection: AbstractKotlinType
)
