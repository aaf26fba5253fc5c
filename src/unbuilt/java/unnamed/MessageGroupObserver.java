/*
 * Watches persistent messages and tells chipHost which attribution ids changed, counting only
 * messages tied to the tab group whose token groupToken holds. An add or a removal reports one id;
 * the second notifyChanged argument is false for an add and true for a removal. A reload fetches
 * the group's messages from messageStore, filters them the same way and reports their distinct ids
 * in one call. While the token is null, nothing is reported.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.chromium.base.Token;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.collaboration.messaging.MessageAttribution;
import org.chromium.components.collaboration.messaging.PersistentMessage;
import org.chromium.components.tab_group_sync.LocalTabGroupId;

public final class MessageGroupObserver extends MessageChipBase {
  public final CardObserver groupToken;

  public MessageGroupObserver(Profile profile, MessageEnvironment chipHost, CardObserver groupToken) {
    super(profile, chipHost);
    this.groupToken = groupToken;
  }

  @Override
  public final void onMessageAdded(PersistentMessage message) {
    if (isRelevantMessage(message)) {
      Set ids = Collections.singleton(MessageAttributions.getAttributionId(message));
      this.chipHost.notifyChanged(ids, false);
    }
  }

  @Override
  public final void onMessageRemoved(PersistentMessage message) {
    if (isRelevantMessage(message)) {
      Set ids = Collections.singleton(MessageAttributions.getAttributionId(message));
      this.chipHost.notifyChanged(ids, true);
    }
  }

  @Override
  public final void onGroupMessagesReloaded() {
    Token token = (Token) groupToken.token;
    if (token == null) return;
    // The lookup key is built from the token held at the moment of the call.
    TabGroupKey groupId = TabGroupKey.forLocalId(new LocalTabGroupId(token));
    List<PersistentMessage> allRelevantMessages = this.messageStore.getMessagesForGroup(groupId);
    // The set merges messages that share an attribution id. For example, messages with ids 5, 5
    // and 7 report {5, 7}.
    Set<Integer> attributionsToRefresh = new HashSet<>();
    for (PersistentMessage message : allRelevantMessages) {
      if (isRelevantMessage(message)) {
        attributionsToRefresh.add(MessageAttributions.getAttributionId(message));
      }
    }
    // When no message matches, no notification is sent.
    if (!attributionsToRefresh.isEmpty()) {
      this.chipHost.notifyChanged(attributionsToRefresh, true);
    }
  }

  /** Whether the message belongs to the observed tab group. */
  public final boolean isRelevantMessage(PersistentMessage message) {
    CardObserver observer = this.groupToken;
    // A message is relevant only if the group has a token, the message's c equals 2, its
    // attribution id is not -1, and its local tab group token equals the group token.
    if (observer.token != null
        && message.c == 2
        && MessageAttributions.getAttributionId(message) != -1) {
      MessageAttribution attribution = message.a;
      AttributionDetails details;
      LocalTabGroupId localId;
      Token messageToken;
      // Any null link among the attribution, its details or the local id gives a null message
      // token. A null token never equals the non-null group token checked above.
      if (attribution != null
          && (details = attribution.c) != null
          && (localId = details.localTabGroupId) != null) {
        messageToken = localId.a;
      } else {
        messageToken = null;
      }
      if (Objects.equals(messageToken, observer.token)) {
        return true;
      }
    }
    return false;
  }
}
