/*
 * Anything that exposes a text label for display.
 */
package reflect

open interface Described  {

   public val label: String

}
