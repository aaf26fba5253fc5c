/*
 * Callback interface that receives a single untyped value through onValue.
 */
package unnamed;

public interface ResultListener8 {
   void onValue(Object value);
}
