/*
 * Receives event callbacks that carry a code, a session record and a processing result.
 */
package unnamed;

public interface ProcessingListener {
   void onEvent(int code, SessionRecord6 record, ProcessingResult result);
}
