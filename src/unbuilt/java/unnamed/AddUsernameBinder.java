/*
 * Binds property changes from a PropertyModel onto the add-username dialog view. Each call
 * receives the model, the view and the key that changed, and updates only the part of the view
 * tied to that key.
 */
package unnamed;

import com.google.android.material.textfield.TextInputEditText;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.add_username_dialog.AddUsernameDialogContentView;
import org.chromium.ui.modelutil.PropertyModel;

public final class AddUsernameBinder implements ThreeArgConsumer {
    @Override
    public final void bind(Object model, Object view, Object key) {
        PropertyModel propertyModel = (PropertyModel) model;
        AddUsernameDialogContentView addUsernameDialogContentView = (AddUsernameDialogContentView) view;
        PropertyKey2 propertyKey2 = (PropertyKey2) key;
        PropertyKey2 propertyKey22 = AddUsernameProperties.USERNAME;
        // Keys are compared by identity; the USERNAME key copies the model's string into the
        // username text field and returns early.
        if (propertyKey2 == propertyKey22) {
            String username = (String) propertyModel.h(propertyKey22);
            TextInputEditText textInputEditText = (TextInputEditText) addUsernameDialogContentView.findViewById(R.id.username_edit_text);
            textInputEditText.setText(username);
            return;
        }
        // The CALLBACK key stores the model's callback in the view's U field; any other key is
        // ignored.
        if (propertyKey2 == AddUsernameProperties.CALLBACK) {
            addUsernameDialogContentView.U = (Callback) propertyModel.h(AddUsernameProperties.CALLBACK);
        }
    }
}
