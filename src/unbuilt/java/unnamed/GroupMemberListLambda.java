/*
 * Renders one entry of a member list inside a composer. combine takes a state holder, an index,
 * the composer and a flags int, and marks which inputs changed. It then either emits a keyed group
 * whose content lambda holds the member at that index and this object's shared state, or skips to
 * the group end.
 */
package unnamed;

import com.google.android.libraries.social.peoplekit.collaborations.join.PeopleKitCollaborationsJoinUiConfig;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfig;
import com.google.android.libraries.social.populous.GroupMember;

import java.util.List;

public final class GroupMemberListLambda implements ValueCombiner {
    public Account2 accountInfo;
    public Sink callbacks;
    public List members;
    public PeopleKitCollaborationsJoinUiConfig joinUiConfig;
    public PeopleKitConfig peopleKitConfig;
    public JoinUiState state;

    @Override // unnamed.ValueCombiner
    public final Object combine(Object obj, Object obj2, Object obj3, Object obj4) {
        ParcelableIntStatePair restorableStateHolder = (ParcelableIntStatePair) obj;
        int i = ((Number) obj2).intValue();
        GroupComposer composer = (GroupComposer) obj3;
        int intValue = ((Number) obj4).intValue();
        int changedFlags;
        // When the caller set neither bit 2 nor bit 4, the state holder is checked: 4 if it
        // changed, 2 if not.
        if ((intValue & 6) == 0) {
            changedFlags = (composer.changed(restorableStateHolder) ? 4 : 2) | intValue;
        } else {
            changedFlags = intValue;
        }
        // In the same way, bits 16 and 32 describe the index: 32 if it changed, 16 if not, checked
        // only when the caller set neither.
        if ((intValue & 48) == 0) {
            changedFlags |= composer.changedInt(i) ? 32 : 16;
        }
        // (changedFlags & 147) equals 146 only when bits 2, 16 and 128 are set and bit 1 is clear;
        // for example, 146 or 402 pass false, while 148 (holder changed) passes true.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 147) != 146)) {
            GroupMember groupMember = (GroupMember) this.members.get(i);
            composer.startReplaceableGroup(894335813);
            // The index is boxed as a Long key, so each member's content has its own identity
            // within the list.
            Long key = (long) i;
            // The content captures this object's state, configs and callbacks plus the specific
            // member and index.
            JoinPageContentLambda content = new JoinPageContentLambda();
            content.state = this.state;
            content.index = i;
            content.joinUiConfig = this.joinUiConfig;
            content.accountInfo = this.accountInfo;
            content.peopleKitConfig = this.peopleKitConfig;
            content.member = groupMember;
            content.callbacks = this.callbacks;
            ComposeHelper.renderBadgeLabel(194313, key, SubscriptionUtils.updateSubscription(-624632482, content, composer), composer, 3078, 2);
            composer.endRestartGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
