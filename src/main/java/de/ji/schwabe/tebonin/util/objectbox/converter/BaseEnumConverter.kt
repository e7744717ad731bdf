/*
 * Maps enum properties to their integer ids and back.
 */
package de.ji.schwabe.tebonin.util.objectbox.converter

import identity.HasId
import io.objectbox.converter.PropertyConverter

/** Converts enum properties to ID properties */
open class BaseEnumConverter<T> (private val values: Array<T>) : PropertyConverter<T, Int>
    where T : HasId, T : Enum<T> {

  /**
   * Null is stored as the first constant's id, so it reads back as that constant.
   */
  override fun convertToDatabaseValue(entityProperty: T?): Int =
      entityProperty?.id ?: values.first().id

  /**
   * An id that no constant has makes first throw.
   */
  override fun convertToEntityProperty(databaseValue: Int?): T? =
      if (databaseValue == null) null else values.first { it.id == databaseValue }
}
