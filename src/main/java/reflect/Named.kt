package reflect

import kotlin.reflect.KClassifier
import kotlin.reflect.KDeclarationContainer

/**
 * Adds a displayName to what KDeclarationContainer and KClassifier already provide.
 */
public interface Named<T> : KDeclarationContainer, KClassifier {

   public val displayName: String

}
