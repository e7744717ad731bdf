/*
 * Maps integer indexes to strings, qualified class names and a local-name flag.
 */
package metadata

interface NameResolver {
  fun getString(index: Int): String
  fun isLocalName(index: Int): Boolean
  fun getQualifiedClassName(index: Int): String
}
