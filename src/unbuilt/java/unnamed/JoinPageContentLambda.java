/*
 * Composable item lambda that renders one group member's entry on a join page. Each run copies the
 * configs, member, callbacks and current state into a new JoinEntryContent. That block is passed,
 * wrapped, to PaddedContainer together with the loading flag and whether index is the first or
 * last position in the state's entries.
 */
package unnamed;

import com.google.android.libraries.social.peoplekit.collaborations.join.PeopleKitCollaborationsJoinUiConfig;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfig;
import com.google.android.libraries.social.populous.GroupMember;

public final class JoinPageContentLambda implements ActionHandler3 {
    public JoinCallbacks composerState;
    public PeopleKitCollaborationsJoinUiConfig joinConfig;
    public int index;
    public GroupMember groupMember;
    public Account2 sharingContext;
    public JoinUiState state;
    public PeopleKitConfig peopleKitConfig;

    @Override
    public final Object invoke(Object a, Object composer, Object p2) {
        VoidAction voidAction = (VoidAction) a;
        CompositionBuilder builder = (CompositionBuilder) composer;
        int flags = ((Number) p2).intValue();
        JoinUiState value = this.state;
        // Bit 0 of flags is passed on, and the second argument is true unless bits 0 and 4 (mask
        // 0x11) read exactly 16; when it is false, the builder may skip the run.
        if (builder.shouldRun(flags & 1, (flags & 0x11) != 16)) {
            boolean loading = value.loading;
            boolean isFirstInList = this.index == 0;
            // With 3 entries, index 0 is first and index 2 is last; with one entry, both are true.
            // An empty list gives -1, so no index counts as last.
            boolean isLastInList = this.index == (value.entries.size() - 1);
            PeopleKitCollaborationsJoinUiConfig joinConfig = this.joinConfig;
            Account2 sharingContext = this.sharingContext;
            PeopleKitConfig peopleKitConfig = this.peopleKitConfig;
            GroupMember member = this.groupMember;
            JoinCallbacks composerState = this.composerState;
            // A new block is built on every run that is not skipped, so it carries the fields and
            // state as they are at that moment.
            JoinEntryContent lambdaBlock = new JoinEntryContent();
            lambdaBlock.joinConfig = joinConfig;
            lambdaBlock.uiState = value;
            lambdaBlock.sharingContext = sharingContext;
            lambdaBlock.peopleKitConfig = peopleKitConfig;
            lambdaBlock.member = member;
            lambdaBlock.callbacks = composerState;
            // The block is wrapped through LambdaFactory with the builder before it becomes the
            // container's content.
            ComposeComponentsKt.PaddedContainer(loading, isFirstInList, isLastInList, LambdaFactory.wrap(999947053, lambdaBlock, builder), builder, 3072, 0);
        } else {
            builder.skipRemaining();
        }
        return UnitValue.INSTANCE;
    }
}
