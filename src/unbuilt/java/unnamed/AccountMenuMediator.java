/*
 * Builds the account menu as a list of item models and rebuilds it when sign-in, sync or account
 * state changes. updateMenu clears modelList and appends rows in a fixed order: an account row
 * (type 3) with an optional error card (type 4) or a sign-in row (type 2), then action rows (type
 * 0), an optional divider (type 1) and an incognito row. The signed-in, signed-out, sync and
 * update callbacks all rebuild with recording off. onAccountImageUpdated instead patches the image
 * into the existing account row without rebuilding. accountImageUpdater is created lazily on the
 * first build that finds a primary account, and that build registers this mediator as its
 * listener.
 */
package unnamed;

import J.N;

import android.content.Context;

import java.util.Arrays;
import java.util.Map;

import org.chromium.chrome.browser.incognito.IncognitoUtils;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.signin.services.SigninManager;
import org.chromium.components.signin.base.CoreAccountInfo;
import org.chromium.components.signin.identitymanager.IdentityManager;
import org.chromium.components.sync.SyncService;
import org.chromium.google_apis.gaia.CoreAccountId;
import org.chromium.ui.base.WindowAndroid;
import org.chromium.ui.modelutil.PropertyModel;

public final class AccountMenuMediator
        implements AccountMismatchCallback, AccountStateListener, UpdateListener {
    /**
     * Sends the event to HistogramRecorder.recordEnumerated under Signin.AccountMenu.Event with 11
     * as the enum bound; updateMenu only passes values 0 to 3.
     */
    public static void recordAccountMenuEvent(int event) {
        HistogramRecorder.recordEnumerated(event, 11, "Signin.AccountMenu.Event");
    }

    public AccountImageProvider accountImageProvider;

    public AccountImageUpdater accountImageUpdater;

    /**
     * When null, the signed-in callback for a non-clickable account row is never requested from
     * signinManager.
     */
    public DelayedTaskFactory accountPickerListener;

    public AccountPickerHelper accountPickerHelper;

    public Context context;

    public IdentityManager identityManager;

    public Profile profile;

    /**
     * Cleared and refilled by every updateMenu call; onAccountImageUpdated edits its items in
     * place.
     */
    public MenuModelList modelList;

    public Runnable onCloseListener;

    public SigninManager signinManager;

    public SyncService syncService;

    public WindowAndroid windowAndroid;

    /**
     * z controls recording: when true, the event code i and the sign-in native call are logged,
     * and callbacks always pass false. Event codes are 0 for the sign-in row shown, 1 for no
     * account with signinManager.n() false, 2 for signed in with syncService.w() zero, and 3 for
     * signed in with it nonzero.
     */
    public final void updateMenu(boolean z) {
        Profile profile = this.profile;
        ObservableItemList listItems = modelList;
        // Clearing first makes each build start from empty; without it, every rebuild would append
        // a second copy of every row.
        listItems.clear();
        SyncService syncService = this.syncService;
        SigninManager signinManager = this.signinManager;
        IdentityManager identityManager = this.identityManager;

        int i;

        CoreAccountInfo primaryAccountInfo = identityManager.getPrimaryAccountInfo();
        if (primaryAccountInfo != null) {
            CoreAccountId gaiaId = primaryAccountInfo.a;
            WritableModelKey accountImageKey = SignInPrefs.ACCOUNT_IMAGE;
            ModelKey[] accountRowKeys = SignInPrefs.ACCOUNT_ROW_KEYS;

            // Created only once per mediator; registering this as listener is what later drives
            // onAccountImageUpdated.
            if (this.accountImageUpdater == null) {
                AccountImageUpdater createAccountImageUpdater = AccountImageUpdater.create(this.context, identityManager, 2131230805);
                this.accountImageUpdater = createAccountImageUpdater;
                createAccountImageUpdater.addListener(this);
            }

            AccountImage accountImage = this.accountImageUpdater.getImage(gaiaId);
            FeatureFlagMap featureMap = FeatureFlagsHolder.FLAGS;
            // With the refinements flag off, the account row carries only its keys and image, with
            // no click settings.
            if (!featureMap.isEnabled("SigninButtonProfileMenuRefinements")) {
                Map map = PropertyModel.b(Arrays.asList(accountRowKeys));
                map.put(accountImageKey, accountImage);
                listItems.add(new MenuListItem(new PropertyModel(map), 3));
            } else {
                // N.ZO(20, profile) decides clickability, and a click handler is attached only
                // when the row is clickable; otherwise ACCOUNT_ROW_ON_CLICK is stored as null.
                boolean clickable = N.ZO(20, profile);
                PropertyCallback propertyCallback;
                if (clickable) {
                    propertyCallback = new PropertyCallback((byte) 4);
                    propertyCallback.owner = this;
                } else {
                    propertyCallback = null;
                }
                Map map = PropertyModel.b(Arrays.asList(accountRowKeys));
                map.put(accountImageKey, accountImage);
                map.put(SignInPrefs.ACCOUNT_ROW_CLICKABLE, clickable ? Boolean.TRUE : Boolean.FALSE);
                map.put(SignInPrefs.ACCOUNT_ROW_ON_CLICK, propertyCallback);
                listItems.add(new MenuListItem(new PropertyModel(map), 3));

                // Only for a non-clickable row with an accountPickerListener set: signinManager.d
                // gets the primary account and a wrapped callback carrying this mediator and the
                // account id.
                if (!clickable) {
                    DelayedTaskFactory delayedTaskFactory = this.accountPickerListener;
                    if (delayedTaskFactory != null) {
                        AccountSignedInCallback accountSignedInCallback = new AccountSignedInCallback();
                        accountSignedInCallback.controller = this;
                        accountSignedInCallback.accountId = gaiaId;
                        signinManager.d(primaryAccountInfo, delayedTaskFactory.wrap(accountSignedInCallback));
                    }
                }
            }

            // The error card appears only when this flag is on and syncService.w() is nonzero, and
            // the card state stores that w() value.
            boolean enabled = featureMap.isEnabled("SigninButtonProfileMenuErrorCard");
            if (enabled) {
                int syncError = syncService.w();
                if (syncError != 0) {
                    TaskRunnable taskRunnable = new TaskRunnable();
                    Map map = PropertyModel.b(Arrays.asList(SignInPrefs.ERROR_CARD_KEYS));
                    map.put(SignInPrefs.ERROR_CARD_STATE, syncError);
                    map.put(SignInPrefs.ERROR_CARD_ACCOUNT, primaryAccountInfo);
                    map.put(SignInPrefs.ERROR_CARD_ACTION, taskRunnable);
                    PropertyModel model = new PropertyModel(map);
                    listItems.add(new MenuListItem(model, 4));
                }
            }
            // The choice between 3 and 2 depends only on w(), whether or not the error card flag
            // is on.
            i = (syncService.w() != 0 ? 3 : 2);
        } else {
            // With no primary account, the sign-in row and code 0 apply only when n() is true;
            // otherwise no row is added and the code is 1.
            if (signinManager.n()) {
                PropertyCallback propertyCallback = new PropertyCallback((byte) 2);
                propertyCallback.owner = this;

                Map map = PropertyModel.b(Arrays.asList(SignInPrefs.SIGN_IN_KEYS));
                map.put(SignInPrefs.SIGN_IN_ON_CLICK, propertyCallback);
                var model = new PropertyModel(map);
                listItems.add(new MenuListItem(model, 2));

                if (z) {
                    // This native call runs only when z is true.
                    N.VII(4, 0, 111);
                }
                i = 0;
            } else {
                i = 1;
            }
        }

        if (z) {
            recordAccountMenuEvent(i);
        }

        // When f() is true, three action rows are added; when it is false, only the first is
        // added, with its last buildItem argument true instead of false.
        if (identityManager.f()) {
            PropertyCallback propertyCallback = new PropertyCallback((byte) 0);
            propertyCallback.owner = this;
            var model = SignInPrefs.buildItem(2132020395, 2131297512, propertyCallback, false, true, false);
            listItems.add(new MenuListItem(model, 0));

            PropertyCallback propertyCallback2 = new PropertyCallback((byte) 3);
            propertyCallback2.owner = this;

            model = SignInPrefs.buildItem(2132020246, 2131297298, propertyCallback2, false, false, false);
            listItems.add(new MenuListItem(model, 0));

            // The error card and this fourth argument never apply together: with the flag on the
            // error goes to the card, and with it off a nonzero w() sets this argument.
            boolean enabled2 = !FeatureFlagsHolder.FLAGS.isEnabled("SigninButtonProfileMenuErrorCard") && syncService.w() != 0;
            PropertyCallback propertyCallback3 = new PropertyCallback((byte) 1);
            propertyCallback3.owner = this;
            model = SignInPrefs.buildItem(2132021531, 2131298316, propertyCallback3, enabled2, false, true);
            listItems.add(new MenuListItem(model, 0));
        } else {
            PropertyCallback propertyCallback = new PropertyCallback((byte) 0);
            propertyCallback.owner = this;
            var model = SignInPrefs.buildItem(2132020395, 2131297512, propertyCallback, false, true, true);
            listItems.add(new MenuListItem(model, 0));
        }

        // N.ZO(35, profile) gates the incognito section; the empty type 1 divider model is added
        // only when the refinements flag is off.
        if (N.ZO(35, profile)) {
            if (!FeatureFlagsHolder.FLAGS.isEnabled("SigninButtonProfileMenuRefinements")) {
                listItems.add(new MenuListItem(new PropertyModel(new ModelKey[0]), 1));
            }

            boolean openAsWindow = IncognitoUtils.shouldOpenIncognitoAsWindow();

            // The same openAsWindow value picks the title resource and goes into the callback, so
            // the click action matches the shown title.
            int incognitoTitleRes = (openAsWindow ? 2132020380 : 2132020379);

            IncognitoCallback incognitoCallback = new IncognitoCallback();
            incognitoCallback.owner = this;
            incognitoCallback.openAsWindow = openAsWindow;

            var model = SignInPrefs.buildItem(incognitoTitleRes, 2131297313, incognitoCallback, false, true, true);
            listItems.add(new MenuListItem(model, 0));
        }
    }

    /**
     * Ignores images when signed out or for a different account id. Otherwise it sets the image on
     * the first type 3 item only and returns; with no such item, nothing changes.
     */
    @Override
    public final void onAccountImageUpdated(AccountImage accountImage) {
        var corePrimary = this.identityManager.getPrimaryAccountInfo();

        if (corePrimary != null && corePrimary.a.equals(accountImage.accountId)) {
            var list = modelList.items;

            var listIterator = list.iterator();
            while (listIterator.hasNext()) {
                var nextItem = (MenuListItem) listIterator.next();
                if (nextItem.type != 3)
                    continue;

                var nextModel = nextItem.model;
                nextModel.s(SignInPrefs.ACCOUNT_IMAGE, accountImage);
                return;
            }
        }
    }

    /**
     * This and the three callbacks below rebuild the whole menu with z false, so a state change
     * never records a menu event.
     */
    @Override
    public final void onSignedIn() {
        updateMenu(false);
    }

    @Override
    public final void onSignedOut() {
        updateMenu(false);
    }

    @Override
    public final void onSyncStateChanged() {
        updateMenu(false);
    }

    @Override
    public final void onUpdate() {
        updateMenu(false);
    }
}
