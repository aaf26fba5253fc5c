/*
 * Stores each new WindowLayoutInfo on the observer, then passes it to every entry in its observer
 * list.
 */
package unnamed;

import androidx.window.extensions.core.util.function.Consumer;
import androidx.window.extensions.layout.WindowLayoutInfo;

import org.chromium.content.browser.device_posture.DevicePosturePlatformProviderAndroid;

public final class WindowLayoutInfoListener implements Consumer {
   public WindowLayoutObserver observer;

   public final void accept(Object value) {
      WindowLayoutObserver layoutObserver = this.observer;
      layoutObserver.layoutInfo = (WindowLayoutInfo) value;
      ObserverList observers = layoutObserver.observers;
      observers.getClass();
      ObserverIterator iterator = new ObserverIterator(observers);

      // Entries are cast to DevicePosturePlatformProviderAndroid, so the list must hold only that
      // type; each gets the field just stored.
      while (iterator.hasNext()) {
         ((DevicePosturePlatformProviderAndroid) iterator.next()).b(layoutObserver.layoutInfo);
      }

   }
}
