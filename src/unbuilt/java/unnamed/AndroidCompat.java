/*
 * Static one-line wrappers over Android framework calls. They cover building task descriptions,
 * reading typed parcelables from Bundles, schema visibility permissions, SurfaceControl
 * transactions, handwriting, and back-callback registration. Each method forwards its arguments
 * unchanged and returns whatever the framework call returns.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.appsearch.SetSchemaRequest;
import android.os.Bundle;
import android.view.SurfaceControl;
import android.widget.FrameLayout;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.Executor;

import org.chromium.components.browser_ui.settings.search.SettingsIndexData$Entry;

public abstract class AndroidCompat {
    public static ActivityManager.TaskDescription.Builder newTaskDescriptionBuilder() {
        return new ActivityManager.TaskDescription.Builder();
    }

    /**
     * Reads the accessibility selection argument through the class-typed getParcelable overload.
     * That overload returns null when the key is absent or the stored value is not of class cls.
     */
    public static Object getSelectionParcelable(Bundle bundle, Class cls) {
        return bundle.getParcelable("android.view.accessibility.action.ARGUMENT_SELECTION_PARCELABLE", cls);
    }

    /**
     * Reads the cached deep-link path as a list of SettingsIndexData$Entry. It differs from
     * getBreadcrumbPath only in the key it reads.
     */
    public static ArrayList getDeepLinkPath(Bundle bundle) {
        return bundle.getParcelableArrayList("cached_deep_link_path", SettingsIndexData$Entry.class);
    }

    /**
     * Makes the given permissions a requirement for seeing documents of schemaType.
     */
    public static void addRequiredPermissions(SetSchemaRequest.Builder builder, String schemaType, Set permissions) {
        builder.addRequiredPermissionsForSchemaTypeVisibility(schemaType, permissions);
    }

    public static void setSurfacePosition(SurfaceControl.Transaction transaction, SurfaceControl surfaceControl, float x, float y) {
        transaction.setPosition(surfaceControl, x, y);
    }

    /**
     * The transaction calls the listener on the given executor once the transaction is committed.
     */
    public static void addCommitListener(SurfaceControl.Transaction transaction, Executor executor, SurfaceControl.TransactionCommittedListener transactionCommittedListener) {
        transaction.addTransactionCommittedListener(executor, transactionCommittedListener);
    }

    /**
     * Turns off stylus handwriting on this layout; there is no way to turn it back on here.
     */
    public static void disableAutoHandwriting(FrameLayout frameLayout) {
        frameLayout.setAutoHandwritingEnabled(false);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, OnBackInvokedCallback onBackInvokedCallback) {
        // Registers at priority -2, which is below the PRIORITY_DEFAULT used by
        // registerDefaultBackCallback. The dispatcher prefers callbacks with a higher priority.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(-2, onBackInvokedCallback);
    }

    /**
     * The array elements are read as Bundle, although the return type is declared as Object[].
     */
    public static Object[] getSeiArray(Bundle bundle) {
        return bundle.getParcelableArray("sei", Bundle.class);
    }

    public static ArrayList getBreadcrumbPath(Bundle bundle) {
        return bundle.getParcelableArrayList("initial_breadcrumb_path", SettingsIndexData$Entry.class);
    }

    /**
     * Does exactly the same thing as setSurfacePosition.
     */
    public static void setSurfacePositionCompat(SurfaceControl.Transaction transaction, SurfaceControl surfaceControl, float x, float y) {
        transaction.setPosition(surfaceControl, x, y);
    }

    public static void registerDefaultBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, OnBackInvokedCallback onBackInvokedCallback) {
        onBackInvokedDispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, onBackInvokedCallback);
    }
}
