/*
 * Both default methods execute throw null, which raises NullPointerException. Any implementation
 * that does not override a method fails that way when the method is called.
 */
package unnamed;

import org.chromium.chrome.browser.xsurface.ImageFetchClient$HttpResponseConsumer;

public interface ImageFetchCanceler {
  default void cancel(int requestId) {
    throw null;
  }

  default int sendCancelableRequest(String request, ImageFetchClient$HttpResponseConsumer client) {
    throw null;
  }
}
