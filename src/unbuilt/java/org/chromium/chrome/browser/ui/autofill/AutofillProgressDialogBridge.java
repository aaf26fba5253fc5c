/*
 * Backs an autofill progress dialog. create wires a bridge to a native pointer, the window's
 * controller handle, the activity and a ModelChangeAdapter that points back at the bridge.
 * showDialog inflates the layout, fills in its text, logo and header art, then shows a
 * PropertyModel built from them. showConfirmation swaps the spinner for a success icon and
 * schedules a ProgressDialogDismisser 500 ms later. dismiss closes the model through the handle,
 * and destroy releases the native pointer.
 */
package org.chromium.chrome.browser.ui.autofill;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Map;

import org.chromium.ui.base.WindowAndroid;
import org.chromium.ui.modelutil.PropertyModel;
import org.solvitra.JniRawPtr;

import unnamed.ControllerHandle;
import unnamed.FieldDescriptors;
import unnamed.ModelChangeAdapter;
import unnamed.ModelChangeListener;
import unnamed.ProgressDialogDismisser;

public final class AutofillProgressDialogBridge {

    public Activity mActivity;
    public View mDialogView;
    public JniRawPtr mNativePointer;
    public PropertyModel mModel;
    public ModelChangeListener mMCP;
    public ControllerHandle mWindowAndroid;

    public static AutofillProgressDialogBridge create(JniRawPtr nativePointer, WindowAndroid window) {
        ControllerHandle windowAndroid = window.B();
        Activity activity = (Activity) window.t().get();
        AutofillProgressDialogBridge bridge = new AutofillProgressDialogBridge();
        ModelChangeAdapter mcp = new ModelChangeAdapter();
        mcp.bridge = bridge;
        bridge.mMCP = mcp;
        bridge.mNativePointer = nativePointer;
        bridge.mWindowAndroid = windowAndroid;
        bridge.mActivity = activity;
        return bridge;
    }

    public final void destroy() {
        // Clearing the pointer after releasing it makes any later destroy call do nothing.
        if (mNativePointer != null) {
            mNativePointer.release();
            mNativePointer = null;
        }
    }

    public final void dismiss() {
        // mModel is only assigned in showDialog, so showDialog must have run before this.
        mWindowAndroid.dismissDialog(mModel, 4);
    }

    public final void showConfirmation(String confirmationMessage) {
        View dialogView = mDialogView;
        // If showDialog never ran there is no view to update, but the delayed dismissal is still
        // posted.
        if (null != dialogView) {
            ((View) dialogView.findViewById(R.id.loading_indicator))
                    .setVisibility(View.GONE);
            ((View) dialogView.findViewById(R.id.success_icon))
                    .setVisibility(View.VISIBLE);
            TextView loadingMessage = (TextView) dialogView.findViewById(R.id.loading_message);
            // A polite live region makes accessibility services announce the confirmation text
            // when it replaces the loading message.
            loadingMessage.setAccessibilityLiveRegion(
                    View.ACCESSIBILITY_LIVE_REGION_POLITE);
            loadingMessage.setText(confirmationMessage);
        }
        ProgressDialogDismisser dismisser = new ProgressDialogDismisser();
        dismisser.bridge = this;
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one, such as the UI thread.
        new Handler().postDelayed(dismisser, 500L);
    }

    public final void showDialog(String title, String progressMessage, String negativeButtonLabel) {
        mDialogView = LayoutInflater.from(mActivity)
                .inflate(R.layout.autofill_progress_dialog, null);
        TextView progressText = mDialogView.findViewById(R.id.loading_message);
        progressText.setText(progressMessage);
        ViewStub logoStub = (ViewStub) mDialogView.findViewById(R.id.autofill_progress_dialog_logo_stub);
        logoStub.setLayoutResource(R.layout.logo_avatar_layout);
        logoStub.inflate();
        ((TextView) mDialogView.findViewById(R.id.title)).setText(title);
        ((ImageView) mDialogView.findViewById(R.id.header_image)).setImageResource(
                R.drawable.progress_header_art);
        Map propmap = PropertyModel.b(Arrays.asList(FieldDescriptors.ALL_KEYS));
        propmap.put(FieldDescriptors.CONTROLLER, mMCP);
        propmap.put(FieldDescriptors.CUSTOM_VIEW, mDialogView);
        propmap.put(FieldDescriptors.ENABLED_FLAG, Boolean.TRUE);
        propmap.put(FieldDescriptors.NEGATIVE_BUTTON_TEXT, negativeButtonLabel);
        propmap.put(FieldDescriptors.TITLE, title);
        mModel = new PropertyModel(propmap);
        mWindowAndroid.showDialog(0, mModel, false);
    }
}
