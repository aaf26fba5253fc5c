package unnamed;

import android.os.IBinder;

/** A converter for converting {@link IBinder} to its client object. */
public interface BinderConverter {
    /**
     * Converts the given {@link IBinder} to its client object.
     *
     * @param binder the IBinder.
     * @return the client object.
     */
    Object convert(IBinder binder);
}
