/*
 * Builds the ShareKit screen once the activity starts: onCreate first obtains an activity
 * component, then parses a ShareKitRequest from the launching Intent's extras, and only when both
 * succeed assembles a ShareKitActivityPeer and registers it with the shared provider installer.
 * Either failure ends the activity through a failure path and leaves peer null. onDestroy undoes
 * the registration, and only when a peer was created.
 */
package com.google.android.libraries.sharing.sharekit.activity.dagger;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.google.android.libraries.sharing.sharekit.data.ShareKitRequest;

import unnamed.ActivityComponent;
import unnamed.BaseActivity;
import unnamed.ClassNameLogger;
import unnamed.HiltActivityComponentFactory;
import unnamed.InstanceProvider;
import unnamed.ShareKitActivityPeer;
import unnamed.ShareKitHandler;
import unnamed.ShareKitHelper;
import unnamed.ShareKitPeerFactory;
import unnamed.ShareKitPeerInjector;
import unnamed.ShareKitProviderInstaller;
import unnamed.ShareRequestParser;

/** ShareKit activity set up through a Dagger activity component. */
public final class ShareKitDaggerActivity extends BaseActivity {
    /**
     * Used only for the failure to create the activity component; request parsing failures are
     * logged through ShareKitActivityPeer's own logger.
     */
    public static final ClassNameLogger logger =
            ClassNameLogger.fromClassName(
                    "com/google/android/libraries/sharing/sharekit/activity/dagger/ShareKitDaggerActivity");
    /**
     * Stays null when component creation or request parsing fails, so onDestroy must check it
     * before uninstalling.
     */
    public ShareKitActivityPeer peer;
    /**
     * Shared INSTANCE: each installProviders call in onCreate is paired with an uninstallProviders
     * call on the same peer in onDestroy.
     */
    public final ShareKitProviderInstaller providerInstaller = ShareKitProviderInstaller.INSTANCE;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityComponent component;
        // If the component cannot be built, nothing else can be resolved, so the activity finishes
        // with failure and returns before the Intent is read.
        try {
            component = HiltActivityComponentFactory.createActivityComponent(this);
        } catch (RuntimeException e) {
            logger.atSevere()
                    .withCause(e)
                    .withLogSite(
                            "com/google/android/libraries/sharing/sharekit/activity/dagger/ShareKitDaggerActivity",
                            30,
                            "onCreate",
                            "java/com/google/android/libraries/sharing/sharekit/activity/dagger/ShareKitDaggerActivity.kt")
                    .log("Unable to create Activity component.");
            ShareKitHelper.finishWithFailure(this);
            return;
        }
        ClassNameLogger peerLogger = ShareKitActivityPeer.logger;
        Intent intent = getIntent();
        ShareKitRequest request;
        try {
            Bundle extras = intent.getExtras();
            // Missing extras are thrown as IllegalArgumentException so the catch below handles
            // them the same way as a parse error.
            if (extras == null) {
                throw new IllegalArgumentException("Intent has no extras.");
            }
            request = ShareRequestParser.parseRequest(extras);
        } catch (RuntimeException e) {
            ShareKitActivityPeer.logger.atSevere()
                    .withCause(e)
                    .withLogSite(
                            "com/google/android/libraries/sharing/sharekit/activity/ShareKitActivityPeer$Companion",
                            81,
                            "parseRequestOrLog",
                            "java/com/google/android/libraries/sharing/sharekit/activity/ShareKitActivityPeer.kt")
                    .log("Unable to parse ShareKitRequest from Intent.");
            // A null request marks every parse failure and selects the failed-use-case branch
            // below.
            request = null;
        }
        // Without a request, the failed-use-case handler from the component finishes the activity
        // with its result, and no peer is built.
        if (request == null) {
            ((ShareKitHandler) ((InstanceProvider) component.failedUseCaseProvider).get())
                    .finishWithResult(this);
        } else {
            ShareKitPeerFactory factory =
                    ((ShareKitPeerInjector) component.peerInjectorProvider.instance).peerFactory;
            // The activity comes from the factory's holder and is cast to FragmentActivity, so it
            // must be a FragmentActivity at run time.
            Activity activity = factory.activityHolder.activity;
            ShareKitHandler handler = (ShareKitHandler) factory.handlerProvider.get();
            ShareKitActivityPeer newPeer = new ShareKitActivityPeer();
            newPeer.request = request;
            newPeer.handler = handler;
            newPeer.activity = (FragmentActivity) activity;
            peer = newPeer;
            // Installed only after peer is assigned, so onDestroy uninstalls the same object.
            providerInstaller.installProviders(newPeer);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ShareKitActivityPeer peer = this.peer;
        if (peer != null) {
            providerInstaller.uninstallProviders(peer);
        }
    }
}
