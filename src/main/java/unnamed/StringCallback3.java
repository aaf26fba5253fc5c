/*
 * Callback that receives one string result.
 */
package unnamed;

public interface StringCallback3 {
  void onResult(String value);
}
