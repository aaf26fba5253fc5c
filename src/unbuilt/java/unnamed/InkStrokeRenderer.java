/*
 * Declares drawing of a stroke's index range onto a RecordingCanvas or a plain Canvas, each with a
 * try method that returns a boolean and a draw method that also takes a stroke-to-screen transform
 * and a brush size override.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RecordingCanvas;

public interface InkStrokeRenderer {
    boolean tryDrawRecording(
            RecordingCanvas canvas, androidx.ink.strokes.c stroke, int startIndex, int endIndex);

    void drawStrokeRecording(
            RecordingCanvas canvas, androidx.ink.strokes.c stroke, int startIndex, int endIndex,
            Matrix strokeToScreenTransform, float brushSizeOverride);

    boolean tryDrawCanvas(Canvas canvas, androidx.ink.strokes.f stroke, int startIndex, int endIndex);

    void drawStrokeCanvas(
            Canvas canvas, androidx.ink.strokes.f stroke, int startIndex, int endIndex,
            Matrix strokeToScreenTransform, float brushSizeOverride);
}
