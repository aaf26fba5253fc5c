/*
 * Consumer that casts each accepted object to String and passes it with the holder's context to
 * CustomTabActivity.x3. Any non-String input throws ClassCastException.
 */
package unnamed;

import java.util.function.Consumer;

import org.chromium.chrome.browser.customtabs.CustomTabActivity;

public final class CustomTabUrlConsumer implements Consumer {
    public AppContextHolder2 activityHolder;

    @Override
    public final void accept(Object obj) {
        CustomTabActivity.x3(this.activityHolder.context, (String) obj);
    }
}
