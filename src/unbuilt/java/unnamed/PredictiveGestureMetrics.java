/*
 * Records histograms about navigation during gestures; each sample is written once under a base
 * name and once under a variant chosen either by navigation mode or by whether a transition was
 * used.
 */
package unnamed;

import android.view.Window;

public abstract class PredictiveGestureMetrics {
   public static void recordNavStarted(Window window, boolean started) {
      HistogramRecorder.recordBoolean("Navigation.DuringGesture.NavStarted", started);
      // Each call records exactly two samples: the base histogram plus exactly one of the
      // gesture-mode or three-button-mode variants.
      if (NavigationModeUtils.isGestureMode(window)) {
         HistogramRecorder.recordBoolean("Navigation.DuringGesture.NavStarted.GestureMode", started);
      } else {
         HistogramRecorder.recordBoolean("Navigation.DuringGesture.NavStarted.3ButtonMode", started);
      }

   }

   public static void recordPredictiveNavigation(int sample, boolean withTransition) {
      HistogramRecorder.recordEnumerated(sample, 3, "Android.PredictiveGestureNavigation");
      String name;
      if (withTransition) {
         name = "Android.PredictiveGestureNavigation.WithTransition";
      } else {
         name = "Android.PredictiveGestureNavigation.WithoutTransition";
      }

      // The same sample and the same 3 go to both the base name and the WithTransition or
      // WithoutTransition variant.
      HistogramRecorder.recordEnumerated(sample, 3, name);
   }
}
