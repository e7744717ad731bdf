/*
 * Resolves names from a string table and a qualified-name table whose records point to their
 * parents by index. Both the qualified-name lookup and the local check go through resolveRecords.
 */
package metadata

import proto.QualifiedNameTable
import proto.StringTable

import java.util.LinkedList

class NameResolverImpl(val strings: StringTable, val qualifiedNames: QualifiedNameTable) :
  NameResolver {

  override fun getString(index: Int): String = strings.stringList[index]

  override fun isLocalName(index: Int): Boolean {
    return resolveRecords(index).third
  }

  override fun getQualifiedClassName(index: Int): String {
    val (packageSegments, classSegments) = resolveRecords(index)
    val classFqName = classSegments.joinToString(".")
    // Example: records Inner (CLASS) → Outer (CLASS) → b (PACKAGE) → a (PACKAGE) give
    // "a/b/Outer.Inner"; with no package, only "Outer.Inner".
    return if (packageSegments.isNotEmpty()) {
      val packageFqName = packageSegments.joinToString("/")
      "$packageFqName/$classFqName"
    } else {
      classFqName
    }
  }

  /**
   * Walks parent links until parentIndex is -1, prepending each segment so the lists run outermost
   * first; the flag is true if any record on the chain is LOCAL.
   */
  fun resolveRecords(index: Int): Triple<List<String>, List<String>, Boolean> {
    var currentIndex = index
    val packageSegments = LinkedList<String>()
    val classSegments = LinkedList<String>()
    var isLocalClass = false
    while (currentIndex != -1) {
      val record = qualifiedNames.qualifiedNameList[currentIndex]
      val segment = strings.stringList[record.shortNameIndex]
      // A null kind throws NullPointerException.
      when (record.kind!!) {
        QualifiedNameTable.QualifiedName.Kind.CLASS -> {
          classSegments.addFirst(segment)
        }
        QualifiedNameTable.QualifiedName.Kind.PACKAGE -> {
          packageSegments.addFirst(segment)
        }
        QualifiedNameTable.QualifiedName.Kind.LOCAL ->  {
          classSegments.addFirst(segment)
          isLocalClass = true
        }
      }
      currentIndex = record.parentIndex
    }
    return Triple(packageSegments, classSegments, isLocalClass)
  }
}
