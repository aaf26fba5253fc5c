/*
 * Handles a detected barcode by starting background processing for the first scan only. A static
 * flag on the capture activity is set before work begins, so later detections are ignored while it
 * stays set. The task runs on a new single-thread executor bundled with a main-looper handler;
 * shutdown after execute lets the queued task finish and then ends the thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.vision.barcode.Barcode;
import com.google.cardboard.sdk.QrCodeCaptureActivity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class QrCodeScanListener extends ValueConsumer2 {
	public QrCodeCaptureActivity activity;
	@Override // unnamed.ValueConsumer2
	public final void accept(Object obj) {
		Barcode barcode = (Barcode) obj;
		// Barcodes with a null W field are skipped without setting the flag.
		if (barcode.W != null) {
			QrCodeCaptureActivity qrCodeCaptureActivity = this.activity;
			if (!QrCodeCaptureActivity.z0) {
				QrCodeCaptureActivity.z0 = true;
				ScanResultListener scanResultListener = new ScanResultListener();
				scanResultListener.activity = qrCodeCaptureActivity;

				BackgroundTaskHolder backgroundTaskHolder = new BackgroundTaskHolder();
				backgroundTaskHolder.listener = scanResultListener;

				ExecutorService singleThreadExecutor = Executors.newSingleThreadExecutor();
				backgroundTaskHolder.executor = singleThreadExecutor;
				backgroundTaskHolder.handler = new Handler(Looper.getMainLooper());
				backgroundTaskHolder.context = qrCodeCaptureActivity;

				QrCodeScanResultTask qrCodeScanResultTask = new QrCodeScanResultTask((byte) 0);
				qrCodeScanResultTask.scanner = backgroundTaskHolder;
				qrCodeScanResultTask.result = barcode;
				singleThreadExecutor.execute(qrCodeScanResultTask);
				singleThreadExecutor.shutdown();
			}
		}
	}
}
