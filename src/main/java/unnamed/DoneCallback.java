/*
 * Callback contract that reports either completion or a failure with a message.
 */
package unnamed;

public interface DoneCallback {
   void onDone();

   void onError(String message);
}
