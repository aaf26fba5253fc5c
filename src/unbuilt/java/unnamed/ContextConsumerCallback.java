/*
 * Ignores the result it receives and hands the stored context to the stored consumer; both fields
 * must be set first.
 */
package unnamed;

import android.content.Context;

import java.util.function.Consumer;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.privacy.settings.PrivacySettings;

public final class ContextConsumerCallback implements Callback {
    public Consumer consumer;
    public Context context;

    @Override
    public final void onResult(final Object o) {
        final Consumer consumer = this.consumer;
        final Context context = this.context;
        final PrivacySettingsState m1 = PrivacySettings.m1;
        consumer.accept(context);
    }
}
