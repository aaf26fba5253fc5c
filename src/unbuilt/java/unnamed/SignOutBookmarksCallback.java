/*
 * Handles a result set and chooses between signing out at once and showing one of two dialogs. The
 * set, the bookmark flag, limitMode and the signin manager's h() result pick the branch. Each
 * dialog branch inflates a shared sign-out view, fills a property model with title, message,
 * button text and the view, and shows it through the ControllerHandle with a listener from
 * SignOutDialogs. The direct branch chains runnables into the signin manager's t method. A
 * histogram records the limit flag whenever a dialog is shown.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.browsing_data.BrowsingDataBridge;
import org.chromium.chrome.browser.signin.services.SigninManager;
import org.chromium.components.sync.SyncService;
import org.chromium.ui.modelutil.PropertyModel;

public final class SignOutBookmarksCallback implements Callback {
    public boolean hasBookmarks;
    public int limitMode;
    public SigninManager signinManager;
    public Context context;
    public ActorCoordinator profileData;
    public SyncService syncService;
    public byte promptStyle;
    public Runnable onComplete;
    public ControllerHandle modelList;
    public BrowsingDataBridge browsingDataBridge;
    public boolean isTablet;

    @Override
    public final void onResult(Object obj) {
        int i;
        boolean z = hasBookmarks;
        // limitMode 11 alone forces the limit dialog, even when the result set is empty.
        boolean limitExceeded = limitMode == 11;
        SigninManager sigManager = signinManager;
        Context ctx = context;
        ActorCoordinator coord = profileData;
        SyncService ss = syncService;
        byte style = promptStyle;
        Runnable done = onComplete;
        ControllerHandle handle = modelList;
        BrowsingDataBridge bridge = browsingDataBridge;
        boolean deviceTypeFlag = isTablet;
        // The callback argument must be a Set; any other type throws ClassCastException here.
        Set res = (Set) obj;
        boolean isEmpty = res.isEmpty();
        boolean isSignedIn = sigManager.h();
        // 0: sign out directly, 1: bookmark limit / managed account prompt, 2: confirmation prompt
        if (!limitExceeded && isEmpty) {
            // Example: an empty set, limit not hit, no bookmarks and h() false give 0, a direct
            // sign-out; if hasBookmarks or h() is true the choice is 2. A non-empty set or
            // limitMode 11 always gives 1.
            if (!z && !isSignedIn) {
                i = 0;
            } else {
                i = 2;
            }
        } else {
            i = 1;
        }
        if (i != 0) {
            PropertyKey closeKey = FieldDescriptors.descriptorB;
            NamedKey visibleKey = FieldDescriptors.descriptorI;
            ObjectKey viewKey = FieldDescriptors.descriptorL;
            NamedKey positiveKey = FieldDescriptors.descriptorW;
            ObjectKey negativeKey = FieldDescriptors.descriptorS;
            ObjectKey titleKey = FieldDescriptors.descriptorD;
            ObjectKey messageKey = FieldDescriptors.descriptorP;
            // The descriptor keys are read once and shared by both dialog branches.
            PropertyKey[] keys = FieldDescriptors.allDescriptors;

            if (i != 1) {
                if (i == 2) {
                    View v = SignOutDialogs.inflateView(ctx, sigManager, deviceTypeFlag);
                    String txt = ctx.getString(2132022253);
                    TextView label = v.findViewById(R.id.signout_dialog_bottom_message);
                    label.setText(txt);
                    // The confirmation dialog wraps onComplete in an OrderedSyncRunnable carrying
                    // context, profile data and sync service, instead of handing onComplete to the
                    // listener directly as the limit dialog does.
                    OrderedSyncRunnable runnable = new OrderedSyncRunnable((byte) 0);
                    runnable.callback = done;
                    runnable.context = ctx;
                    runnable.settings = coord;
                    runnable.syncService = ss;
                    ModelChangeListener cc = SignOutDialogs.createListener(handle, v, sigManager, bridge, style, runnable);
                    Map builder = PropertyModel.b(Arrays.asList(keys));
                    builder.put(titleKey, ctx.getString(2132022258));
                    builder.put(messageKey, ctx.getString(2132022250));
                    builder.put(negativeKey, ctx.getString(2132018741));
                    // descriptorJ is set only in the confirmation dialog; the limit dialog's model
                    // leaves it unset.
                    builder.put(FieldDescriptors.descriptorJ, 1);
                    builder.put(positiveKey, true);
                    builder.put(viewKey, v);
                    builder.put(visibleKey, true);
                    builder.put(closeKey, cc);
                    handle.show(1, new PropertyModel(builder), false);
                }

            } else {

                String actionText = ctx.getString(2132022259);
                View dialogView = SignOutDialogs.inflateView(ctx, sigManager, deviceTypeFlag);

                if (limitExceeded) {
                    // Formatted with the default locale's integer grouping, so 100000 appears as
                    // 100,000 in an English locale.
                    long number = 100000L;
                    actionText = ctx.getString(2132018826, NumberFormat.getIntegerInstance().format(number));
                }

                View securityView = dialogView.findViewById(R.id.signout_dialog_security_disclaimer_message);
                View policyView = dialogView.findViewById(R.id.signout_dialog_policy_message);

                // The extra sentence is appended when either disclaimer is shown.
                if (securityView.getVisibility() == View.VISIBLE|| policyView.getVisibility() == View.VISIBLE) {
                    // Appended after any limit text has replaced the default, so the extra
                    // sentence follows whichever text was chosen.
                    String extraMsg = ctx.getString(2132022260);
                    actionText = actionText + extraMsg;
                }

                TextView tv = dialogView.findViewById(R.id.signout_dialog_bottom_message);
                tv.setText(actionText);

                // onComplete is passed unwrapped here, so no OrderedSyncRunnable runs for this
                // dialog.
                ModelChangeListener cc = SignOutDialogs.createListener(handle, dialogView, sigManager, bridge, style, done);

                Map builder = PropertyModel.b(Arrays.asList(keys));
                builder.put(titleKey, ctx.getString(2132022262));
                builder.put(messageKey, ctx.getString(2132022261));
                builder.put(negativeKey, ctx.getString(2132018741));
                builder.put(positiveKey, true);
                builder.put(viewKey, dialogView);
                builder.put(visibleKey, true);
                builder.put(closeKey, cc);

                handle.show(1, new PropertyModel(builder), false);

            }
        } else {

            // Direct sign-out builds a chain. An OrderedSyncRunnable with flag 1 (0 in the dialog
            // branch) goes into a SignoutRunnableHolder. The holder becomes the callback of a
            // SigninRunnable2, which is given the signin manager and prompt style. That runnable
            // is then passed to the manager's t method.
            OrderedSyncRunnable runnable = new OrderedSyncRunnable((byte) 1);
            // This branch reads the fields directly rather than the local copies made above; both
            // hold the same values.
            runnable.context = context;
            runnable.settings = profileData;
            runnable.syncService = syncService;
            runnable.callback = onComplete;

            SignoutRunnableHolder holder = new SignoutRunnableHolder();
            holder.orderedRunnable = runnable;

            SigninRunnable2 signinRunnable = new SigninRunnable2();
            signinRunnable.signinManager = signinManager;
            signinRunnable.signinMode = promptStyle;
            signinRunnable.callback = holder;

            signinManager.t(signinRunnable);
        }
        // Recorded only for the two dialog branches, logging whether limitMode was 11; a direct
        // sign-out records nothing.
        if (i != 0) {
            HistogramRecorder.recordBoolean("Sync.BookmarksLimitExceededOnSignoutPrompt", limitExceeded);
        }
    }
}
