package reflect

public interface TypeParameter : Classifier {

   /**
    * A type parameter may declare several upper bounds, each held here.
    */
   public val upperBounds: List<Bound>
}
