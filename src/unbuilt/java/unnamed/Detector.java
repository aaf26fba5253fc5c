/*
 * Base for detectors: subclasses supply detect and isOperational, deliverDetections wraps each
 * detect result in a SparseArrayHolder and passes it to the assigned DetectionProcessor, and
 * release empties that processor's trackers and unsets it. lockObject guards the processor field
 * between those two paths.
 */
package unnamed;

import android.util.SparseArray;

public abstract class Detector {
    public abstract boolean isOperational();

    public abstract SparseArray detect(GrayscaleBitmapBuffer buffer);

    public final Object lockObject;
    public DetectionProcessor processor;

    public Detector() {
        super();
        this.lockObject = new Object();
    }

    public final void deliverDetections(GrayscaleBitmapBuffer buffer) {
        int frameId = buffer.metadata.id;
        // detect runs outside the lock, so only the hand-off to the processor is serialized with
        // release.
        SparseArray detections = this.detect(buffer);
        this.isOperational();
        SparseArrayHolder holder = new SparseArrayHolder();
        holder.entries = detections;
        Object lock = this.lockObject;
        synchronized(lock) {
            if(this.processor == null) {
                // Delivery after release, or before any processor is assigned, fails here instead
                // of dropping the results.
                throw new IllegalStateException("Detector processor must first be set with setProcessor in order to receive detection results.");
            }

            this.processor.receive(holder);
            return;
        }
    }

    public void release() {
        synchronized(this.lockObject) {
            DetectionProcessor processor = this.processor;
            if(processor != null) {
                SparseArray trackers = processor.trackers;
                for(int i = 0; i < trackers.size(); i++) {
                    ((TrackerEntry) trackers.valueAt(i)).tracker.getClass();
                }
                trackers.clear();
                this.processor = null;
            }
        }
    }

}
