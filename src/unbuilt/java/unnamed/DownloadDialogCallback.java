/*
 * A callback that receives an Activity and builds the dialog for opening a downloaded file. With
 * no Activity, it notifies native code through the bridge and stops. Otherwise it may look up a
 * default app label, reads the profile's auto-open PDF preference and fills a PropertyModel with
 * texts, a controller and the checkbox state. It then shows the model through the activity's
 * controller handle and logs a histogram event. The bridge, filename, profile and handlers fields
 * must be set before onResult runs.
 */
package unnamed;

import J.N;

import android.app.Activity;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.download.MimeUtils;
import org.chromium.chrome.browser.download.OpenDownloadDialogBridge;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.ui.modelutil.PropertyModel;

public final class DownloadDialogCallback implements Callback {
    public OpenDownloadDialogBridge bridge;
    public String filename;
    public Profile profile;
    public List handlers;

    @Override
    public final void onResult(Object obj) {
        OpenDownloadDialogBridge openDownloadDialogBridge = this.bridge;
        String filename = this.filename;
        Profile currentProfile = this.profile;
        List list = this.handlers;
        Activity activity = (Activity) obj;
        // A null Activity leaves nowhere to show the dialog, so only the native call on the
        // bridge's handle with the filename and a false flag happens.
        if (activity == null) {
            N.VJOZ(9, openDownloadDialogBridge.a, filename, false);
            return;
        }
        String defaultAppLabel = null;
        // The default app label is looked up only when there are zero or one handlers; with two or
        // more it stays null and the generic strings are used.
        if (list.size() <= 1) {
            List resolveInfos = MimeUtils.a();
            // The label comes from the first ResolveInfo returned by MimeUtils.a; an empty list
            // leaves the label null.
            if (resolveInfos.size() > 0) {
                defaultAppLabel = ((ResolveInfo) resolveInfos.get(0)).loadLabel(AppContextHolder.applicationContext.getPackageManager()).toString();
            }
        }
        // The Activity must implement ControllerProvider, or this cast throws.
        ControllerHandle controllerHandle = ((ControllerProvider) activity).getControllerHandle();
        // The stored preference value becomes the checkbox's initial checked state further down.
        boolean autoOpenPdf = PrefServiceBridge.forProfile(currentProfile).getBoolean("download.auto_open_pdf_enabled");
        DownloadDialogParams downloadDialogParams = new DownloadDialogParams();
        downloadDialogParams.bridge = openDownloadDialogBridge;
        downloadDialogParams.profile = currentProfile;
        downloadDialogParams.filename = filename;
        // ModelChangeHandler2 is stored under the model's CONTROLLER key, so the dialog's events
        // can reach the controller handle together with the bridge, profile and filename kept in
        // DownloadDialogParams.
        ModelChangeHandler2 modelChangeHandler2 = new ModelChangeHandler2();
        modelChangeHandler2.presenter = controllerHandle;
        modelChangeHandler2.callback = downloadDialogParams;
        Resources resources = activity.getResources();
        String title = resources.getString(2132020799);
        String message = resources.getString(2132020797);
        // When a default app label was found, the title is formatted with that label and the
        // message switches to the alternate string.
        if (defaultAppLabel != null) {
            title = resources.getString(2132020800, defaultAppLabel);
            message = resources.getString(2132020798);
        }
        // The map starts with every key in FieldDescriptors.ALL_KEYS, and the six puts below give
        // values to the controller, texts and checkbox.
        Map map = PropertyModel.b(Arrays.asList(FieldDescriptors.ALL_KEYS));
        map.put(FieldDescriptors.CONTROLLER, modelChangeHandler2);
        map.put(FieldDescriptors.TITLE, title);
        map.put(FieldDescriptors.MESSAGE, message);
        String positiveText = resources.getString(2132020796);
        map.put(FieldDescriptors.POSITIVE_TEXT, positiveText);
        String negativeText = resources.getString(2132020795);
        map.put(FieldDescriptors.NEGATIVE_TEXT, negativeText);
        Boolean valueOf = Boolean.valueOf(autoOpenPdf);
        map.put(FieldDescriptors.CHECKBOX_CHECKED, valueOf);
        // Showing happens only after every value is in the map, so the dialog is built from its
        // final contents.
        controllerHandle.show(0, new PropertyModel(map), false);
        // An event is logged to the Download.Android.OpenDialog.Events enumeration histogram once
        // the dialog has been shown.
        HistogramRecorder.recordEnumeration(0, 4, "Download.Android.OpenDialog.Events");
    }
}
