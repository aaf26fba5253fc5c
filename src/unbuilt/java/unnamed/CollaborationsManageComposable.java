/*
 * Stores the arguments for one group-action rendering call and replays them when q is invoked with
 * a composer and a changed value. q casts the first argument to the composer type, forwards every
 * stored field to GroupActionContent.renderGroupAction and returns the unit singleton.
 */
package unnamed;

import com.google.android.libraries.social.peoplekit.collaborations.manage.PeopleKitCollaborationsManageUiConfig;
import com.google.android.libraries.social.populous.GroupMember;

import kotlin.jvm.functions.Function1;

public final class CollaborationsManageComposable implements mbb {
    public CollaborationsManageController viewModel;
    public PendingValue navigator;
    public GroupMember member;
    public CollaborationsManageViewModel settings;
    public String groupId;
    public PermissionsGroupBuilder uiState;
    public Function1 onAction;
    public ResourceProvider resources;
    public CollaborationsManageUiState strings;
    public PeopleKitCollaborationsManageUiConfig uiConfig;
    public int flags;
    public byte changedBits;

    @Override
    public final Object q(Object composerObj, Object changedObj) {
        ehb composer = (ehb) composerObj;
        ((Integer) changedObj).getClass();
        GroupActionContent.renderGroupAction(
            viewModel,
            navigator,
            member,
            settings,
            groupId,
            uiState,
            onAction,
            resources,
            strings,
            uiConfig,
            composer,
            BitSpreader.spreadBits(flags | 1),
            changedBits
        );
        return UnitValue.INSTANCE;
    }
}
