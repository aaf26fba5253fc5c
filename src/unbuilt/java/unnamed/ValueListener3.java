/*
 * Single-method listener that receives a PopupAnchor value.
 */
package unnamed;

public interface ValueListener3 {
  void onValue(PopupAnchor anchor);
}
