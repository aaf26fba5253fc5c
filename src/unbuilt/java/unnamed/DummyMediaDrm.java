/*
 * Implements the DRM session interface with no DRM behind it. openSession always throws the
 * checked MediaDrmException, so no session can exist. The other session operations throw
 * IllegalStateException, apart from the no-op release, setEventListener and clearKeys.
 */
package unnamed;

import android.media.MediaDrmException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DummyMediaDrm implements DrmSessionApi {
    @Override
    public final cr9 createCryptoSession(byte[] scope, List schemeData, int keyType, HashMap optionalParameters) {
        throw new IllegalStateException();
    }

    /**
     * Doing nothing here lets shutdown run without a session having been opened.
     */
    @Override
    public final void release() {
    }

    @Override
    public final byte[] openSession() throws MediaDrmException {
        // This is the only failure callers can catch as a checked exception.
        throw new MediaDrmException("Attempting to open a session using a dummy ExoMediaDrm.");
    }

    @Override
    public final void closeSession(byte[] sessionId) {
        throw new IllegalStateException();
    }

    @Override
    public final Map getKeyStatus(byte[] sessionId) {
        throw new IllegalStateException();
    }

    @Override
    public final PropertyBag2 queryMetrics(byte[] sessionId) {
        throw new IllegalStateException();
    }

    @Override
    public final void setEventListener(ValueHolder3 listener) {
    }

    @Override
    public final byte[] signRequest(byte[] sessionId, byte[] request) {
        throw new IllegalStateException();
    }

    @Override
    public final int getSecurityLevel() {
        // Reports a fixed level of 1 without consulting any device.
        return 1;
    }

    @Override
    public final void restoreKeys(byte[] sessionId, byte[] keySetId) {
        throw new IllegalStateException();
    }

    @Override
    public final boolean requiresSecureDecoder(String mimeType, byte[] sessionId) {
        throw new IllegalStateException();
    }

    @Override
    public final dr9 getKeyRequest() {
        throw new IllegalStateException();
    }

    @Override
    public final void clearKeys(byte[] sessionId) {
    }
}
