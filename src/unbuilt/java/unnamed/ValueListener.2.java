/*
 * Declares one callback that receives an int named res.
 */
package unnamed;

public interface ValueListener {
  void onValueChanged(int res);
}
