/*
 * Computes the delay before the next frame from the display's fastest supported refresh rate plus
 * a configured vsync offset.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.view.Display;
import android.view.WindowManager;

public final class FrameDelayCalculator {
  public final float frameIntervalMs;
  public long lastFrameTimeMillis = -1L;
  public final int vsyncOffset;

  public FrameDelayCalculator(Context context) {
    Display display = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? DisplayApi30.getDisplay(context) : ((WindowManager) context.getSystemService("window")).getDefaultDisplay();
    Display.Mode[] supportedModes = display.getSupportedModes();
    // Takes the highest supported rate. For example, modes at 60 and 120 Hz give an interval of
    // 1000 / 120 ≈ 8.33 ms.
    float fRefreshRate = supportedModes[0].getRefreshRate();
    for (int i = 1; i < supportedModes.length; i++) {
      float fRefreshRate2 = supportedModes[i].getRefreshRate();
      if (fRefreshRate2 > fRefreshRate) {
        fRefreshRate = fRefreshRate2;
      }
    }
    this.frameIntervalMs = 1000.0f / fRefreshRate;
    this.vsyncOffset = FrameTimingConfig.get().vsyncOffset;
  }

  public final int getFrameDelay() {
    if (this.lastFrameTimeMillis <= 0L) {
      // Before any frame time is recorded (zero or less), the result is the truncated interval
      // plus the offset, for example 8 + offset.
      return (int) this.frameIntervalMs + this.vsyncOffset;
    }
    // Otherwise the elapsed time plus the interval is truncated, the offset is added, and the
    // result is capped at 32. For example, 5 ms elapsed with an interval of 8.33 gives 13 +
    // offset.
    return Math.min(32, ((int) ((SystemClock.uptimeMillis() - this.lastFrameTimeMillis) + this.frameIntervalMs)) + this.vsyncOffset);
  }
}
