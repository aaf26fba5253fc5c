/*
 * Emits one layout node through the composer passed as the first argument. The node is filled with
 * either CollaborationsManageModal or CollaborationsManageScreen, depending on showModalState,
 * followed by LoadingOverlay driven by loadingState. Both branches read sharingState for the UI
 * state. The modal branch also builds a HideModalAction tied to showModalState and caches it in
 * the composer. When P returns false, the whole body is skipped and S is called instead.
 */
package unnamed;

import com.google.android.libraries.social.peoplekit.collaborations.manage.PeopleKitCollaborationsManageUiConfig;

public final class CollaborationsManageContent3 implements mbb {
    public CollaborationsManageViewModel viewModel;
    public PeopleKitCollaborationsManageUiConfig uiConfig;
    public jsh showModalState;
    public StateHolder dismissCallback;
    public AccountState membersState;
    public JoinCallbacks contentState;
    public xab idGenerator;
    public jsh sharingState;
    public leq loadingState;

    @Override
    public final Object q(Object obj, Object obj2) {
        CollaborationsManageViewModel collaborationsManageViewModel = this.viewModel;
        PeopleKitCollaborationsManageUiConfig config = this.uiConfig;
        leq showModal = this.showModalState;
        StateHolder dismiss = this.dismissCallback;
        AccountState members = this.membersState;
        JoinCallbacks content = this.contentState;
        xab generator = this.idGenerator;
        leq sharing = this.sharingState;
        leq loading = this.loadingState;
        ehb composer = (ehb) obj;
        int flags = (Integer) obj2;
        // P gets bit 0 of the flags and whether the low two bits differ from 2. Example: flags 2
        // gives P(0, false), and flags 3 gives P(1, true).
        if (composer.P(flags & 1, (flags & 3) != 2)) {
            fj5 measurePolicy = dj5.a(p61.c, fx.m, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.T);
            atk localMap = composer.m();
            keh modifier = i16.b(composer, heh.a);
            // This b0 call is paired with the q(true) after LoadingOverlay, and both branches
            // reach both calls, so keep them matched when editing either branch.
            composer.b0();
            if (composer.S) {
                composer.l(wte.L0);
            } else {
                composer.k0();
            }
            zau.b(d06.e, composer, measurePolicy);
            zau.b(d06.d, composer, localMap);
            zau.b(d06.f, composer, Integer.valueOf(compositeKeyHash));
            zau.a(composer);
            zau.b(d06.c, composer, modifier);
            if ((Boolean) showModal.getValue()) {
                // Each branch passes its own constant to Y and ends with q(false); keep those
                // paired if a branch changes.
                composer.Y(1976110345);
                CollaborationsManageUiState uiState = (CollaborationsManageUiState) sharing.getValue();
                boolean changedShowModal = composer.f(showModal);
                Object cachedObject = composer.M();
                // The HideModalAction is rebuilt only when f reports that showModal changed or the
                // slot from M holds q16.a. Otherwise the cached value is reused across calls.
                if (changedShowModal || cachedObject == q16.a) {
                    HideModalAction action = new HideModalAction((byte) 0);
                    cachedObject = action;
                    action.showModal = showModal;
                    composer.h0(cachedObject);
                }
                xab onDismiss = (xab) cachedObject;
                CollaborationsManageModal.render(collaborationsManageViewModel, config, uiState, onDismiss, composer, 8);
                composer.q(false);
            } else {
                composer.Y(1976296314);
                CollaborationsManageUiState uiState2 = (CollaborationsManageUiState) sharing.getValue();
                CollaborationsManageScreen.render(collaborationsManageViewModel, dismiss, config, uiState2, members, content, generator, composer, 8);
                composer.q(false);
            }
            // LoadingOverlay is emitted after either branch, inside the same node.
            LoadingOverlay.render((Boolean) loading.getValue(), composer, 0);
            composer.q(true);
        } else {
            composer.S();
        }
        return n7u.a;
    }
}
