/*
 * Stores enum lists as semicolon-joined ids in one string and maps them back through an id lookup.
 */
package de.ji.schwabe.tebonin.util.objectbox.converter

import identity.HasId
import io.objectbox.converter.PropertyConverter

/** Converts enum list properties to string properties mapping the IDs with a separator */
open class BaseEnumListConverter<T>(private val values: Array<T>) :
    PropertyConverter<List<T>, String>
    where T : HasId, T : Enum<T> {

  /**
   * Example: constants with ids 1 and 4 give "1;4", and a null list gives an empty string, which
   * reads back as an empty list.
   */
  override fun convertToDatabaseValue(entityProperty: List<T>?): String =
      entityProperty?.joinToString(SEPARATOR, transform = IdToStringMapper) ?: ""

  override fun convertToEntityProperty(databaseValue: String?): List<T> {
    if (databaseValue.isNullOrEmpty()) {
      return emptyList()
    }

    val lookupTable = values.associateBy { it.id }
    // Ids with no constant are dropped, and a non-numeric part makes toInt throw.
    return databaseValue.split(SEPARATOR).mapNotNull { lookupTable[it.toInt()] }
  }

  companion object {
    private const val SEPARATOR = ";"
  }

  private object IdToStringMapper : (Any) -> String {
    override fun invoke(answer: Any): String = (answer as HasId).id.toString()
  }
}
