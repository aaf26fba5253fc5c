/*
 * Completes a future with bytes taken from an extraction result. Mode 0 expects a String and
 * encodes it as UTF-8; any other mode expects a SpecMessage and serializes it. In either mode, a
 * null result records a failure metric and completes the future exceptionally instead. future,
 * metricTag and metricFlag must be set before onResult runs.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.CompletableFuture;

import org.chromium.base.Callback;

public final class ExtractionCallback implements Callback {
  public final byte mode;
  public boolean metricTag;
  public boolean metricFlag;
  public CompletableFuture future;

  public ExtractionCallback(byte mode) {
    this.mode = mode;
  }

  @Override
  public final void onResult(Object result) {
    // The failure metric receives metricTag as 0 or 1.
    int tag = this.metricTag ? 1 : 0;
    switch (this.mode) {
      case 0:
        {
          boolean flag = this.metricFlag;
          CompletableFuture future = this.future;
          if (result == null) {
            // The second argument tells the two modes apart: 0 in this branch and 1 in the other.
            ExtractionMetrics.recordFailure(tag, 0, 9, flag);
            future.completeExceptionally(new Exception("Error during extraction"));
          } else {
            future.complete(
                ((String) result).getBytes(StandardCharsets.UTF_8));
          }
          break;
        }
      default:
        {
          boolean flag = this.metricFlag;
          CompletableFuture future = this.future;
          if (result == null) {
            ExtractionMetrics.recordFailure(tag, 1, 9, flag);
            future.completeExceptionally(new Exception("Error during extraction"));
          } else {
            future.complete(((SpecMessage) result).toByteArray());
          }
        }
    }
  }
}
