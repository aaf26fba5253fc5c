/*
 * Turns a native image fetch response into exactly one callback. A status of exactly 200 passes
 * the body bytes to onSuccess as an in-memory stream, while any other status, including other 2xx
 * codes, reports a failure whose message carries the status.
 */
package unnamed;

import java.io.ByteArrayInputStream;

import org.chromium.chrome.browser.xsurface.ImageFetchClient$HttpResponseConsumer;

public final class ImageFetchResponseConsumer implements ImageFetchClient$HttpResponseConsumer {
   public ImageResultCallback callback;

   @Override
   public final void a(ByteHttpResponse response) {
      int status = response.status();
      ImageResultCallback callback = this.callback;
      if (status == 200) {
         callback.onSuccess(new ByteArrayInputStream(response.body()));
      } else {
         callback.onFailure(new Exception(String.format("Unable to load image via native, response status: %d", Integer.valueOf(response.status()))));
      }

   }
}
