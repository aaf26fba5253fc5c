/*
 * OutcomeReceiver adapter that turns HID results into values for the wrapped receiver. A non-zero
 * kind converts a report into a byte array, and kind 0 wraps a HidDevice in a HidDeviceAdapter.
 * Errors in both kinds are cast to Exception and forwarded the same way.
 */
package unnamed;

import android.hardware.hid.HidDevice;
import android.os.OutcomeReceiver;

import java.nio.ByteBuffer;

public final class ResultReceiverAdapter implements OutcomeReceiver {
    public OutcomeReceiver receiver;
    public final byte kind;

    public ResultReceiverAdapter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onError(Throwable e) {
        if (this.kind != 0) {
            // A Throwable that is not an Exception makes this cast throw ClassCastException.
            Exception exception = (Exception) e;
            ApiCompat.onErrorValue(this.receiver, exception);
        } else {
            Exception exception = (Exception) e;
            ApiCompat.onErrorValue(this.receiver, exception);
        }
    }

    @Override
    public final void onResult(Object o) {
        if (this.kind != 0) {
            ByteBuffer data = HidReportFactory.toReport(o).getData();
            // A report without data is delivered as an empty array, not null, so the receiver
            // always gets a byte[].
            if (data == null) {
                ApiCompat.onResultObject(this.receiver, new byte[0]);
            } else {
                // Copies only the bytes from the buffer's position to its limit; get advances that
                // position, so the buffer is consumed.
                byte[] bytes = new byte[data.remaining()];
                data.get(bytes);
                ApiCompat.onResultObject(this.receiver, bytes);
            }
        } else {
            HidDevice device = HidReportFactory.toDevice(o);
            ApiCompat.onResultValue(this.receiver, new HidDeviceAdapter(device));
        }
    }
}
