/*
 * Extends StateListener3 with one method that registers an OffsetProvider as a callback.
 */
package unnamed;

public interface CallbackRegistrar extends StateListener3 {
   void registerCallback(OffsetProvider provider);
}
