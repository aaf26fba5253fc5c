/*
 * Two-argument callback that renders the collaborations-manage screen. It forwards all twelve
 * captured fields, the composer passed as the first argument and the value of
 * BitSpreader.spreadBits(9) to CollaborationsUi.showScreen, then returns the unit instance. The
 * fields are plain public slots that must be filled before invoke runs.
 */
package unnamed;

import com.google.android.libraries.social.peoplekit.collaborations.manage.PeopleKitCollaborationsManageUiConfig;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfig;

import kotlin.jvm.functions.Function1;

public final class ManageCollaborationsFunction implements TwoArgFunction {
    public CollaborationsManageViewModel scopeManager;
    public Account2 accountProvider;
    public PeopleKitConfig peopleKitConfig;
    public PeopleKitCollaborationsManageUiConfig manageUiConfig;
    public CollaborationsManageUiState uiState;
    public String sessionId;
    public SharingStringBuilder navigator;
    public PermissionsGroupBuilder permissionsBuilder;
    public EventSink sink;
    public ScrollStateHolder resultStore;
    public Function1 onResult;
    public Supplier2 dispatcher;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CollaborationsManageViewModel collaborationsManageViewModel = this.scopeManager;
        Account2 account = this.accountProvider;
        PeopleKitConfig peopleKitConfig = this.peopleKitConfig;
        PeopleKitCollaborationsManageUiConfig peopleKitCollaborationsManageUiConfig = this.manageUiConfig;
        CollaborationsManageUiState collaborationsManageUiState = this.uiState;
        String str = this.sessionId;
        SharingStringBuilder sharingStringBuilder = this.navigator;
        PermissionsGroupBuilder permissionsGroupBuilder = this.permissionsBuilder;
        EventSink sink = this.sink;
        ScrollStateHolder scrollStateHolder = this.resultStore;
        Function1 function1 = this.onResult;
        Supplier2 supplier2 = this.dispatcher;
        // The first argument must be a ComposerHandle, or this cast throws ClassCastException.
        ComposerHandle composer = (ComposerHandle) obj;
        ((Integer) obj2).getClass();
        // The second argument is only checked: the Integer cast fails on any other type and
        // getClass fails on null, but its value is never forwarded.
        CollaborationsUi.showScreen(collaborationsManageViewModel, account, peopleKitConfig, peopleKitCollaborationsManageUiConfig, collaborationsManageUiState, str, sharingStringBuilder, permissionsGroupBuilder, sink, scrollStateHolder, function1, supplier2, composer, BitSpreader.spreadBits(9));
        return UnitValue.INSTANCE;
    }
}
