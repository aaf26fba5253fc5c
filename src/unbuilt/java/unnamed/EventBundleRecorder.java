/*
 * Keeps a bounded deque of recent bundles and builds summary bundles. recordBundle evicts the
 * oldest entry when the deque is full, then adds. buildBundle stamps the given instant and
 * lastTime, copies the deque when count exceeds 1, and stores the counter under cesg.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MotionEvent;

import java.time.Instant;

public final class EventBundleRecorder {
    public static final Bundle[] EMPTY_BUNDLES = new Bundle[0];
    /**
     * get() is called on every use, so both methods work on whatever deque the supplier returns at
     * that moment.
     */
    public Provider4 poolSupplier;
    public Provider4 recycledSupplier;
    public int count;
    public Instant lastTime;

    public final void recordBundle(Bundle bundle) {
        BoundedDeque pool = (BoundedDeque) this.poolSupplier.get();
        // Full means no free slot is left; one entry is polled first so the deque has room for the
        // add below.
        if (pool.maxSize - pool.size() == 0) {
            Bundle oldest = (Bundle) pool.poll();
            // Only an evicted bundle whose stored int is 1 is unpacked; its MotionEvent is
            // recycled because the bundle leaves the deque and nothing else here releases it.
            if (oldest != null && oldest.getInt("") == 1) {
                MotionEvent event = (MotionEvent) BundleParcelUtils2.getParcelable(oldest, MotionEvent.class, "");
                if (event != null) {
                    event.recycle();
                }
            }
        }
        pool.add(bundle);
    }

    public final Bundle buildBundle(Instant instant) {
        Instant lastTime = this.lastTime;
        Provider4 poolSupplier = this.poolSupplier;
        Bundle[] bundles;
        // The deque is copied only when count is above 1: a count of 1 or 0 yields the shared
        // empty array, and a count of 3 yields a snapshot of all queued bundles.
        if (this.count - 1 > 0) {
            bundles = (Bundle[]) ((BoundedDeque) poolSupplier.get()).toArray(new Bundle[((BoundedDeque) poolSupplier.get()).size()]);
        } else {
            bundles = EventBundleRecorder.EMPTY_BUNDLES;
        }
        int count = this.count;
        Bundle bundle = new Bundle();
        bundle.putInt("", 1);
        if (instant != null) {
            bundle.putLong("", instant.toEpochMilli());
        }
        if (lastTime != null) {
            bundle.putLong("", lastTime.toEpochMilli());
        }
        bundle.putInt("cemp", 0);
        bundle.putInt("", 0);
        if (bundles != null) {
            bundle.putParcelableArray("", bundles);
        }
        bundle.putInt("cempg", 0);
        // Only cesg carries a live value, the count read above; cemp, cempg and cefg are written
        // as 0.
        bundle.putInt("cesg", count);
        bundle.putInt("cefg", 0);
        if (bundle.containsKey("")) {
            String.valueOf(bundle.getLong(""));
        }
        if (bundle.containsKey("")) {
            String.valueOf(bundle.getLong(""));
        }
        BundleUtils2.getIntOrNotSet("cemp", bundle);
        BundleUtils2.getIntOrNotSet("", bundle);
        if (bundle.containsKey("")) {
            Parcelable[] parcelables;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                parcelables = (Parcelable[]) AndroidCompat.getParcelableArray(bundle);
            } else {
                parcelables = bundle.getParcelableArray("");
            }
            if (parcelables != null) {
                String.valueOf(parcelables.length);
            }
        }
        BundleUtils2.getIntOrNotSet("cempg", bundle);
        BundleUtils2.getIntOrNotSet("cesg", bundle);
        BundleUtils2.getIntOrNotSet("cefg", bundle);
        if (bundle.containsKey("")) {
            bundle.getString("");
        }
        return bundle;
    }
}
