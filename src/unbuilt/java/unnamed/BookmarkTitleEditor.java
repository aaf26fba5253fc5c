/*
 * Opens a dialog for editing a bookmark's title. showTitleEditor inflates the dialog's custom view
 * and wires a TitleEditorCallback to the text input layout, the bookmark id and this editor. It
 * fills a PropertyModel with that callback as controller, plus title, button text, enabled flag,
 * type and the inflated view. The model is kept in a field and handed to the listener to show, so
 * each call replaces the previously stored model.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.chromium.chrome.browser.bookmarks.BookmarkModel;
import org.chromium.chrome.browser.bookmarks.BookmarkTextInputLayout;
import org.chromium.components.bookmarks.BookmarkId;
import org.chromium.ui.modelutil.PropertyModel;

public final class BookmarkTitleEditor {

    public BookmarkTitleEditor(Activity activity, ControllerHandle listener, BookmarkModel bookmarkModel) {
        this.activity = activity;
        this.listener = listener;
        this.bookmarkModel = bookmarkModel;
    }

    public final void showTitleEditor(final BookmarkId bookmarkId) {
        final Context context = this.activity;
        // Inflating with a null root returns the layout's own root view, unattached, ready to
        // become the dialog's custom view.
        View inflated = LayoutInflater.from(context).inflate(2131624119, null);
        final BookmarkTextInputLayout textInputLayout = inflated.findViewById(R.id.title_text_input_layout);
        TitleEditorCallback callback = new TitleEditorCallback();
        callback.layout = textInputLayout;
        callback.bookmarkId = bookmarkId;
        callback.editor = this;

        Resources resources = context.getResources();

        
        // The entry map is built from the full descriptor list before any values are put into it.
        List descriptors = Arrays.asList(FieldDescriptors.allDescriptors);

        Map entries = PropertyModel.b(descriptors);
        entries.put(FieldDescriptors.controller, callback);

        final String title = resources.getString(2132018175);
        entries.put(FieldDescriptors.title, title);

        final String cancelBtn = resources.getString(2132018741);
        entries.put(FieldDescriptors.buttonText, cancelBtn);

        Boolean enabled = Boolean.TRUE;
        entries.put(FieldDescriptors.enabled, enabled);

        Integer type = Integer.valueOf(1);
        entries.put(FieldDescriptors.type, type);

        entries.put(FieldDescriptors.customView, inflated);

        PropertyModel model = new PropertyModel(entries);
        // Stored before showing, so the editor keeps a handle on the model being displayed.
        this.model = model;

        this.listener.show(1, model, false);
    }

    public PropertyModel model;
    public final Activity activity;
    public final ControllerHandle listener;
    public final BookmarkModel bookmarkModel;
}
