/*
 * Plugs this app's own implementations into the factory hooks of ChromeApplication, so code that
 * asks the application for a service receives these versions. onCreate records a replacement
 * process-initialization handler class, and it refuses to do so once a handler instance already
 * exists. Several factories check at call time whether first-party Play Services can be used, or
 * whether the build is Google-signed, and otherwise return a plain or inherited implementation.
 * checkIsAndroidEduDevice runs a chain of checks and reports a non-school result asynchronously as
 * soon as one of them fails.
 */
package com.google.android.apps.chrome;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.google.android.apps.chrome.banner.PhoneskyDetailsDelegate;
import com.google.android.apps.chrome.chinamode.LocaleManagerInternal;
import com.google.android.apps.chrome.datausage.FreighterDataUseObserver;
import com.google.android.apps.chrome.externalauth.ExternalAuthUtilsInternal;
import com.google.android.apps.chrome.feedback.LegacyFeedbackReporter;
import com.google.android.apps.chrome.feedback.PlayServicesFeedbackReporter;
import com.google.android.apps.chrome.help.HelpAndFeedbackInternal;
import com.google.android.apps.chrome.icing.GsaHelperInternal;
import com.google.android.apps.chrome.init.ProcessInitializationHandlerInternal;
import com.google.android.apps.chrome.internal.R$integer;
import com.google.android.apps.chrome.multiwindow.MultiWindowUtilsInternal;
import com.google.android.apps.chrome.net.HerrevadExternalEstimateProviderAndroid;
import com.google.android.apps.chrome.omaha.RequestGeneratorImpl;
import com.google.android.apps.chrome.policy.knoxsettings.KnoxAuditLogger;
import com.google.android.apps.chrome.policy.providers.PartnerProvider;
import com.google.android.apps.chrome.rlz.RevenueStatsInternal;
import com.google.android.apps.chrome.services.AndroidEdu;
import com.google.android.apps.chrome.services.AndroidEdu$1;
import com.google.android.apps.chrome.sync.signin.GmsAccountManagerDelegate;
import com.google.android.apps.chrome.tab.GoogleAuthenticatorNavigationInterceptor;
import com.google.android.apps.chrome.udc.GoogleActivityControllerImpl;
import com.google.android.apps.chrome.variations.VariationsSessionInternal;
import com.google.android.gms.common.api.J;
import com.google.android.gms.common.api.r;
import com.google.android.gms.herrevad.i;

import org.chromium.chrome.browser.ChromeApplication;
import org.chromium.chrome.browser.banners.AppDetailsDelegate;
import org.chromium.chrome.browser.customtabs.ChromeCustomTabsConnection;
import org.chromium.chrome.browser.customtabs.CustomTabsConnection;
import org.chromium.chrome.browser.datausage.ExternalDataUseObserver;
import org.chromium.chrome.browser.externalauth.ExternalAuthUtils;
import org.chromium.chrome.browser.externalauth.UserRecoverableErrorHandler$Silent;
import org.chromium.chrome.browser.feedback.FeedbackReporter;
import org.chromium.chrome.browser.gsa.GSAHelper;
import org.chromium.chrome.browser.help.HelpAndFeedback;
import org.chromium.chrome.browser.init.ProcessInitializationHandler;
import org.chromium.chrome.browser.instantapps.InstantAppsHandler;
import org.chromium.chrome.browser.instantapps.InstantAppsHandlerInternal;
import org.chromium.chrome.browser.locale.LocaleManager;
import org.chromium.chrome.browser.metrics.VariationsSession;
import org.chromium.chrome.browser.multiwindow.MultiWindowUtils;
import org.chromium.chrome.browser.net.qualityprovider.ExternalEstimateProviderAndroid;
import org.chromium.chrome.browser.omaha.RequestGenerator;
import org.chromium.chrome.browser.physicalweb.GooglePhysicalWebEnvironment;
import org.chromium.chrome.browser.physicalweb.NearbyClient;
import org.chromium.chrome.browser.physicalweb.PhysicalWebBleClient;
import org.chromium.chrome.browser.physicalweb.PhysicalWebEnvironment;
import org.chromium.chrome.browser.policy.PolicyAuditor;
import org.chromium.chrome.browser.rlz.RevenueStats;
import org.chromium.chrome.browser.services.AndroidEduOwnerCheckCallback;
import org.chromium.chrome.browser.signin.GoogleActivityController;
import org.chromium.chrome.browser.tab.AuthenticatorNavigationInterceptor;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.components.signin.AccountManagerDelegate;
import org.chromium.policy.CombinedPolicyProvider;

