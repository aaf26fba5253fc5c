/*
 * Holds an observer list, a WindowLayoutInfo, a WindowAndroid and a layout Consumer in public
 * fields, with no methods, plus one shared EMPTY_HOLDER built around a DefaultConsumerFactory.
 */
package unnamed;

import androidx.window.extensions.core.util.function.Consumer;
import androidx.window.extensions.layout.WindowLayoutInfo;

import org.chromium.ui.base.WindowAndroid;

public final class WindowLayoutObserver {
    public static final DefaultMessage3 EMPTY_HOLDER = new DefaultMessage3(new DefaultConsumerFactory());
    public ObserverList2 observers;
    public WindowLayoutInfo layoutInfo;
    public WindowAndroid windowAndroid;
    public Consumer layoutConsumer;
}
