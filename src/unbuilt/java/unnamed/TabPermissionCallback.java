/*
 * Callback that, on a false result, shows a disabled, untagged message built from two string
 * resources, through the actor task manager found for the tab. A true result does nothing, and a
 * missing window or task manager skips the message without error.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.ui.base.WindowAndroid;

public final class TabPermissionCallback implements Callback {
    public ReaderModeTab owner;

    @Override
    public final void onResult(Object obj) {
        // A null result would throw when it is unboxed.
        Boolean bool = (Boolean) obj;
        ReaderModeTab readerModeTab = this.owner;
        TabImpl tabImpl = readerModeTab.tab;
        if (!bool.booleanValue()) {
            WindowAndroid windowAndroid = tabImpl.f;
            if (windowAndroid != null) {
                ActorTaskManager actorTaskManager = ActorTaskManagerProvider.from(windowAndroid);
                if (actorTaskManager != null) {
                    MenuItemData create = MenuItemData.create(tabImpl.getContext().getString(2132021697), new EmptyMarker3(), 1, -1);
                    create.contentDescription = tabImpl.getContext().getString(2132018807);
                    create.tag = null;
                    create.enabled = false;
                    actorTaskManager.show(create);
                }
            }
        }
    }
}
