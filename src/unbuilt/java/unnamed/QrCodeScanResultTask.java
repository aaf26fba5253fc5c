/*
 * Handles a scanned Cardboard QR code through two instances of this Runnable. Phase 0 turns the
 * barcode into a TypedPayload and posts phase 1 to the scanner's Handler. Phase 1 either shows an
 * error toast or saves the parameters. On a successful save it notifies the params listener, bumps
 * the native change count and finishes the activity.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.vision.barcode.Barcode;
import com.google.cardboard.sdk.QrCodeCaptureActivity;
import com.google.cardboard.sdk.qrcode.CardboardParamsUtils;

public final class QrCodeScanResultTask implements Runnable {
    public final byte phase;

    public QrCodeScanResultTask(byte p) {
        this.phase = p;
    }

    public BackgroundTaskHolder scanner;
    public Object result;

    @Override
    public final void run() {
        BackgroundTaskHolder scanner = this.scanner;
        byte phase = this.phase;
        Object src = this.result;

        // Phase 0 parses the barcode; phase 1 applies the parsed parameters on the handler's thread.
        if (phase != 0) {
            TypedPayload payload = (TypedPayload) src;
            Context context = scanner.context;
            boolean saved;
            // Types 1 and 2 each show their own toast and save nothing. Any other type saves the
            // payload bytes, or reports not saved when there are none.
            if (payload.type == 1) {
                String.valueOf(2132019952);
                Toast.makeText(context, 2132019952, Toast.LENGTH_LONG).show();
                saved = false;
            } else if (payload.type == 2) {
                String.valueOf(2132019011);
                Toast.makeText(context, 2132019011, Toast.LENGTH_LONG).show();
                saved = false;
            } else {
                byte[] bytes = payload.payload;
                if (bytes != null) {
                    saved = CardboardParamsUtils.h(bytes, context);
                } else {
                    saved = false;
                }
            }

            QrCodeCaptureActivity activity = scanner.listener.activity;
            if (saved) {
                // The listener is notified before the native count rises and the activity
                // finishes.
                DeviceParamsListener paramsListener = activity.y0.b0;
                if (paramsListener != null) {
                    paramsListener.onParamsChanged();
                }

                activity.nativeIncrementDeviceParamsChangedCount();
                activity.finish();
            } else {
                Log.e("QrCodeCaptureActivity", "Device parameters not saved in external storage.");
            }

            // Cleared after both saved and unsaved outcomes.
            QrCodeCaptureActivity.z0 = false;
        } else {
            Barcode barcode = (Barcode) src;
            int format = barcode.X;
            TypedPayload payload;
            // Only formats 7 and 8 are parsed. Any other format becomes a type 1 payload with no
            // bytes, which phase 1 shows as the type 1 toast.
            if (format != 7 && format != 8) {
                Log.e("i1m", "Invalid QR code format: " + format);
                payload = new TypedPayload(1, null);
            } else {
                payload = CardboardParamsUtils.c(barcode.V);
            }

            Handler handler = scanner.handler;
            QrCodeScanResultTask task = new QrCodeScanResultTask((byte) 1);
            task.scanner = scanner;
            // The payload travels in result, so phase 1 casts it as a TypedPayload rather than a
            // Barcode.
            task.result = payload;
            handler.post(task);
        }

    }
}
