/*
 * Computes a view's window size as a pair of packed longs, pixel size first and dp size second. If
 * the context unwraps to an Activity, InputMethodService or Application, current window metrics
 * give the pixel size, which is converted to dp. Otherwise, the configuration's screen dp size is
 * converted to pixels.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.inputmethodservice.InputMethodService;
import android.view.View;

public abstract class ViewSizeUtils {
    public static final LongPair getViewSize(View view) {

        LongPair pair;

        Context viewContext = view.getContext();

        Context actContext = viewContext;

        // Unwraps the context down to an Activity, InputMethodService or Application, or null if none is found.
        while (true) {
            if (actContext instanceof ContextWrapper) {
                if (actContext instanceof Activity || actContext instanceof InputMethodService || actContext instanceof Application) {
                    break;
                }
                ContextWrapper contextWrapper = (ContextWrapper) actContext;
                if (contextWrapper.getBaseContext() != null) {
                    actContext = contextWrapper.getBaseContext();
                    continue;
                }
            }
            // Reached for a context that is not a ContextWrapper or a wrapper whose base context
            // is null.
            actContext = null;
            break;
        }


        if (actContext != null) {
            WindowMetricsHolder holder = WindowMetricsHolder.INSTANCE;
            holder.getClass();
            CurrentWindowMetrics currentWindowMetrics = InputDeviceConstants.getOrCreate().computeCurrentWindowMetrics(actContext);
            Rect windowRect = currentWindowMetrics.getBounds();
            long width = (long) windowRect.width();
            // Width goes in the high 32 bits and height in the low 32, and the mask keeps the
            // height from sign-extending over the width; for example, 1080x2400 packs to (1080 <<
            // 32) | 2400.
            long height = windowRect.height() & 0xffffffffL;

            long packedSize = height | (width << 32);
            // The packed pixel size is unpacked and converted to dp using the context's display
            // scale.
            long l = DisplayScale.buildDisplayConfig(actContext).toDpSize(SizeUnpacker.unpack(packedSize));
            pair = new LongPair(packedSize, l);
        } else {
            Resources resources = viewContext.getResources();
            Configuration configuration = resources.getConfiguration();
            ScreenDensity density = DisplayScale.buildDisplayConfig(viewContext);
            long dpSize = SizePacker.pack(configuration.screenWidthDp, configuration.screenHeightDp);
            long pxSize = density.toPixelSize(dpSize);

            // Each half of pxSize is read as float bits and truncated toward zero to an int, so
            // 1079.6 becomes 1079 before repacking in the same width-high layout.
            long width = (long) (int) Float.intBitsToFloat((int) (pxSize >> 32));
            long height = (int) Float.intBitsToFloat((int) (pxSize & 4294967295L)) & 4294967295L;

            long packedSize = height | (width << 32);
            pair = new LongPair(packedSize, dpSize);
        }


        return pair;
    }

}
