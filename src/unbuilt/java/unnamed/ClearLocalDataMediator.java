/*
 * Asks the SyncService for descriptions of local data for a fixed set of data types, and reacts
 * once local data has been deleted. refreshSyncTypes chooses the type set from the
 * device-reauthentication state and hands syncService.h a LocalDataCallback bound to this
 * mediator; onUpdate simply reruns it. countExcluding sums the counts held in descriptionsByType.
 * onDataDeleted saves the excluded types for the profile, shows a quantity message naming the
 * primary account, clears deletionInProgress, runs onComplete and then refreshes again.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.chromium.chrome.browser.device_reauth.DeviceAuthAvailabilityCheckerBridge;
import org.chromium.chrome.browser.device_reauth.ReauthenticatorBridge;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.signin.base.CoreAccountInfo;
import org.chromium.components.signin.identitymanager.IdentityManager;
import org.chromium.components.sync.LocalDataDescription;
import org.chromium.components.sync.SyncService;
import org.chromium.ui.modelutil.PropertyModel;

public final class ClearLocalDataMediator implements UpdateListener {
    public boolean useAltFlow;
    /**
     * Keys are Integer data types and values are LocalDataDescription objects, as countExcluding
     * casts them.
     */
    public HashMap descriptionsByType;
    public BookmarkLogger viewSupplier;
    public Profile profile;
    public ReauthenticatorBridge reauthBridge;
    public boolean deletionInProgress;
    public ControllerHandle dialogCoordinator;
    public Activity activity;
    public ReauthHelper reauthHelper;
    public LocalDataState dataModel;
    public k5f localDataModel;
    public Runnable onComplete;
    public IdentityManager identityManager;
    public SyncService syncService;
    public PropertyModel propertyModel;

    @Override
    public final void onUpdate() {
        this.refreshSyncTypes();
    }

    /**
     * Sums field a over all descriptions except the excluded type. Example: with entries {1: a=3,
     * 25: a=2, 3: a=4} and excludedType 3, the result is 5. An empty map gives 0.
     */
    public final int countExcluding(int excludedType) {
        Map kvMap = this.descriptionsByType;
        int totalCount = 0;
        Set entrySet = kvMap.entrySet();

        for (Object entryObj : entrySet) {
            Map.Entry entry = (Map.Entry)entryObj;
            Object keyObj = entry.getKey();
            int typeKey = ((Integer)keyObj).intValue();

            if (typeKey != excludedType) {
                Object valObj = entry.getValue();
                LocalDataDescription desc = (LocalDataDescription)valObj;
                int count = desc.a;
                totalCount += count;
            }
        }

        return totalCount;
    }

    public final void refreshSyncTypes() {
        SyncService localRef = this.syncService;
        // Without a sync service there is nothing to query, and a service reporting state 5 is
        // also left alone.
        if (localRef == null) {
            return;
        }

        int serviceState = localRef.f();
        if (serviceState == 5) {
            return;
        }

        // Static read; the value is not used.
        FeatureFlagState flagState = FeatureFlagDefaults.state;
        boolean deviceAuthRefactored = FeatureFlags17.instance.isEnabled("DeviceReauthRefactor");
        int stateFlag;

        // With the refactor flag on, availability comes from DeviceAuthAvailabilityCheckerBridge.
        // Otherwise it comes from a ReauthenticatorBridge that is created on first use and cached
        // in reauthBridge, so later refreshes reuse it.
        if (deviceAuthRefactored) {
            stateFlag = DeviceAuthAvailabilityCheckerBridge.a();
        } else {
            ReauthenticatorBridge bridge = this.reauthBridge;
            if (bridge == null) {
                int authType;
                // The auth type is 4 for the default flow and 5 for useAltFlow. It is chosen only
                // when the bridge is first created, because the cached bridge is reused after
                // that.
                if (!this.useAltFlow) {
                    authType = 4;
                } else {
                    authType = 5;
                }

                bridge = ReauthenticatorBridge.a(
                        this.activity,
                        this.profile,
                        authType);
                this.reauthBridge = bridge;
            }

            stateFlag = bridge.c();
        }

        boolean requiresFullAuth = stateFlag == 2;
        int defaultType = 1;
        int[] baseTypes;

        // A state of 2 leaves type 3 out of the request, so only types 1 and 25 are asked for; any
        // other state asks for 1, 25 and 3.
        if (requiresFullAuth) {
            baseTypes = new int[] {defaultType, 25};
        } else {
            baseTypes = new int[] {defaultType, 25, 3};
        }

        Set selectedTypes = new HashSet(baseTypes.length);
        for (int t : baseTypes) {
            Integer boxed = t;
            // The array literals hold distinct values, so the report-and-return path runs only if
            // a value is repeated.
            boolean added = selectedTypes.add(boxed);
            if (!added) {
                ErrorHelper.reportError("duplicate element: ", boxed);
                return;
            }
        }

        selectedTypes = Collections.unmodifiableSet(selectedTypes);

        LocalDataCallback callback = new LocalDataCallback();
        callback.mediator = this;

        // The request goes through the field rather than localRef; the callback carries this
        // mediator so its result can come back here.
        this.syncService.h(selectedTypes, callback);
    }

    public final void onDataDeleted(HashSet excluded, int excludeCount) {
        // The excluded set is stored for the profile before the message is built.
        SyncTypePreferences.forProfile(this.profile).applyTypes(excluded);

        Object[] args = new Object[1];
        CoreAccountInfo accountInfo = this.identityManager.getPrimaryAccountInfo();
        Resources res = this.activity.getResources();
        // The account's b field is the only format argument of the plural string, and excludeCount
        // selects the plural form.
        Object accountObj = accountInfo.b;
        args[0] = accountObj;

        int formatId = 2131886136;
        String message = res.getQuantityString(formatId, excludeCount, args);

        Object viewObj = this.viewSupplier.get();
        ActorCoordinator toast = (ActorCoordinator)viewObj;

        int ratingBar;
        // The last argument to create depends on the flow: 74 for useAltFlow and 71 otherwise.
        if (this.useAltFlow) {
            ratingBar = 74;
        } else {
            ratingBar = 71;
        }

        MenuItemData modelAdapter = MenuItemData.create(
                message,
                null,
                0,
                ratingBar);

        modelAdapter.enabled = false;

        toast.show(modelAdapter);

        this.deletionInProgress = false;

        Runnable completeCallback = this.onComplete;
        // onComplete must be set by this point, because it is run without a null check.
        completeCallback.run();

        // Refreshing last queries the sync service again after the completion callback has run.
        this.refreshSyncTypes();
    }
}
