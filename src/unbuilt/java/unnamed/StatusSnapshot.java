/*
 * Status record with final fields that maps to and from a Bundle under four fixed keys. toBundle
 * and fromBundle round-trip code, extras, timestamp and error, and fill defaults when keys are
 * missing.
 */
package unnamed;

import android.os.Bundle;
import android.os.SystemClock;

/** A status code with extras, a timestamp and an optional error, convertible to and from a Bundle. */
public final class StatusSnapshot {
    public static final String KEY_CODE;
    public static final String KEY_EXTRAS;
    public static final String KEY_TIMESTAMP;
    public static final String KEY_ERROR;

    public final StatusError error;
    public final int code;
    public final Bundle extras;
    public final long timestamp;

    static {
        String tag = AdConstants.TAG;
        KEY_CODE = "0";
        KEY_EXTRAS = "1";
        KEY_TIMESTAMP = "2";
        KEY_ERROR = "3";
    }

    public StatusSnapshot(int code) {
        this(code, Bundle.EMPTY, SystemClock.elapsedRealtime(), null);
    }

    public StatusSnapshot(int code, Bundle extras, long timestamp, StatusError error) {
        this.code = code;
        // Extras are copied into a new Bundle, so later top-level edits to the caller's Bundle
        // don't reach this snapshot.
        this.extras = new Bundle(extras);
        this.timestamp = timestamp;
        // A null error with a negative code gets a StatusError for that code: code -3 with no
        // error yields StatusError(-3), while code 0 or 5 keeps null.
        this.error = error == null && code < 0 ? new StatusError(code) : error;
    }

    public static StatusSnapshot fromBundle(Bundle bundle) {
        int code = bundle.getInt(KEY_CODE, -1);
        Bundle sanitized = AdConstants.sanitize(bundle.getBundle(KEY_EXTRAS));
        long timestamp =
                bundle.getLong(KEY_TIMESTAMP, SystemClock.elapsedRealtime());
        Bundle errorBundle = bundle.getBundle(KEY_ERROR);
        // Unlike the constructor, this gives any nonzero code an error when no error bundle
        // exists: a missing code reads as -1 and yields StatusError(-1), while code 0 yields none.
        StatusError error =
                (errorBundle != null ? StatusError.fromBundle(errorBundle)
                                : code != 0 ? new StatusError(code)
                                                : null);

        return new StatusSnapshot(
                code,
                sanitized == null ? Bundle.EMPTY : sanitized,
                timestamp,
                error);
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_CODE, code);
        bundle.putBundle(KEY_EXTRAS, extras);
        bundle.putLong(KEY_TIMESTAMP, timestamp);
        StatusError error = this.error;
        if (error != null) {
            bundle.putBundle(KEY_ERROR, error.toBundle());
        }
        return bundle;
    }
}
