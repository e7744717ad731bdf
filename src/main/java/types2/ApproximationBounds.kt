/*
 * Covariant pair of lower and upper bounds with value equality over both; hashCode treats null as
 * 0, matching equals.
 */
package types2

class ApproximationBounds<out T> (val lower: T, val upper: T) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ApproximationBounds<*>) return false

    if (lower != other.lower) return false
    if (upper != other.upper) return false

    return true
  }

  override fun hashCode(): Int {
    var result = lower?.hashCode() ?: 0
    result = 31 * result + (upper?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "ApproximationBounds(lower=$lower, upper=$upper)"
  }
}
