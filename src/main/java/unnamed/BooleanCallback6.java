/*
 * A single-method callback that receives one boolean flag.
 */
package unnamed;

public interface BooleanCallback6 {
   void onChanged(boolean changed);
}
