/*
 * Consumer that turns an EntryListRecord into a clamped position and posts the result through
 * PostTask, together with the stored callback, view and page.
 */
package unnamed;

import androidx.pdf.view.PdfView;

import java.util.function.Consumer;

import org.chromium.base.task.PostTask;
import org.chromium.chrome.browser.pdf.PdfCoordinator$ChromePdfViewerFragment;

public final class PdfPositionConsumer extends Object implements Consumer {
  public PdfPositionConsumer() {
    super();
  }

  public final void accept(Object obj) {
    PdfCoordinator$ChromePdfViewerFragment activity = this.activity;
    Consumer consumer = this.callback;
    boolean bl = this.flag;
    PdfView pdfView = this.pdfView;
    int page = this.page;

    EntryListRecord record = (EntryListRecord) obj;

    // A null record skips the computation and posts a FloatConsumerTask that passes the stored
    // consumer on; getClass() only forces a NullPointerException if activity is null.
    if (record == null) {
      activity.getClass();
      FloatConsumerTask task = new FloatConsumerTask((byte) 2);
      task.consumer = consumer;
      PostTask.c(7, task);
      return;
    }
    float x2 = activity.x2(record, bl, pdfView, 1.0f);
    float pos;
    // Values of 0 or less become 0; others are clamped to [k0, j0]. Example with k0 0.5 and j0 4:
    // 6 gives 4, 0.2 gives 0.5, and -1 gives 0.
    if (x2 <= 0.0f)
      pos = 0.0f;
    else
      pos = Math.max(pdfView.k0, Math.min(x2, pdfView.j0));

    PdfPositionTask task = new PdfPositionTask();
    task.activity = activity;
    task.callback = consumer;
    task.position = pos;
    task.pdfView = pdfView;
    task.page = page;

    PostTask.c(7, task);
  }

  public PdfCoordinator$ChromePdfViewerFragment activity;
  public Consumer callback;
  public boolean flag;
  public PdfView pdfView;
  public int page;
}
