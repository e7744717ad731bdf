package reflect

/**
 * Adds a displayName to what Declaration and Classifier already provide.
 */
public interface Named<T> : Declaration, Classifier {

   public val displayName: String

}
