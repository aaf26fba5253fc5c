/*
 * Callback contract: onAttach takes a ValueConsumer, and onLayout takes an Android Context along
 * with a ValueConsumer.
 */
package unnamed;

import android.content.Context;

public interface LayoutCallbacks {
    void onAttach(ValueConsumer consumer);

    void onLayout(Context context, ValueConsumer consumer);
}
