/*
 * Single-method callback that receives an int result.
 */
package unnamed;

public interface ResultCallback24 {
   void onResult(int result);
}
