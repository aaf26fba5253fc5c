/*
 * Handles clicks on the toolbar identity button for a profile that is not off the record. It runs
 * the mediator's pending action and logs the tap, then takes one of two paths. When the
 * profile-menu path is active, it toggles a bubble popup. The popup's state is built on first use
 * and cached on the mediator. Otherwise it starts a sign-in flow, or takes the disallowed branch
 * when sign-in is not allowed. The mediator supplies the profile, context, window and sign-in
 * helpers, and it keeps the menu state between clicks.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.chromium.base.DeviceInfo;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.settings.SettingsNavigationFactory;
import org.chromium.ui.base.WindowAndroid;
import org.chromium.ui.listmenu.ListMenuButton;

public final class IdentityDiscClickListener implements View.OnClickListener {
    public AccountAvatarMediator owner;

    @Override
    public final void onClick(final View view) {
        AccountAvatarMediator mediator = this.owner;
        final SigninIntentFactory signinCoordinator = mediator.mSigninCoordinator;
        final Context context = mediator.mContext;
        Profile mProfile = mediator.mProfile;
        // Without a profile nothing happens. An off-the-record profile also ends with no action,
        // because the if below has no else.
        if (mProfile == null) {
            return;
        }
        if (!mProfile.isOffTheRecord()) {
            ((ForwardAction) mediator.mPendingRunnable).run();
            final Profile mProfile2 = mediator.mProfile;
            // The tap is recorded three times, to PermissionUtil2, to the profile's feature
            // tracker and to EventLogger, before the branch is chosen.
            PermissionUtil2.recordAction(6);
            FeatureTrackerUtil.getTrackerForProfile(mProfile2).notifyEvent("identity_disc_used");
            EventLogger.logEvent("MobileToolbarIdentityDiscTap");
            // The menu path needs both the DeviceInfo.e() result and the SigninButtonProfileMenu
            // flag; if either is false, the sign-in branch in the else runs.
            if (DeviceInfo.e() && FeatureFlags4.features.isEnabled("SigninButtonProfileMenu")) {
                PopupState syncPromoController = mediator.mSyncPromoController;
                // The popup state is built once and cached on the mediator, so later clicks reuse
                // the same view, adapter and presenter.
                if (syncPromoController == null) {
                    final Profile mProfile3 = mediator.mProfile;
                    final WindowAndroid mWindowAndroid = mediator.mWindowAndroid;
                    final SigninPromoCoordinator mSigninPromoCoordinator = mediator.mSigninPromoCoordinator;
                    syncPromoController = new PopupState();
                    // The outer check has already excluded off-the-record profiles. If this guard
                    // fails anyway, nothing is cached and no menu is shown.
                    if (mProfile3.isOffTheRecord()) {
                        Assertions.fail("Profile should not be off the record");
                        return;
                    }
                    else {
                        syncPromoController.context = context;
                        final boolean enabled = FeatureFlags4.features.isEnabled("SigninButtonProfileMenuRefinements");
                        // The refinements flag chooses between two layout resources here, and
                        // again for the first two menu rows below.
                        final RecyclerView recyclerView = (RecyclerView) (syncPromoController.anchorView = LayoutInflater.from(context).inflate(enabled ? 2131623972 : 2131623977, null));
                        recyclerView.setLayoutManager(new LinearLayoutManager(context));
                        recyclerView.A0(null);
                        final ItemList8 modelList = new ItemList8();
                        final ListModelAdapter adapter = new ListModelAdapter(modelList);
                        syncPromoController.controller = adapter;
                        final int layoutForType2 = (enabled ? 2131623979 : 2131623980);
                        // Rows are added with ids 2, 3, 0, 4 and 1, in that order. The last row
                        // takes a PropertyBinder2 where the others take a MenuActionHandler.
                        adapter.addItem(2, new ResourceIcon(layoutForType2), new MenuActionHandler((byte)0));
                        final int layoutForType3 = (enabled ? 2131623974 : 2131623975);
                        adapter.addItem(3, new ResourceIcon(layoutForType3), new MenuActionHandler((byte)1));
                        adapter.addItem(0, new ResourceIcon(2131623976), new MenuActionHandler((byte)2));
                        adapter.addItem(4, new ResourceIcon(2131624975), new MenuActionHandler((byte)3));
                        adapter.addItem(1, new ResourceIcon(2131623973), new PropertyBinder2((byte)2));
                        recyclerView.setAdapter(adapter);
                        // The close listener holds the popup state and the presenter holds the
                        // close listener, which links the menu's closing back to the cached
                        // controller.
                        final PopupStateHolder onCloseListener = new PopupStateHolder();
                        onCloseListener.popupState = syncPromoController;
                        final AccountMenuMediator presenter = new AccountMenuMediator();
                        presenter.accountPickerListener = new DelayedTaskFactory();
                        presenter.context = context;
                        presenter.profile = mProfile3;
                        presenter.windowAndroid = mWindowAndroid;
                        presenter.modelList = modelList;
                        presenter.accountPickerHelper = mSigninPromoCoordinator;
                        presenter.accountImageProvider = signinCoordinator;
                        presenter.onCloseListener = onCloseListener;
                        // Calling getClass() on the result of SigninServices.get() throws if that
                        // result is null; its value is otherwise ignored.
                        SigninServices.get().getClass();
                        presenter.signinManager = SigninServices.getSigninManager(mProfile3);
                        // The presenter registers as an observer of sign-in state and of sync
                        // before its first updateMenu(false).
                        presenter.signinManager.addSignInStateObserver(presenter);
                        SigninServices.get().getClass();
                        presenter.identityManager = SigninServices.getIdentityManager(mProfile3);
                        presenter.syncService = SyncServiceFactory.getForProfile(mProfile3);
                        presenter.syncService.addObserver(presenter);
                        presenter.updateMenu(false);
                        syncPromoController.presenter = presenter;
                        // The controller is cached only after setup is complete, so an exception
                        // above leaves the field null and the next click builds it again.
                        mediator.mSyncPromoController = syncPromoController;
                    }
                }
                final ListMenuButton listMenuButton = (ListMenuButton)view;
                final BubblePopup popup = syncPromoController.popup;
                // A click while the popup is showing dismisses it, so the button acts as a toggle.
                if (popup != null && popup.popupWindow.isShowing()) {
                    syncPromoController.dismissPopup();
                }
                // Ignore clicks that arrive right after the menu was dismissed.
                else if (SystemClock.elapsedRealtime() - syncPromoController.showTimeMs >= 200L) {
                    // The menu model is refreshed and the anchor view's layout is invalidated
                    // before a new popup is built around that view.
                    syncPromoController.presenter.updateMenu(true);
                    ViewUtils.invalidateLayout(syncPromoController.anchorView);
                    final int dimensionPixelSize = syncPromoController.context.getResources().getDimensionPixelSize(2131230821);
                    final Context context2 = syncPromoController.context;
                    final ColorDrawable background = new ColorDrawable(Color.TRANSPARENT);
                    final ValueSupplier3 positioner = new ValueSupplier3();
                    positioner.holder = syncPromoController;
                    final AnchorViewAdapter anchorRectSupplier = ViewLayoutHelper.createCenteredPadding(listMenuButton);
                    // A new bubble is built on every open. It is anchored to the clicked button,
                    // has a transparent background, and takes its maximum width from a dimension
                    // resource.
                    BubbleBuilder bubbleBuilder = new BubbleBuilder(context2, listMenuButton, background, positioner, anchorRectSupplier);
                    final BubbleDismissListener dismissListener = new BubbleDismissListener();
                    dismissListener.popupState = syncPromoController;
                    dismissListener.anchorButton = listMenuButton;
                    bubbleBuilder.dismissListener = dismissListener;
                    bubbleBuilder.maxWidthPx = dimensionPixelSize;
                    bubbleBuilder.focusable = true;
                    bubbleBuilder.outsideTouchable = true;
                    bubbleBuilder.horizontalOverlapAnchor = true;
                    bubbleBuilder.verticalOverlapAnchor = true;
                    bubbleBuilder.animateFromAnchor = true;
                    bubbleBuilder.dismissOnTouchInteraction = true;
                    // The popup is stored before show() so that the next click's isShowing check
                    // can find it.
                    syncPromoController.popup = bubbleBuilder.build();
                    syncPromoController.popup.show();
                    listMenuButton.f(true);
                }
            }
            else {
                // On the non-menu path the profile is checked again, because the sign-in request
                // needs one that is non-null and not off the record.
                final Profile mProfile4 = mediator.mProfile;
                if (mProfile4 == null || mProfile4.isOffTheRecord()) {
                    return;
                }
                final Profile profile = mediator.mProfile.d();
                // When sign-in is not allowed, no flow starts; the SettingsNavigationFactory call
                // and AccountMetrics.record(3) run instead.
                if (!mediator.mSigninManager.isSigninAllowed()) {
                    SettingsNavigationFactory.a.j(context);
                    AccountMetrics.record(3, profile);
                }
                else {
                    final String string = context.getString(2132022288);
                    final String string2 = context.getString(2132022268);
                    // The request carries bottom-sheet strings with no dismiss text, a pair of
                    // fullscreen strings and fixed mode values, and sets selectedAccountId to
                    // null.
                    final SigninDialogParams bottomSheetStrings = new SigninDialogParams();
                    bottomSheetStrings.title = string;
                    bottomSheetStrings.subtitle = string2;
                    bottomSheetStrings.dismissText = null;
                    final String string3 = context.getString(2132019830);
                    final String string4 = context.getString(2132019829);
                    final StringPair3 fullscreenStrings = new StringPair3(string3, string4);
                    final SigninFlowRequest config = new SigninFlowRequest();
                    config.bottomSheetStrings = bottomSheetStrings;
                    config.fullscreenStrings = fullscreenStrings;
                    config.noAccountMode = 0;
                    config.withAccountMode = 0;
                    config.historyOptInMode = 1;
                    config.selectedAccountId = null;
                    config.skipHistorySync = false;
                    config.accessPointVariant = 2;
                    // This flag chooses between the promo coordinator's startSigninFlow, called
                    // with a null second argument, and launching an activity from an intent.
                    if (FeatureFlags4.features.isEnabled("EnableActivitylessSigninAllEntryPoint")) {
                        mediator.mSigninPromoCoordinator.startSigninFlow(config, null);
                    }
                    else {
                        // Here too getClass() only forces a null check before a static call.
                        signinCoordinator.getClass();
                        final Intent signinIntent = SigninIntentFactory.createSigninIntent(context, profile, config, 41);
                        // If no intent is returned, nothing is launched and the click ends with no
                        // further action.
                        if (signinIntent != null) {
                            context.startActivity(signinIntent);
                        }
                    }
                }
            }
        }
    }
}
