/*
 * A classifier for a type parameter, carrying its list of upper bounds.
 */
package reflect

import kotlin.reflect.KClassifier

public interface TypeParameter : KClassifier {

   public val upperBounds: List<Bound>
}
