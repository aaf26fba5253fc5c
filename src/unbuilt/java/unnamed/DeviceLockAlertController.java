/*
 * Shows a dialog built around a MissingDeviceLockView while the keyguard reports the device as not
 * secure, and removes it once the device is secure again. maybeShowAlert builds the row model and
 * the dialog model, shows the dialog through hostHandle and keeps the pieces in coordinator, so a
 * later call can dismiss and unbind them. signOutAndRun either hands a runnable to the
 * SigninManager or makes two native calls and then runs it itself.
 */
package unnamed;

import J.N;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;

import java.util.Arrays;
import java.util.Map;

import org.chromium.chrome.browser.password_manager.PasswordStoreBridge;
import org.chromium.chrome.browser.preferences.ChromeSharedPreferences;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.signin.services.SigninManager;
import org.chromium.chrome.browser.ui.device_lock.MissingDeviceLockView;
import org.chromium.ui.modelutil.PropertyModel;

public final class DeviceLockAlertController {
    public final Context context;
    /**
     * Set when maybeShowAlert shows a dialog and cleared when it dismisses it; null means no
     * dialog is held.
     */
    public ModelHolder5 coordinator;
    public final ControllerHandle hostHandle;
    /**
     * Created on first need in signOutAndRun and reused afterwards.
     */
    public PasswordStoreBridge passwordStore;
    public final Profile profile;

    public DeviceLockAlertController(ControllerHandle hostHandle, Context context, Profile profile) {
        this.context = context;
        this.profile = profile;
        this.hostHandle = hostHandle;
    }

    public final void maybeShowAlert() {
        Context context = this.context;
        // Asks the platform KeyguardManager whether a PIN, pattern or password secures the device.
        boolean deviceSecure = ((KeyguardManager) context.getSystemService("keyguard")).isDeviceSecure();
        ModelHolder5 modelHolder5 = this.coordinator;
        if (deviceSecure) {
            if (modelHolder5 != null) {
                // Dismisses through the same host handle that showed the dialog, unbinds the view,
                // and drops the reference so a later insecure state builds a fresh dialog.
                modelHolder5.owner.dismissDialog(modelHolder5.propertyModel, 15);
                modelHolder5.listener.unbind();
                this.coordinator = null;
            }
            // Calls k with the ShowAlertIfRemoved key and true; the branch below reads this key,
            // defaulting to false, before it builds a dialog.
            ChromeSharedPreferences.getInstance().k("Chrome.DeviceLock.ShowAlertIfRemoved", true);
            return;
        }
        // A new dialog is built only when none is held, so repeated calls while the device stays
        // insecure do not stack dialogs.
        if (modelHolder5 == null && ChromeSharedPreferences.getInstance().readBoolean("Chrome.DeviceLock.ShowAlertIfRemoved", false)) {
            DeviceLockRunnable deviceLockRunnable = new DeviceLockRunnable();
            deviceLockRunnable.controller = this;
            SigninResultCallback signinResultCallback = new SigninResultCallback();
            signinResultCallback.state = this;
            signinResultCallback.onComplete = deviceLockRunnable;
            ModelHolder5 modelHolder52 = new ModelHolder5();
            NoOpPropertyObserver2 noOpPropertyObserver2 = new NoOpPropertyObserver2();
            MissingDeviceLockView missingDeviceLockView = (MissingDeviceLockView) LayoutInflater.from(context).inflate(2131624547, null, false);
            missingDeviceLockView.setClipToOutline(true);
            SigninCallbackAdapter signinCallbackAdapter = new SigninCallbackAdapter();
            signinCallbackAdapter.callback = signinResultCallback;
            PropertyBinding2 propertyBinding2 = new PropertyBinding2();
            propertyBinding2.callback = signinCallbackAdapter;
            propertyBinding2.context = context;
            DeviceLockTextProvider textProvider;
            // Text-provider variant 0 when some activity resolves the platform SET_NEW_PASSWORD
            // intent, variant 1 otherwise; the cast requires the context to be a FragmentActivity.
            if (new Intent("android.app.action.SET_NEW_PASSWORD").resolveActivity(((FragmentActivity) context).getPackageManager()) != null) {
                textProvider = new DeviceLockTextProvider((byte) 0);
                textProvider.binding = propertyBinding2;
            } else {
                textProvider = new DeviceLockTextProvider((byte) 1);
                textProvider.binding = propertyBinding2;
            }
            Map map = PropertyModel.b(Arrays.asList(RowPropertyKeys.ALL_KEYS));
            map.put(RowPropertyKeys.ROW_KEY, Boolean.TRUE);
            map.put(RowPropertyKeys.TITLE_KEY, textProvider);
            DeviceLockTextProvider textProvider2 = new DeviceLockTextProvider((byte) 2);
            textProvider2.binding = propertyBinding2;
            map.put(RowPropertyKeys.ICON_KEY, textProvider2);
            DeviceLockClickHandler clickHandler = new DeviceLockClickHandler();
            clickHandler.binding = propertyBinding2;
            map.put(RowPropertyKeys.SUBTITLE_KEY, clickHandler);
            PropertyModel propertyModel = new PropertyModel(map);
            propertyBinding2.model = propertyModel;
            // The binding returned here is kept in the holder so the view can be unbound when the
            // dialog is dismissed.
            modelHolder52.listener = PropertyBinding.bind(propertyModel, missingDeviceLockView, new MissingDeviceLockViewBinder(), true);
            modelHolder52.owner = this.hostHandle;
            Map dialogMap = PropertyModel.b(Arrays.asList(FieldDescriptors.ALL_KEYS));
            dialogMap.put(FieldDescriptors.CONTROLLER, noOpPropertyObserver2);
            dialogMap.put(FieldDescriptors.CUSTOM_VIEW, missingDeviceLockView);
            dialogMap.put(FieldDescriptors.BOOLEAN_OPTION, Boolean.FALSE);
            dialogMap.put(FieldDescriptors.TOGGLE_OPTION, new ToggleOption(true));
            dialogMap.put(FieldDescriptors.INT_OPTION, 0);
            modelHolder52.propertyModel = new PropertyModel(dialogMap);
            this.coordinator = modelHolder52;
            this.hostHandle.showDialog(1, 3, modelHolder52.propertyModel, false);
        }
    }

    public final void signOutAndRun(SigninManager signinManager, boolean z, Runnable runnable) {
        // With z true the runnable goes to signinManager.f; otherwise it is cast to
        // DeviceLockRunnable and run after the native calls.
        if (z) {
            signinManager.f(runnable);
            return;
        }
        if (this.passwordStore == null) {
            this.passwordStore = new PasswordStoreBridge(this.profile);
        }
        Profile profile = this.profile;
        // Hands the bridge's a value, then the profile's personal data manager nativePointer, to
        // N.VJ.
        N.VJ(145, this.passwordStore.a);
        N.VJ(19, PersonalDataManagerFactory.getPersonalDataManager(profile).nativePointer);
        ((DeviceLockRunnable) runnable).run();
    }
}
