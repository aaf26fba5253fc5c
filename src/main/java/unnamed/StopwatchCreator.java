/*
 * Rebuilds a StopwatchImpl from a parcel: the running flag as a byte, then the start and
 * accumulated microseconds as longs, in the order they must have been written.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.social.peoplekit.common.analytics.StopwatchImpl;

public final class StopwatchCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        StopwatchImpl stopwatch = new StopwatchImpl(0);
        stopwatch.running = parcel.readByte() != 0;
        stopwatch.startMicros = parcel.readLong();
        stopwatch.accumulatedMicros = parcel.readLong();
        return stopwatch;
    }

    @Override
    public final Object[] newArray(int i) {
        return new StopwatchImpl[i];
    }
}
