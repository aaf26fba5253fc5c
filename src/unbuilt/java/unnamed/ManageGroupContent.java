/*
 * Content lambda for one member row on a collaboration manage screen. When composer.P, given bit 0
 * of the changed value and whether bits 0 and 4 differ from exactly bit 4, returns true, it works
 * out whether this row is first or last by index in the state's member list. It then packs the
 * captured fields into a CollaborationManageContent and renders that inside a PaddedContainer.
 * Otherwise it calls composer.S and builds nothing. Either path returns the unit value.
 */
package unnamed;

import com.google.android.libraries.social.peoplekit.collaborations.manage.PeopleKitCollaborationsManageUiConfig;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfig;
import com.google.android.libraries.social.populous.GroupMember;

import kotlin.jvm.functions.Function1;

public final class ManageGroupContent implements ActionHandler3 {
    public Account2 theme;
    public PeopleKitConfig config;
    public GroupMember member;
    public String groupName;
    public int index;
    public CollaborationsManageUiState viewState;
    public SharingStringBuilder actions;
    public PermissionsGroupBuilder listeners;
    public PeopleKitCollaborationsManageUiConfig manageConfig;
    public Sink launcher;
    public CollaborationsManageViewModel host;
    public Function1 onAction;

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ComponentConfig config = (ComponentConfig) scopeArg;
        ehb composer = (ehb) composerArg;
        int modifier = ((Number) changedArg).intValue();
        CollaborationsManageUiState state = viewState;
        // Masks bits 0 and 4; e.g. changed 0x10 gives 0x10 so the flag passed on is false, while
        // 0x11 or 0 give true.
        int code = modifier & 0x11;
        boolean code2 = code != 0x10;
        if (composer.P(modifier & 1, code2)) {
            boolean value = state.flag;
            // A one-member list at index 0 marks the row as both first and last.
            boolean isFirst = index == 0 ? true : false;
            boolean isLast = index == state.memberList.size() - 1 ? true : false;
            CollaborationsManageViewModel host = this.host;
            Account2 theme = this.theme;
            PeopleKitConfig config2 = this.config;
            PeopleKitCollaborationsManageUiConfig manageConfig = this.manageConfig;
            GroupMember member = this.member;
            String groupName = this.groupName;
            SharingStringBuilder actions = this.actions;
            PermissionsGroupBuilder listeners = this.listeners;
            Sink launcher = this.launcher;
            Function1 onAction = this.onAction;
            // Fields do not map by name: theme goes to state, the ui state to collaboration,
            // actions to members, listeners to callbacks and launcher to options.
            CollaborationManageContent content = new CollaborationManageContent();
            content.host = host;
            content.state = theme;
            content.config = config2;
            content.manageConfig = manageConfig;
            content.collaboration = state;
            content.member = member;
            content.title = groupName;
            content.members = actions;
            content.callbacks = listeners;
            content.options = launcher;
            content.onAction = onAction;
            // The content passes through SubscriptionUtils.updateSubscription with a fixed key and
            // the composer before PaddedContainer receives it along with the fixed arguments 3072
            // and 0.
            ComposeComponentsKt.PaddedContainer(value, isFirst, isLast,
                    SubscriptionUtils.updateSubscription(1906384960, content, composer), composer, 3072, 0);
        } else {
            composer.S();
        }
        return UnitValue.INSTANCE;
    }
}