/**
 * Most overrides are final and build a new object on each call, so callers that want a single
 * shared instance must keep the first one they receive.
 */
public class ChromeApplicationInternal extends ChromeApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        // If a handler instance already exists, changing the class afterwards could no longer
        // affect it, so startup fails loudly instead of running with the base handler.
        if (ProcessInitializationHandler.sInstance != null) {
            throw new IllegalStateException("Browser delegate override set after initialized");
        }
        // Runs after super.onCreate(), and the null check above ensures it runs before any handler
        // instance has been recorded.
        ProcessInitializationHandler.sHandlerClassOverride =
                ProcessInitializationHandlerInternal.class;
    }

    @Override
    public final HelpAndFeedback createHelpAndFeedback() {
        return new HelpAndFeedbackInternal();
    }

    @Override
    public final VariationsSession createVariationsSession() {
        return new VariationsSessionInternal();
    }

    @Override
    public final ExternalAuthUtils createExternalAuthUtils() {
        return new ExternalAuthUtilsInternal();
    }

    @Override
    public final GSAHelper createGsaHelper() {
        return new GsaHelperInternal();
    }

    @Override
    public final LocaleManager createLocaleManager() {
        return new LocaleManagerInternal();
    }

    @Override
    public final void registerPolicyProviders(CombinedPolicyProvider combinedProvider) {
        // The partner provider is registered before the base method's providers, so it comes first
        // in the combined provider's registration order.
        combinedProvider.registerProvider(new PartnerProvider(getApplicationContext()));
        super.registerPolicyProviders(combinedProvider);
    }

    @Override
    public final PolicyAuditor getPolicyAuditor() {
        // A new auditor is returned on every call rather than a cached one.
        return new KnoxAuditLogger();
    }

    @Override
    public final MultiWindowUtils createMultiWindowUtils() {
        return new MultiWindowUtilsInternal();
    }

    @Override
    public final AuthenticatorNavigationInterceptor createAuthenticatorNavigationInterceptor(
            Tab tab) {
        return new GoogleAuthenticatorNavigationInterceptor(tab);
    }

    @Override
    public final ExternalEstimateProviderAndroid createExternalEstimateProviderAndroid(
            long nativeExternalEstimateProviderAndroid) {
        // Without first-party Play Services of a recent enough version, use an inert provider.
        if (!ExternalAuthUtils.getInstance().canUseFirstPartyGooglePlayServices(this,
                new UserRecoverableErrorHandler$Silent())
                || getResources().getInteger(R$integer.google_play_services_version)
                < 7571000) {
            // Passing 0 in place of the native pointer and a null client means this provider holds
            // no link to the native object that asked for it.
            return new HerrevadExternalEstimateProviderAndroid(0, null);
        }

        // Only reached when both checks pass; the client built here is handed to the provider
        // together with the native pointer.
        r client = new J(this).K(i.R).E();
        return new HerrevadExternalEstimateProviderAndroid(
                nativeExternalEstimateProviderAndroid, client);
    }

    @Override
    public final ExternalDataUseObserver createExternalDataUseObserver(
            long nativeReporterAndroid) {
        // The native reporter pointer is passed through unchanged, so the observer is tied to the
        // native object that requested it.
        return new FreighterDataUseObserver(this, nativeReporterAndroid);
    }

    @Override
    public final RequestGenerator createOmahaRequestGenerator() {
        return new RequestGeneratorImpl(this);
    }

    @Override
    public final GoogleActivityController createGoogleActivityController() {
        return new GoogleActivityControllerImpl();
    }

    @Override
    public final AppDetailsDelegate createAppDetailsDelegate() {
        return new PhoneskyDetailsDelegate(this);
    }

    @Override
    public final RevenueStats createRevenueStatsInstance() {
        return new RevenueStatsInternal(getApplicationContext());
    }

    @Override
    public final void checkIsAndroidEduDevice(AndroidEduOwnerCheckCallback callback) {
        // DevicePolicyManager.isDeviceOwnerApp only exists from API 18, so older devices are
        // reported as non-school without asking.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            AndroidEdu.notifyNonSchoolAsync(callback);
            return;
        }

        Context context = getApplicationContext();
        DevicePolicyManager manager =
                (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);

        // Starts as false, so a missing manager or a failing call both count as "no device owner"
        // and lead to the non-school result below.
        boolean deviceOwnerIsSet = false;
        if (manager != null) {
            try {
                deviceOwnerIsSet =
                        manager.isDeviceOwnerApp("com.google.android.apps.enterprise.dmagent");
            } catch (NoSuchMethodError e) {
                Log.e("AndroidEdu", "Failure calling isDeviceOwnerApp", e);
            } catch (RuntimeException e) {
                Log.e("AndroidEdu", "Failure calling isDeviceOwnerApp", e);
            }
        }

        // A school device is only considered when the named device-owner package actually owns the
        // device.
        if (!deviceOwnerIsSet) {
            AndroidEdu.notifyNonSchoolAsync(callback);
            return;
        }

        // Ask the provisioning service whether the device is school-owned.
        AndroidEdu$1 connection = new AndroidEdu$1(context, callback);

        // Setting an explicit component makes the bind go to that one service class rather than
        // resolving the action against other packages.
        Intent intent = new Intent("com.google.android.nfcprovision.IOwnedService.BIND");
        intent.setComponent(new ComponentName("com.google.android.nfcprovision",
                "com.google.android.nfcprovision.SchoolOwnedService"));
        // bindService returns false when the service cannot be bound, for example when the package
        // is absent; the callback then gets the non-school result here, because the connection
        // will never be called.
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            AndroidEdu.notifyNonSchoolAsync(callback);
        }
    }

    @Override
    public final FeedbackReporter createFeedbackReporter() {
        // Google-signed builds send feedback through Play Services; any other build falls back to
        // the legacy reporter.
        return ExternalAuthUtils.getInstance().isChromeGoogleSigned(this)
                ? new PlayServicesFeedbackReporter(this) : new LegacyFeedbackReporter(this);
    }

    @Override
    public final AccountManagerDelegate createAccountManagerDelegate() {
        return new GmsAccountManagerDelegate(this);
    }

    @Override
    public final CustomTabsConnection createCustomTabsConnection() {
        // Unlike most factories here, this one returns a class from the org.chromium package,
        // constructed with the application as its argument.
        return new ChromeCustomTabsConnection(this);
    }

    @Override
    public final PhysicalWebEnvironment createPhysicalWebEnvironment() {
        // Uses the Silent handler, so a missing or outdated Play Services only picks the inherited
        // environment and never prompts the user.
        return ExternalAuthUtils.getInstance()
                .canUseFirstPartyGooglePlayServices(this, new UserRecoverableErrorHandler$Silent())
                ? new GooglePhysicalWebEnvironment() : super.createPhysicalWebEnvironment();
    }

    @Override
    public final PhysicalWebBleClient createPhysicalWebBleClient() {
        // Uses the same first-party check as the environment factory just above.
        return ExternalAuthUtils.getInstance()
                .canUseFirstPartyGooglePlayServices(this, new UserRecoverableErrorHandler$Silent())
                ? new NearbyClient() : super.createPhysicalWebBleClient();
    }

    @Override
    public final InstantAppsHandler createInstantAppsHandler() {
        return new InstantAppsHandlerInternal();
    }
}
