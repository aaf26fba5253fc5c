/*
 * Callback interface with start, stop and finish notifications.
 */
package unnamed;

public interface FeatureListener {
   void onStart();

   void onStop();

   void onFinish();
}
