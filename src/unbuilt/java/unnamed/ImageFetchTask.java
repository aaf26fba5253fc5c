/*
 * A Runnable that defers a single fetcher call, made with the stored guid and callback, until an
 * executor runs it.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.autofill.AutofillImageFetcher;

public final class ImageFetchTask implements Runnable {
  public AutofillImageFetcher afi;
  public String guid;
  public Callback callback;

  @Override
  public final void run() {
    afi.a(callback, guid);
  }
}
