/*
 * Holds two recording canvases and an enabled flag as plain mutable fields.
 */
package unnamed;

import android.graphics.RecordingCanvas;

public final class RecordingCanvasPair {
    public RecordingCanvas primaryCanvas;
    public RecordingCanvas secondaryCanvas;
    public boolean enabled;
}
