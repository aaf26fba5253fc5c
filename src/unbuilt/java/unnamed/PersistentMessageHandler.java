/*
 * Turns persistent messages into chip updates keyed by local tab group token and passes them to
 * the publisher. Subclasses decide through isApplicable which messages count, and may override the
 * title resource and payload. An added message publishes a null update for its group, an updated
 * message publishes a built update, and publishAll rebuilds updates for every applicable fetched
 * message and sends them in one map.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.chromium.base.Token;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.collaboration.messaging.MessageAttribution;
import org.chromium.components.collaboration.messaging.PersistentMessage;
import org.chromium.components.tab_group_sync.LocalTabGroupId;

public abstract class PersistentMessageHandler extends MessageChipBase {
    public PersistentMessageHandler(Profile profile, MessageEnvironment environment) {
        super(profile, environment);
    }

    public abstract boolean isApplicable(PersistentMessage message);

    public int getTitleResId(PersistentMessage message) {
        // Default title resource; subclasses override it to choose a title per message.
        return 2132022591;
    }

    public ChipPayload createPayload(PersistentMessage message) {
        // Null by default, so updates carry no payload unless a subclass supplies one.
        return null;
    }

    public List getMessages() {
        // publishAll walks this list; a subclass override changes which messages it considers.
        return this.store.fetch(3);
    }

    @Override
    public final void onMessageAdded(PersistentMessage message) {
        if (isApplicable(message)) {
            // The group only maps to null here; singletonMap accepts a null token too, so a
            // message without a group still publishes one entry.
            publish(Collections.singletonMap(getGroupToken(message), null));
        }
    }

    @Override
    public final void onMessageUpdated(PersistentMessage message) {
        if (isApplicable(message)) {

            Object groupToken = getGroupToken(message);

            int titleResId = getTitleResId(message);
            ChipPayload payload = createPayload(message);
            // One holder fills two slots of ChipUpdate, so both slots refer to the same object.
            ChipStateHolder nextState = new ChipStateHolder();
            nextState.titleResId = titleResId;
            ChipUpdate update =
                    new ChipUpdate(1, nextState, payload, nextState);
            publish(Collections.singletonMap(groupToken, update));
        }
    }

    @Override

    public final void publishAll() {
        // Messages that share a group token overwrite each other, so the last applicable one in
        // fetch order wins; messages without a group all share the null key.
        HashMap<Object, Object> updates = new HashMap<>();
        for (PersistentMessage message : (List<PersistentMessage>) getMessages()) {
            if (isApplicable(message)) {
                Object groupToken = getGroupToken(message);
                int titleResId = getTitleResId(message);
                ChipPayload payload = createPayload(message);
                ChipStateHolder nextState = new ChipStateHolder();
                nextState.titleResId = titleResId;
                ChipUpdate update =
                        new ChipUpdate(1, nextState, payload, nextState);
                updates.put(groupToken, update);
            }
        }
        // Nothing is published when no message applies, whereas the single-message handlers
        // publish for every applicable message.
        if (!updates.isEmpty()) {

            publish(updates);
        }
    }

    public void publish(Map map) {
        this.publisher.publish(map);
    }

    public Object getGroupToken(PersistentMessage message) {
        Token groupToken;
        MessageAttribution attribution;
        AttributionDetails attributionDetails;
        Token token = null;
        // Each link from message to attribution to details may be null; any null, or a missing
        // local group id, yields null.
        if (message != null && (attribution = message.a) != null && (attributionDetails = attribution.c) != null) {
            LocalTabGroupId localTabGroupId = attributionDetails.localTabGroupId;
            if (localTabGroupId != null) {
                groupToken = localTabGroupId.a;
                return groupToken;
            }
        }
        return token;
    }
}
