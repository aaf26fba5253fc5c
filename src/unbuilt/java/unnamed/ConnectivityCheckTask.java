package unnamed;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.URL;

import org.chromium.chrome.browser.feedback.ConnectivityChecker;

/**
 * Performs the connectivity check on the {@link #url} and returns the result using the {@link
 * #callback}.
 */
public final class ConnectivityCheckTask extends AsyncTaskBase {
  public final URL url;
  public final ConnectivityResultCallback callback;

  public ConnectivityCheckTask(URL url, ConnectivityResultCallback callback) {
    this.url = url;
    this.callback = callback;
  }

  @Override
  public final Object doInBackground() {
    // Result codes: 1 = HTTP_NO_CONTENT received, 2 = connection failed, 3 = timeout,
    // 4 = protocol error. Any other I/O failure counts as a failed connection.
    Integer result = 2;
    HttpURLConnection connection = null;
    try {
      CheckerConfig checkerConfig = ConnectivityChecker.a;
      connection = (HttpURLConnection) url.openConnection();
      // Redirects are reported as they are rather than followed, so only a 204 from this exact url
      // yields 1.
      connection.setInstanceFollowRedirects(false);
      connection.setRequestMethod("GET");
      connection.setDoInput(false);
      connection.setDoOutput(false);
      // Both connect and read are limited to 5 seconds; hitting either limit gives result 3.
      connection.setConnectTimeout(5000);
      connection.setReadTimeout(5000);
      connection.connect();
      // Any other status, including 200 or a redirect, leaves result at 2.
      if (connection.getResponseCode() == HttpURLConnection.HTTP_NO_CONTENT) {
        result = 1;
      }
    } catch (SocketTimeoutException e) {
      result = 3;
    } catch (ProtocolException ignored) {
      result = 4;
    } catch (IOException ignored) {
    } finally {
      if (connection != null) {
        connection.disconnect();
      }
    }
    return result;
  }

  @Override
  public final void onPostExecute(Object result) {
    // doInBackground always returns a non-null Integer, so this cast and unboxing hold.
    callback.onResult((Integer) result);
  }
}
