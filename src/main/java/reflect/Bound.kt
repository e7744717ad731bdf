package reflect

public interface Bound {


   /**
    * The classifier this bound refers to.
    */
   public val type: Classifier

}
