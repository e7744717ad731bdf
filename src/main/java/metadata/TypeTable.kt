/*
 * Wraps a type table and precomputes its type list once, marking types nullable from a given index
 * on.
 */
package metadata

import proto.ProtoType
import proto.ProtoTypeTable
import protobuf.UninitializedMessageException

class TypeTable(typeTable: ProtoTypeTable) {
  val types: List<ProtoType> = run {
    var typeList = typeTable.typeList
    // Bit 0 of the table's flags tells whether firstNullable is set
    if ((typeTable.bitField0 and 1) == 1) {
      val firstNullable = typeTable.firstNullable
      typeList = typeList.mapIndexed { i, original ->
        var type = original
        if (i >= firstNullable) {
          val builder = ProtoType.newBuilder(type)
          builder.bitField0 = builder.bitField0 or 2
          builder.nullable = true
          type = builder.buildPartial()
          if (!type.isInitialized()) {
            throw UninitializedMessageException()
          }
        }
        type
      }
    }
    typeList
  }

  fun getType(i: Int): ProtoType {
    return types[i]
  }
}
