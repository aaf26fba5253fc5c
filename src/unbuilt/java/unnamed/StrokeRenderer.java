/*
 * Declares drawing of ink strokes onto a plain Canvas or a RecordingCanvas, each with a full draw
 * taking a Matrix and a float and a try variant that returns a boolean.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RecordingCanvas;

import androidx.ink.strokes.c;

public interface StrokeRenderer {
    void drawCanvas(Canvas canvas, androidx.ink.strokes.f stroke, int i, int i2, Matrix matrix, float f);

    void drawRecording(RecordingCanvas recordingCanvas, c stroke, int i, int i2, Matrix matrix, float f);

    boolean tryDrawCanvas(Canvas canvas, androidx.ink.strokes.f stroke, int i, int i2);

    boolean tryDrawRecording(RecordingCanvas recordingCanvas, c stroke, int i, int i2);
}
