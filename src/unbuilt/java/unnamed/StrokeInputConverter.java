/*
 * Turns one pointer sample of a MotionEvent into a StrokeInput. toStrokeInput reads x and y at a
 * history index and maps them through the given matrix using the reused pointBuffer. It takes the
 * time relative to startTime and maps the Android tool type to an InputToolType. Pressure, tilt
 * and orientation are set only for a stylus and are -1 otherwise. The result comes from inputPool
 * when an instance is available and is created otherwise; update overwrites all of its values.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.MotionEvent;

import androidx.ink.brush.InputToolType;
import androidx.ink.strokes.StrokeInput;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class StrokeInputConverter {
    public ConcurrentLinkedQueue inputPool;
    /**
     * Scratch array reused on every call; mapPoints needs at least two slots, for x and y.
     */
    public float[] pointBuffer;

    /**
     * A historyIndex equal to getHistorySize() means the current sample rather than a historical
     * one.
     */
    public static float getAxisValueAt(final MotionEvent event, final int axis, final int pointerIndex, final int historyIndex) {
        if (historyIndex != event.getHistorySize()) {
            return event.getHistoricalAxisValue(axis, pointerIndex, historyIndex);
        }
        return event.getAxisValue(axis, pointerIndex);
    }
  
  public final StrokeInput toStrokeInput(final MotionEvent motionEvent, final int pointerIndex, final int historyIndex, final Matrix matrix, final long startTime, final float unitLength) {
      final float[] pointBuffer = this.pointBuffer;
      // Axes 0 and 1 are MotionEvent.AXIS_X and AXIS_Y.
      final float rawX = getAxisValueAt(motionEvent, 0, pointerIndex, historyIndex);
      pointBuffer[0] = rawX;
      pointBuffer[1] = getAxisValueAt(motionEvent, 1, pointerIndex, historyIndex);
      matrix.mapPoints(pointBuffer);
      final float x = pointBuffer[0];
      final float y = pointBuffer[1];
      long eventTime;
      if (historyIndex == motionEvent.getHistorySize()) {
          eventTime = motionEvent.getEventTime();
      }
      else {
          eventTime = motionEvent.getHistoricalEventTime(historyIndex);
      }
      // Time is relative to startTime; for example, an event at 1,250 ms with startTime 1,000
      // gives 250.
      final long elapsedTime = eventTime - startTime;
      final int toolType = motionEvent.getToolType(pointerIndex);
      InputToolType inputToolType;
      // Tool types 2 (stylus) and 4 (eraser) both map to h, 3 (mouse) maps to f, and anything
      // else, such as a finger, maps to g.
      if (toolType != 2) {
          if (toolType != 3) {
              if (toolType != 4) {
                  inputToolType = InputToolType.g;
              }
              else {
                  inputToolType = InputToolType.h;
              }
          }
          else {
              inputToolType = InputToolType.f;
          }
      }
      else {
          inputToolType = InputToolType.h;
      }
      final int toolType2 = motionEvent.getToolType(pointerIndex);
      final float noValue = -1.0f;
      float pressure;
      // Only a stylus reports pressure from axis 2, clamped to [0, 1]. An eraser shares the stylus
      // input type but still gets -1.
      if (toolType2 == 2) {
          pressure = MathUtil.clamp(getAxisValueAt(motionEvent, 2, pointerIndex, historyIndex), 0.0f, 1.0f);
      }
      else {
          pressure = -1.0f;
      }
      float tilt;
      if (motionEvent.getToolType(pointerIndex) == 2) {
          // Axis 25 is AXIS_TILT, clamped to [0, pi/2].
          tilt = MathUtil.clamp(getAxisValueAt(motionEvent, 25, pointerIndex, historyIndex), 0.0f, 1.5707964f);
      }
      else {
          tilt = -1.0f;
      }
      final float axisValueAt = getAxisValueAt(motionEvent, 8, pointerIndex, historyIndex);
      float orientation = noValue;
      // For example, an axis value of 0 gives 7.853982 % 6.2831855 = pi/2. An axis value of -9.0
      // leaves a remainder of about -1.146, because Java's % keeps the sign of the dividend;
      // adding 2*pi turns it into about 5.137.
      if (motionEvent.getToolType(pointerIndex) == 2) {
          // Shifts the orientation by a quarter turn and wraps it into [0, 2*pi).
          final float wrapped = (axisValueAt + 7.853982f) % 6.2831855f;
          orientation = wrapped;
          if (wrapped != 0.0f) {
              orientation = wrapped;
              if (Math.signum(wrapped) != 1.0f) {
                  orientation = wrapped + 6.2831855f;
              }
          }
      }
      // A pooled instance is reused when one is available, avoiding a new allocation for each
      // sample.
      StrokeInput input = (StrokeInput) this.inputPool.poll();
      if (input == null) {
          input = new StrokeInput();
    }
    input.update(x, y, elapsedTime, inputToolType, unitLength, pressure, tilt, orientation);
    return input;
    }
}
