/*
 * Controls one Safety Hub expandable preference for local passwords. start binds a PropertyModel
 * to the preference and registers observers. When the module is eligible, it also shows a loading
 * entry and posts two delayed tasks. selectEntry swaps in the entry for a result kind, and
 * bindPreference copies the current entry into the model. destroy cancels pending tasks and
 * removes the observers that start added.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import org.chromium.base.task.PostTask;
import org.chromium.chrome.browser.password_manager.PasswordStoreBridge;
import org.chromium.chrome.browser.safety_hub.SafetyHubExpandablePreference;
import org.chromium.chrome.browser.safety_hub.SafetyHubFragment;
import org.chromium.components.prefs.PrefService;
import org.chromium.ui.modelutil.PropertyModel;

public final class SafetyEntryController implements SafetyEntry, SafetyEntryHost {
    public boolean detached;
    public SafetyDataSource dataSource;
    public SafetyEntryView entry;
    public SafetyHubFragment fragment;
    public SafetyHubLocalPasswordsHandler module;
    public PropertyModel model;
    /**
     * Guards ORDER so it is written only on the first bindPreference call that has an entry.
     */
    public boolean orderApplied;
    public SafetyHubExpandablePreference preference;
    /**
     * Both tasks are created by start and cancelled by destroy. selectEntry cancels only
     * timeoutTask.
     */
    public DelayedTaskFactory passwordsTask = null;
    public DelayedTaskFactory timeoutTask = null;
    /**
     * Set to 1 by start when the module is eligible, and to 0 by selectEntry. While it is 1,
     * selectEntry only cancels the timeout and keeps the current entry.
     */
    public byte state = 0;

    @Override // unnamed.SafetyEntry
    public final int getType() {
        return 2;
    }

    @Override // unnamed.SafetyEntryHost
    public final boolean isServiceEnabled() {
        PrefService prefService = this.module.prefService;
        // True only when e returns true and b returns false for the credentials_enable_service
        // name.
        return prefService.e("credentials_enable_service") && !prefService.b("credentials_enable_service");
    }

    @Override // unnamed.SafetyEntry
    public final int getState() {
        SafetyEntryView safetyEntryView = this.entry;
        // Reports 1 until an entry exists, and otherwise defers to the entry.
        return safetyEntryView == null ? 1 : safetyEntryView.getEntryState();
    }

    @Override // unnamed.SafetyEntry
    public final void refresh() {
        // An active entry is rebound in place. Otherwise the handler is asked to update the local
        // passwords state instead.
        if (isActive()) {
            bindPreference();
        } else {
            this.module.updateLocalPasswordsState();
        }
    }

    @Override // unnamed.SafetyEntry
    public final void selectEntry(int kind) {
        this.detached = true;
        // The timeout is cancelled before the state check, so even a selection that returns early
        // stops the pending timeout task.
        DelayedTaskFactory delayedTaskFactory = this.timeoutTask;
        if (delayedTaskFactory != null) {
            delayedTaskFactory.cancel();
            this.timeoutTask = null;
        }
        if (this.state == 1) {
            return;
        }
        this.state = (byte) 0;
        SafetyDataSource safetyDataSource = this.dataSource;
        SafetyHubLocalPasswordsHandler handler = this.module;
        Context context = this.preference.U;
        // A kind outside 0..5 is reported through Checks.unexpectedValue and leaves the entry and
        // the model untouched.
        if (kind < 0 || kind > 5) {
            Checks.unexpectedValue();
            return;
        }
        // Maps kind to an entry: 0 InitialStateEntry, 1 CollaborationsNoticeItem, 2 ActionBinding
        // with breachedCount, 3 ReviewEntry, 4 WeakPasswordEntry with weakCount, 5
        // ReusedPasswordEntry with reusedCount.
        SafetyEntryView newEntry = kind != 0 ? kind != 1 ? kind != 2 ? kind != 3 ? kind != 4 ? new ReusedPasswordEntry(context, safetyDataSource, 0, handler.reusedCount, false) : new WeakPasswordEntry(context, safetyDataSource, 0, handler.weakCount, false) : new ReviewEntry(context, safetyDataSource, null, false) : new ActionBinding(context, safetyDataSource, 0, handler.breachedCount, false) : new CollaborationsNoticeItem(context, safetyDataSource, false, true) : new InitialStateEntry(context, safetyDataSource, false, true);
        this.entry = newEntry;
        bindPreference();
        this.fragment.l2();
    }

    @Override
    public final void destroy() {
        DelayedTaskFactory delayedTaskFactory = this.passwordsTask;
        if (delayedTaskFactory != null) {
            delayedTaskFactory.cancel();
            this.passwordsTask = null;
        }
        DelayedTaskFactory delayedTaskFactory2 = this.timeoutTask;
        if (delayedTaskFactory2 != null) {
            delayedTaskFactory2.cancel();
            this.timeoutTask = null;
        }
        SafetyHubLocalPasswordsHandler safetyHubLocalPasswordsHandler = this.module;
        safetyHubLocalPasswordsHandler.module.observers.removeObserver(safetyHubLocalPasswordsHandler);
        PasswordStoreBridge passwordStoreBridge = safetyHubLocalPasswordsHandler.passwordStoreBridge;
        passwordStoreBridge.b.c(safetyHubLocalPasswordsHandler);
        passwordStoreBridge.b();
        safetyHubLocalPasswordsHandler.observers.clear();
    }

    @Override // unnamed.SafetyEntryHost
    public final void setExpanded(boolean expanded) {
        this.model.o(SafetyHubProperties.EXPANDED, expanded);
    }

    @Override // unnamed.SafetyEntry
    public final void start() {
        PropertyModel propertyModel = this.model;
        // Enables the model and binds it to the preference before any entry exists, so the later
        // property writes in bindPreference go through this binding.
        propertyModel.o(SafetyHubProperties.ENABLED, true);
        SafetyHubExpandablePreference safetyHubExpandablePreference = this.preference;
        PropertyBinding.bind(propertyModel, safetyHubExpandablePreference, new DefaultPropertyBinder(), true);
        SafetyHubLocalPasswordsHandler safetyHubLocalPasswordsHandler = this.module;
        // Registers this controller with the handler, and the handler with its module and with the
        // password store bridge. destroy reverses each of these.
        safetyHubLocalPasswordsHandler.observers.addObserver(this);
        safetyHubLocalPasswordsHandler.module.observers.addObserver(safetyHubLocalPasswordsHandler);
        safetyHubLocalPasswordsHandler.passwordStoreBridge.a(safetyHubLocalPasswordsHandler);
        // Only an eligible module gets the loading entry and state 1. Otherwise the entry stays as
        // it was, possibly null.
        if (safetyHubLocalPasswordsHandler.isLocalPasswordsModuleEligible()) {
            this.state = (byte) 1;
            this.entry = new LoadingEntry(safetyHubExpandablePreference.U, true);
            DelayedTaskFactory delayedTaskFactory = new DelayedTaskFactory();
            this.passwordsTask = delayedTaskFactory;
            LocalPasswordsTask passwordsRunnable = new LocalPasswordsTask((byte) 0);
            // Both tasks hold this controller as their owner.
            passwordsRunnable.owner = this;
            ClickAction3 createTask = delayedTaskFactory.createTask(passwordsRunnable);
            PostTask.b(7, createTask, 1000L);
            DelayedTaskFactory delayedTaskFactory2 = new DelayedTaskFactory();
            this.timeoutTask = delayedTaskFactory2;
            LocalPasswordsTask timeoutRunnable = new LocalPasswordsTask((byte) 1);
            timeoutRunnable.owner = this;
            ClickAction3 createTask2 = delayedTaskFactory2.createTask(timeoutRunnable);
            FeatureSet featureSet = FeatureDefaults.current;
            // The second task's timing comes from the loading-timeout param read through
            // FeatureParams, with 10000 as the first getInt argument.
            PostTask.b(7, createTask2, FeatureParams.instance.getInt(10000, "SafetyHubLocalPasswordsModule", "safety-hub-local-passwords-module-loading-timeout-ms"));
        }
    }

    /**
     * Copies the title, description, label, action text and both click listeners from the current
     * entry into the model. With no entry it returns before touching anything.
     */
    public final void bindPreference() {
        SafetyHubExpandablePreference safetyHubExpandablePreference = this.preference;
        PropertyModel propertyModel = this.model;
        SafetyEntryView safetyEntryView = this.entry;
        if (safetyEntryView == null) {
            return;
        }
        propertyModel.s(SafetyHubProperties.TITLE, safetyEntryView.getTitle());
        propertyModel.s(SafetyHubProperties.DESCRIPTION, safetyEntryView.getDescription());
        propertyModel.s(SafetyHubProperties.LABEL, safetyEntryView.getLabel());
        propertyModel.s(SafetyHubProperties.ACTION_TEXT, safetyEntryView.getActionText());
        propertyModel.s(SafetyHubProperties.PRIMARY_CLICK, safetyEntryView.getPrimaryClickListener());
        propertyModel.s(SafetyHubProperties.SECONDARY_CLICK, safetyEntryView.getSecondaryClickListener());
        // With the service enabled, Y is called with a resource string and the primary action is
        // moved to the secondary slot.
        if (isServiceEnabled()) {
            safetyHubExpandablePreference.Y(safetyHubExpandablePreference.U.getString(2132021889));
            // Move the primary button text and listener into the secondary slot and clear the primary one.
            String primaryText = safetyHubExpandablePreference.R0;
            View.OnClickListener primaryListener = safetyHubExpandablePreference.T0;
            // Nothing moves when there is no primary text. Each field is written only when it
            // differs, each write followed by w(), so rebinding unchanged values triggers no extra
            // w() calls.
            if (primaryText != null) {
                if (!TextUtils.equals(safetyHubExpandablePreference.S0, primaryText)) {
                    safetyHubExpandablePreference.S0 = primaryText;
                    safetyHubExpandablePreference.w();
                }
                if (safetyHubExpandablePreference.U0 != primaryListener) {
                    safetyHubExpandablePreference.U0 = primaryListener;
                    safetyHubExpandablePreference.w();
                }
                if (!TextUtils.equals(safetyHubExpandablePreference.R0, null)) {
                    safetyHubExpandablePreference.R0 = null;
                    safetyHubExpandablePreference.w();
                }
                if (safetyHubExpandablePreference.T0 != null) {
                    safetyHubExpandablePreference.T0 = null;
                    safetyHubExpandablePreference.w();
                }
            }
        }
        Drawable icon = getIcon(safetyHubExpandablePreference.U);
        propertyModel.s(SafetyHubProperties.ICON, icon);
        // ACTIVE is refreshed on every bind, unlike ORDER.
        propertyModel.o(SafetyHubProperties.ACTIVE, isActive());
        if (!this.orderApplied) {
            this.orderApplied = true;
            propertyModel.q(SafetyHubProperties.ORDER, getOrder());
        }
    }
}
