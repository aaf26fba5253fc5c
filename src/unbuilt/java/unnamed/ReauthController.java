/*
 * Decides when to show a reauthentication dialog for one window and tracks whether one is pending.
 * Session changes and restored state set reauthPending, and onResume calls maybeShowPrivacyReauth.
 * That method picks a full-screen sheet or an overlay variant from the layout state, records the
 * shown dialog in activeDialog and updates the full-screen option. dismissActiveDialog undoes both
 * steps. The pending flag is saved under the same key in both the regular and the persistent
 * bundle.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.PersistableBundle;

import java.util.ArrayList;
import java.util.function.Supplier;

import org.chromium.base.ApkInfo;
import org.chromium.base.Callback;
import org.chromium.chrome.browser.profiles.Profile;

public final class ReauthController implements ProfileObserver, ProfileSupplier, TabRestoreListener {
    public ArrayList observers;
    public ReauthDismissListener dismissListener;
    public ReauthStateListener stateListener;
    public ReauthLayoutListener layoutListener;
    public Callback resultCallback;
    public LifecycleDispatcher lifecycleDispatcher;
    public ActivityHolder activityHolder;
    public TabModelOrchestrator tabModelOrchestrator;
    public LayoutProvider layoutProvider;
    public ReauthCoordinatorFactory coordinatorFactory;
    /**
     * Only session changes for this window id can update the pending flag.
     */
    public int windowId;
    public boolean tabSwitcherMode;
    public BaseOption fullScreenOption;
    public Runnable pendingTask;
    public Supplier profileSupplier;
    /**
     * Non-null while a dialog is shown; it blocks a second dialog until dismissActiveDialog clears
     * it.
     */
    public ReauthDialog activeDialog;
    public PauseThreadTimer layoutState;
    public Profile profile;
    public boolean initialized;
    /**
     * True when tabs exist in the model that getModel(true) returns; it is required before any
     * dialog is shown.
     */
    public boolean reauthPending;

    /**
     * Returns true only when a non-null bundle holds a stored version code that differs from the
     * current one; for example, stored 5 and current 6 give true.
     */
    public static boolean hasVersionChanged(PersistableBundle bundle) {
        boolean changed = false;
        if (bundle != null) {
            long versionCode = ApkInfo.c();
            // A missing key falls back to the current version code, so a bundle with no stored
            // version reports no change.
            if (versionCode != bundle.getLong("previous_version_code", versionCode)) {
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void onPause() {}

    @Override
    public final void onSessionChanged(int id, boolean skipUpdate) {
        // Updates from other windows, or calls with skipUpdate set, leave the pending flag
        // unchanged.
        if (id == windowId && !skipUpdate) {
            reauthPending = tabModelOrchestrator.getModel(true).getCount() > 0;
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle, PersistableBundle persistentState) {
        persistentState.putBoolean("incognitoReauthPending", reauthPending);
    }

    public final void dismissActiveDialog(int reason) {
        if (activeDialog != null) {
            // The full-screen flag is cleared before the dialog is dismissed, and the null guard
            // makes repeated calls do nothing.
            fullScreenOption.setFullScreenShown(false);
            activeDialog.dismiss(reason);
            activeDialog = null;
        }
    }

    public final void maybeShowPrivacyReauth() {
        BaseOption fullScreenOption = this.fullScreenOption;
        ReauthCoordinatorFactory coordinatorFactory = this.coordinatorFactory;
        boolean tabSwitcherMode = this.tabSwitcherMode;
        // A dialog is shown only when none is active, the layout state exists or tab switcher mode
        // is off, reauth is pending and tab state is initialized.
        if (activeDialog == null && (layoutState != null || !tabSwitcherMode) && reauthPending && tabModelOrchestrator.isTabStateInitialized()) {
            Profile profile = this.profile;
            // A missing profile, or one with reauth disabled, skips showing entirely.
            if (profile != null && ReauthManager.isReauthEnabled(profile)) {
                boolean canShow = true;
                boolean showFullScreen;
                // In tab switcher mode, when layout 2 is visible, the overlay variant is chosen
                // instead of the full-screen sheet; layoutState must then be a SheetManager.
                if (tabSwitcherMode && ((SheetManager) layoutState).isLayoutVisible(2)) {
                    showFullScreen = false;
                } else {
                    showFullScreen = true;
                }
                // The overlay variant needs its overlay state to be available.
                if (!showFullScreen) {
                    if (coordinatorFactory.overlaySupplier.get() == null) {
                        canShow = false;
                    }
                }
                if (canShow) {
                    ReauthDismissListener dismissListener = this.dismissListener;
                    ReauthManager reauthManager = coordinatorFactory.reauthManager;
                    Context context = coordinatorFactory.context;
                    ReauthDialog dialog;
                    if (showFullScreen) {
                        // The full-screen path builds a sheet dialog with a two-item menu popup,
                        // attaching the visibility option and the settings delegate.
                        Runnable runnable = coordinatorFactory.createRunnable();
                        SettingsActionDelegate settingsDelegate = coordinatorFactory.settingsDelegate;
                        MenuClickHandler clickHandler = new MenuClickHandler((byte) 0);
                        ControllerHandle controllerHandle = new ControllerHandle();
                        controllerHandle.context = context;
                        controllerHandle.clickHandler = clickHandler;
                        ModelListBuilder items = new ModelListBuilder();
                        items.add(ControllerHandle.createMenuItem(2132020338, 2131296635));
                        items.add(ControllerHandle.createMenuItem(2132020416, 2131298316));
                        Integer color = context.getColor(2131165680);
                        controllerHandle.menuPopup = new MenuPopup(context, items, controllerHandle, 2131296812, 2131167952, color);
                        ReauthSheetDialog sheetDialog = new ReauthSheetDialog(context, reauthManager, dismissListener, runnable);
                        dialog = sheetDialog;
                        sheetDialog.visibilityOption = fullScreenOption;
                        sheetDialog.settingsDelegate = settingsDelegate;
                        sheetDialog.controllerHandle = controllerHandle;
                    } else {
                        // The overlay path takes two separate runnables from the factory, one for
                        // the presenter and one as its back action.
                        Runnable runnable = coordinatorFactory.createRunnable();
                        Runnable backAction = coordinatorFactory.createRunnable();
                        OverlayState overlayState = (OverlayState) coordinatorFactory.overlaySupplier.get();
                        OverlayPresenter presenter = new OverlayPresenter(context, reauthManager, dismissListener, runnable);
                        dialog = presenter;
                        presenter.overlayState = overlayState;
                        presenter.backAction = backAction;
                    }
                    // activeDialog is set before show, so a resume that arrives during show sees a
                    // dialog and does not build a second one.
                    activeDialog = dialog;
                    dialog.show();
                    // The option records which variant is shown; dismissActiveDialog resets it to
                    // false.
                    fullScreenOption.setFullScreenShown(showFullScreen);
                }
            }
        }
    }

    @Override
    public final void onResume() {
        maybeShowPrivacyReauth();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // Uses the same key as the persistent bundle, so either source can restore the pending
        // flag.
        bundle.putBoolean("incognitoReauthPending", reauthPending);
    }
}
