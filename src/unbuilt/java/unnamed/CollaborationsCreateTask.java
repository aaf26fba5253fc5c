/*
 * A two-argument function that draws the collaborations create screen. It reads its twelve
 * captured fields into locals and passes them, with the composer from the first argument, to
 * CollaborationsCreateScreens.show. It always returns UnitValue.INSTANCE.
 */
package unnamed;

import com.google.android.libraries.social.peoplekit.collaborations.create.PeopleKitCollaborationsCreateUiConfig;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfig;
import com.google.android.libraries.social.populous.ClientSpecificGroupDataWrapper;

import kotlin.jvm.functions.Function1;

public final class CollaborationsCreateTask implements TwoArgFunction {
    public CollaborationsCreateViewModel hostActivity;
    public Account2 accountSource;
    public PeopleKitConfig config;
    public CollaborationsSession session;
    public PeopleKitCollaborationsCreateUiConfig uiConfig;
    public ResultSink resultSink;
    public CoroutineScope3 contactSource;
    public GroupStore groupStore;
    public Function1 callback;
    public PermissionsGroupBuilder launcher;
    public ClientSpecificGroupDataWrapper groupData;
    public Supplier2 nextAction;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CollaborationsCreateViewModel collaborationsCreateViewModel = this.hostActivity;
        Account2 account2 = this.accountSource;
        PeopleKitConfig peopleKitConfig = this.config;
        CollaborationsSession collaborationsSession = this.session;
        PeopleKitCollaborationsCreateUiConfig peopleKitCollaborationsCreateUiConfig = this.uiConfig;
        ResultSink sink = this.resultSink;
        CoroutineScope3 coroutineScope3 = this.contactSource;
        GroupStore store = this.groupStore;
        Function1 function1 = this.callback;
        PermissionsGroupBuilder permissionsGroupBuilder = this.launcher;
        ClientSpecificGroupDataWrapper clientSpecificGroupDataWrapper = this.groupData;
        Supplier2 supplier2 = this.nextAction;
        // obj must be a UiComposer, or the cast throws ClassCastException. obj2 is then cast to
        // Integer and null-checked through getClass.
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        // The final argument is BitSpreader.spreadBits(9), computed again on each call.
        CollaborationsCreateScreens.show(collaborationsCreateViewModel, account2, peopleKitConfig, collaborationsSession, peopleKitCollaborationsCreateUiConfig, sink, coroutineScope3, store, function1, permissionsGroupBuilder, clientSpecificGroupDataWrapper, supplier2, composer, BitSpreader.spreadBits(9));
        // Returns the unit value, so callers always get a non-null result.
        return UnitValue.INSTANCE;
    }
}
