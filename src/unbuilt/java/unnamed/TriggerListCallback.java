/*
 * Converts a list of raw triggers into timed labels and passes the whole list to the delegate's
 * listener in one call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.chromium.base.Callback;

public final class TriggerListCallback implements Callback {
    public UsageStatsRecord delegate;

    @Override
    public final void onResult(Object result) {
        final UsageStatsRecord delegate = this.delegate;
        List<RawTrigger> raw = (List<RawTrigger>) result;
        final int n = raw.size();
        ArrayList<TimedLabel> converted = new ArrayList<>(n);
        for (RawTrigger t : raw) {
            ProtoMessageFactory2 ts = t.timestamp;
            // A missing timestamp falls back to the default instance instead of failing.
            if (ts == null) ts = ProtoMessageFactory2.DEFAULT_INSTANCE;
            // Seconds are converted to milliseconds and mSerialized is divided by 1,000,000. For
            // example, 5 s and 250,000,000 give 5250 ms.
            long millis = TimeUnit.SECONDS.toMillis(ts.mTimestamp) + ts.mSerialized / 1000000L;
            String label = t.label;
            int rawType = t.type;
            int trigType = 1;
            int mapped = 0;
            // Raw type 0 maps to 1, 1 to 2 and 2 to 3. Any other value leaves mapped at 0, so
            // trigType stays 1.
            if (rawType != 0) {
                if (rawType != 1) {
                    if (rawType == 2) mapped = 3;
                } else {
                    mapped = 2;
                }
            } else {
                mapped = 1;
            }
            if (mapped != 0) trigType = mapped;
            byte mappedByte = KindMapper.map(trigType);
            converted.add(new TimedLabel(mappedByte, millis, label));
        }
        delegate.listener.onTriggers(converted);
    }
}
