/*
 * A bound of a type parameter, described by its classifier.
 */
package reflect

import kotlin.reflect.KClassifier

public interface Bound {


   public val type: KClassifier

}
