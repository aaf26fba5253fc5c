/*
 * Turns the toolbar model's button variant into one enumerated sample. The initialization flag
 * picks the histogram: the Startup one at initialization, the Changed one otherwise. A variant of
 * 5 defers to model.autoVariant, which maps through a second table whose samples differ from the
 * first's. Unlisted values in either table record 0.
 */
package unnamed;

public abstract class AdaptiveToolbarMetrics {
   public static void recordButtonSetting(ToolbarModel model, boolean initialization) {
      String histogramName;
      if (initialization) {
         histogramName = "Android.AdaptiveToolbarButton.Settings.Startup";
      } else {
         histogramName = "Android.AdaptiveToolbarButton.Settings.Changed";
      }

      int variant = model.variant;
      // 4 is the sample for variant 2, the only value that passes every branch below untouched.
      int sample = 4;
      if (variant != 2) {
         if (variant != 3) {
            if (variant != 4) {
               if (variant != 5) {
                  if (variant == 15) {
                     sample = 15;
                  } else if (variant == 17) {
                     sample = 17;
                  } else {
                     switch (variant) {
                        case 8:
                           sample = 7;
                           break;
                        case 9:
                           sample = 9;
                           break;
                        case 10:
                           sample = 11;
                           break;
                        default:
                           sample = 0;
                           break;
                     }
                  }
               } else {
                  // This reuses the variant local, so the checks below test autoVariant. For
                  // example, autoVariant 9 records 10, while a plain variant of 9 records 9.
                  variant = model.autoVariant;
                  if (variant == 2) {
                     sample = 1;
                  } else if (variant == 3) {
                     sample = 2;
                  } else if (variant == 4) {
                     sample = 3;
                  } else if (variant == 15) {
                     sample = 16;
                  } else if (variant == 17) {
                     sample = 18;
                  } else {
                     switch (variant) {
                        case 8:
                           sample = 8;
                           break;
                        case 9:
                           sample = 10;
                           break;
                        case 10:
                           sample = 12;
                           break;
                        default:
                           sample = 0;
                           break;
                     }
                  }
               }
            } else {
               sample = 6;
            }
         } else {
            sample = 5;
         }
      }

      // 19 is one above the largest sample either table produces, which is 18 for autoVariant 17.
      HistogramRecorder.recordEnumerated(sample, 19, histogramName);
   }
}
