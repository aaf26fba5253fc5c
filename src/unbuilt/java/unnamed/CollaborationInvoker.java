/*
 * Two-argument function that renders a single collaboration member row by forwarding all of its
 * captured state to CollaborationsUi.showMemberRow.
 */
package unnamed;

import com.google.android.libraries.social.peoplekit.collaborations.manage.PeopleKitCollaborationsManageUiConfig;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfig;
import com.google.android.libraries.social.populous.GroupMember;

import kotlin.jvm.functions.Function1;

public final class CollaborationInvoker implements TwoArgFunction {
    public CollaborationsManageViewModel host;
    public Account2 account;
    public PeopleKitConfig config;
    public PeopleKitCollaborationsManageUiConfig uiConfig;
    public CollaborationsManageUiState selection;
    public GroupMember member;
    public int position;
    public String label;
    public SharingStringBuilder group;
    public PermissionsGroupBuilder callbacks;
    public Sink sink;
    public Function1 mapper;

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The first argument must be a UiComposer; the second argument is ignored and
        // BitSpreader.spreadBits(9) is passed in its place. The return value is UnitValue.INSTANCE
        // rather than anything produced by the row.
        CollaborationsUi.showMemberRow(this.host, this.account, this.config, this.uiConfig, this.selection, this.member, this.position, this.label, this.group, this.callbacks, this.sink, this.mapper, (UiComposer) composer, BitSpreader.spreadBits(9));
        return UnitValue.INSTANCE;
    }
}
