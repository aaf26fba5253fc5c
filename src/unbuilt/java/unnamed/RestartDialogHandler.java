/*
 * Handles a confirm dialog's result. On confirm it ends the application through
 * ApplicationLifetime.terminate(true), but only when restartRequired is false. On decline it shows
 * a message formatted with info.message in messageView and puts a text into the owner's
 * PropertyModel.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

import org.chromium.chrome.browser.lifetime.ApplicationLifetime;
import org.chromium.ui.modelutil.PropertyModel;

public final class RestartDialogHandler implements ConfirmListener {
    public ViewModelHolder owner;
    public boolean restartRequired;
    public ErrorInfo info;
    public TextView messageView;

    @Override
    public final void onResult(boolean confirmed) {
        ViewModelHolder viewModelHolder = this.owner;
        boolean restartRequired = this.restartRequired;
        ErrorInfo info = this.info;
        TextView textView = this.messageView;
        Context context = viewModelHolder.context;
        if (confirmed) {
            if (!restartRequired) {
                ApplicationLifetime.terminate(true);
                return;
            }
            // Confirmed while restartRequired is set does nothing here.
            return;
        }
        // String resource 2132020106 is formatted with info.message as its only argument.
        textView.setText(context.getResources().getString(2132020106, info.message));
        PropertyModel model = viewModelHolder.model;
        // The model property descriptorP receives the text of resource 2132020765, converted to a
        // plain String.
        model.s(FieldDescriptors.descriptorP, context.getText(2132020765).toString());
    }
}
