/*
 * Persistent-message handler that accepts a message only when it refers to a tab group present in
 * the current tab model.
 */
package unnamed;

import org.chromium.base.Token;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tabmodel.TabModel;
import org.chromium.components.collaboration.messaging.MessageAttribution;
import org.chromium.components.collaboration.messaging.PersistentMessage;
import org.chromium.components.tab_group_sync.LocalTabGroupId;

public final class TabGroupMessageFilter extends PersistentMessageHandler {
    public CardObserver tabModelHolder;

    public TabGroupMessageFilter(Profile profile, MessageEnvironment env) {
        super(profile, env);
    }

    @Override
    public final boolean isApplicable(PersistentMessage message) {
        TabModel tabModel = (TabModel) this.tabModelHolder.value;
        // Walks the attribution chain and stops at the first null link; a missing link leaves the
        // group id null, so the message is rejected.
        Token tabGroupSyncId = null;
        if (message != null) {
            MessageAttribution attr = message.a;
            if (attr != null) {
                AttributionDetails details = attr.c;
                if (details != null) {
                    LocalTabGroupId groupId = details.localGroupId;
                    if (groupId != null) {
                        tabGroupSyncId = groupId.a;
                    }
                }
            }
        }
        // Requires a present tab model whose f() is false, message type c equal to 3, and a group
        // id the model contains. Once the model checks pass, message.c is read, so message must be
        // non-null at that point.
        return tabModel != null && !tabModel.f() && message.c == 3 && tabGroupSyncId != null
                && tabModel.containsTabGroup(tabGroupSyncId);
    }
}
