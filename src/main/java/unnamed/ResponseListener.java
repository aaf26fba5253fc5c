/*
 * Two callbacks: one receives an int status, the other a response string.
 */
package unnamed;

public interface ResponseListener {
  void onComplete(int status);
  void onResponse(String response);
}
