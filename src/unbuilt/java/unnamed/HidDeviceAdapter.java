/*
 * Wraps a platform HID device behind the HidDevice interface and forwards most queries unchanged.
 * Report writes build a Report from the id and a buffer over the caller's bytes, while open and
 * getFeatureReport first wrap the caller's receiver in a HidOutcomeCallback. Event listeners are
 * wrapped in HidEventListenerAdapter instances tracked in mEventListeners, so unregistration hands
 * the platform the same wrapper it received. close empties that map before closing the device.
 */
package unnamed;

import android.hardware.hid.HidEventListener;
import android.hardware.hid.Report;
import android.os.OutcomeReceiver;
import android.util.ArrayMap;
import android.util.Log;

import java.nio.ByteBuffer;
import java.util.Objects;
import java.util.concurrent.Executor;

import org.chromium.base.hid.HidDevice;

/**
 * Adapts a platform {@link android.hardware.hid.HidDevice} to the {@link HidDevice} interface.
 */
public final class HidDeviceAdapter implements HidDevice {

    public final android.hardware.hid.HidDevice mDevice;
    // Maps each registered EventListener to the platform listener wrapping it, so that the same
    // wrapper is unregistered later.
    public final ArrayMap<EventListener, HidEventListenerAdapter> mEventListeners =
            new ArrayMap<>();

    public HidDeviceAdapter(android.hardware.hid.HidDevice device) {
        mDevice = device;
    }

    /**
     * Two adapters are equal when they wrap equal platform devices, so several adapters over one
     * device collapse into one entry in sets and maps; hashCode follows the same device.
     */
    public boolean equals(Object otherObj) {
        if (this == otherObj) {
            return true;
        }
        if (otherObj == null || HidDeviceAdapter.class != otherObj.getClass()) {
            return false;
        }
        HidDeviceAdapter other = (HidDeviceAdapter) otherObj;
        return Objects.equals(mDevice, other.mDevice);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(mDevice);
    }

    @Override
    public void close() {
        // The map is cleared without unregistering each wrapper, so unregisterEventListener after
        // close finds no entry.
        mEventListeners.clear();
        mDevice.close();
    }

    @Override
    public int getVendorId() {
        return mDevice.getVendorId();
    }

    @Override
    public int getProductId() {
        return mDevice.getProductId();
    }

    @Override
    public String getUniqueId() {
        return mDevice.getUniqueId();
    }

    @Override
    public String getPhysicalAddress() {
        return mDevice.getPhysicalAddress();
    }

    @Override
    public int getTransport() {
        return mDevice.getTransport();
    }

    @Override
    public String getName() {
        return mDevice.getName();
    }

    @Override
    public byte[] getReportDescriptor() {
        return mDevice.getReportDescriptor();
    }

    @Override
    public boolean isOpen() {
        return mDevice.isOpen();
    }

    @Override
    public void open(Executor callbackExecutor, OutcomeReceiver callback) {
        // Variant 0 is used for open, variant 1 for feature reports.
        HidOutcomeCallback outcome = new HidOutcomeCallback((byte) 0);
        outcome.receiver = callback;
        mDevice.open(callbackExecutor, outcome);
    }

    @Override
    public void sendFeatureReport(
            int reportId,
            byte[] report,
            Executor callbackExecutor,
            OutcomeReceiver callback) {
        // ensureAvailable runs before createReport on every send. ByteBuffer.wrap shares the
        // caller's array rather than copying it, and unlike open, the caller's receiver reaches
        // the device unwrapped.
        HidReportFactory.ensureAvailable();
        Report hidReport = HidReportFactory.createReport(reportId, ByteBuffer.wrap(report));
        mDevice.sendFeatureReport(hidReport, callbackExecutor, callback);
    }

    @Override
    public void sendOutputReport(
            int reportId,
            byte[] report,
            Executor callbackExecutor,
            OutcomeReceiver callback) {
        HidReportFactory.ensureAvailable();
        Report hidReport = HidReportFactory.createReport(reportId, ByteBuffer.wrap(report));
        mDevice.sendOutputReport(hidReport, callbackExecutor, callback);
    }

    @Override
    public void getFeatureReport(
            int reportId,
            Executor callbackExecutor,
            OutcomeReceiver callback) {
        HidOutcomeCallback outcome = new HidOutcomeCallback((byte) 1);
        outcome.receiver = callback;
        mDevice.getFeatureReport(reportId, callbackExecutor, outcome);
    }

    @Override
    public void registerEventListener(Executor executor, EventListener listener) {
        HidEventListenerAdapter adapter = new HidEventListenerAdapter();
        adapter.listener = listener;
        // The listener is stored only after the platform accepts it; an IllegalStateException is
        // logged and swallowed, leaving no entry and giving the caller no signal.
        try {
            mDevice.registerEventListener(executor, adapter);
            mEventListeners.put(listener, adapter);
        } catch (IllegalStateException e) {
            Log.w("cr_HidDeviceImpl", "Failed to register HID event listener", e);
        }
    }

    @Override
    public void unregisterEventListener(EventListener listener) {
        // Reuses the wrapper that was registered for this listener.
        HidEventListener internalListener =
                WindowApiCompat.asHidEventListener(mEventListeners.remove(listener));
        // When no wrapper comes back, the platform call is skipped.
        if (internalListener != null) {
            mDevice.unregisterEventListener(internalListener);
        }
    }
}
