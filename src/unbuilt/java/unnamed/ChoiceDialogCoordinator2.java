/*
 * Builds and shows an app-modal two-button dialog whose message and button texts depend on
 * isDefaultBrowser. show fills a model builder from resource strings, adds an action handler that
 * points back to this coordinator, and builds the model. It then stores the model and a new
 * controller handle in fields and starts the dialog.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

import java.util.Map;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.ui.modelutil.PropertyModel;

public final class ChoiceDialogCoordinator2 {
    public Activity activity;
    public Callback callback;
    public ControllerHandle dialog;
    public boolean isDefaultBrowser;
    public PropertyModel model;
    public Profile profile;

    public final void show() {
        Context context = activity;
        Resources resources = context.getResources();

        ModelBuilder builder = new ModelBuilder(FieldDescriptors.allDescriptors);
        ChoiceDialogActionHandler handler = new ChoiceDialogActionHandler();
        handler.coordinator = this;
        Map values = builder.values;
        // The handler keeps a reference to this coordinator, so its actions can reach the fields
        // set in this method.
        values.put(FieldDescriptors.controller, handler);
        builder.putString(FieldDescriptors.title, resources, 2132018741);

        // Both branches fill the same three keys, message, primary button and secondary button, so
        // only the text depends on the flag.
        if (isDefaultBrowser) {
            builder.putString(FieldDescriptors.messageText, resources, 2132022877);
            // The primary button text is resolved here and put straight into the value map rather
            // than through putString.
            values.put(FieldDescriptors.primaryButtonText, resources.getString(2132022876));
            builder.putString(FieldDescriptors.secondaryButtonText, resources, 2132021735);
        } else {
            builder.putString(FieldDescriptors.messageText, resources, 2132022875);
            values.put(FieldDescriptors.primaryButtonText, resources.getString(2132022874));
            builder.putString(FieldDescriptors.secondaryButtonText, resources, 2132022236);
        }

        // model and dialog are assigned before start, so both are set by the time the dialog is
        // shown.
        model = builder.build();
        AppModalPresenter presenter = new AppModalPresenter(context);
        ControllerHandle handle = new ControllerHandle(presenter);
        dialog = handle;
        handle.start(1, model, false);
    }
}
