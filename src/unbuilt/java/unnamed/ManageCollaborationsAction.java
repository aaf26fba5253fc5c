/*
 * Two-argument function object that renders the collaborations management content from its stored
 * view model, group builder, handler, config and account name, and then returns
 * UnitValue.INSTANCE.
 */
package unnamed;

import com.google.android.libraries.social.peoplekit.collaborations.manage.PeopleKitCollaborationsManageUiConfig;

public final class ManageCollaborationsAction implements mbb {
    public CollaborationsManageViewModel sessionState;
    public PermissionsGroupBuilder groupState;
    public String accountName;
    public CollaborationsManageUiState actionHandler;
    public short flags;
    public PeopleKitCollaborationsManageUiConfig config;

    @Override
    public final Object q(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Bit 0 is always set in the value given to BitSpreader.spreadBits, whatever this.flags
        // holds. The second argument is unboxed but otherwise unused.
        CollaborationsManageComposables.manageContent(this.sessionState, this.groupState, this.actionHandler, this.config, this.accountName, (ehb) obj, BitSpreader.spreadBits(this.flags | 1));
        return UnitValue.INSTANCE;
    }
}
