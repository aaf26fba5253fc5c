/*
 * Copies one changed property from a PropertyModel into a bookmark popup view. bind compares the
 * key by identity with each BookmarkKeys2 constant in turn and updates only the widget that
 * matches. Text, image, toggle and visibility keys write their values directly. Click and result
 * keys wrap the model's Runnable or Callback in a listener object, and a null value removes the
 * listener. A key that matches no branch has no effect.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.bookmarks.BookmarkPopupView;
import org.chromium.ui.modelutil.PropertyModel;

public final class BookmarkPopupViewBinder implements PropertyBinder {
    @Override
    public final void bind(Object model, Object view, Object key) {
        PropertyModel propertyModel = (PropertyModel) model;
        BookmarkPopupView bookmarkPopupView = (BookmarkPopupView) view;
        PropertyKey2 propertyKey2 = (PropertyKey2) key;
        if (propertyKey2 == BookmarkKeys2.TITLE) {
            String title = (String) propertyModel.get(BookmarkKeys2.TITLE);
            bookmarkPopupView.titleView.setText(title);
            Accessibility.applyLabel(title, bookmarkPopupView);
            return;
        }
        if (propertyKey2 == BookmarkKeys2.INPUT_TEXT) {
            String inputText = (String) propertyModel.get(BookmarkKeys2.INPUT_TEXT);
            // When the view already shows the same text, setText is not called, so pushing back a
            // value that came from the view itself does not rewrite the field.
            if (TextUtils.equals(bookmarkPopupView.textInput.getText(), inputText)) {
                return;
            }
            bookmarkPopupView.textInput.setText(inputText);
            return;
        }
        if (propertyKey2 == BookmarkKeys2.IMAGE) {
            Drawable drawable = (Drawable) propertyModel.get(BookmarkKeys2.IMAGE);
            bookmarkPopupView.imageView.setImageDrawable(drawable);
            return;
        }
        if (propertyKey2 == BookmarkKeys2.PRIMARY_BUTTON_CLICK) {
            Runnable runnable = (Runnable) propertyModel.get(BookmarkKeys2.PRIMARY_BUTTON_CLICK);
            // Each click branch builds a RunnableClickListener15 with its own byte tag (0 primary,
            // 1 secondary, 2 tertiary, 3 folder); a null Runnable passes null, which removes the
            // old listener.
            RunnableClickListener15 listener = null;
            if (runnable != null) {
                listener = new RunnableClickListener15((byte) 0);
                listener.runnable = runnable;
            }
            bookmarkPopupView.primaryButton.setOnClickListener(listener);
            return;
        }
        if (propertyKey2 == BookmarkKeys2.SECONDARY_BUTTON_CLICK) {
            Runnable runnable2 = (Runnable) propertyModel.get(BookmarkKeys2.SECONDARY_BUTTON_CLICK);
            RunnableClickListener15 listener2 = null;
            if (runnable2 != null) {
                listener2 = new RunnableClickListener15((byte) 1);
                listener2.runnable = runnable2;
            }
            bookmarkPopupView.secondaryButton.setOnClickListener(listener2);
            return;
        }
        if (propertyKey2 == BookmarkKeys2.TERTIARY_BUTTON_CLICK) {
            Runnable runnable3 = (Runnable) propertyModel.get(BookmarkKeys2.TERTIARY_BUTTON_CLICK);
            RunnableClickListener15 listener3 = null;
            if (runnable3 != null) {
                listener3 = new RunnableClickListener15((byte) 2);
                listener3.runnable = runnable3;
            }
            bookmarkPopupView.tertiaryButton.setOnClickListener(listener3);
            return;
        }
        if (propertyKey2 == BookmarkKeys2.RESULT_CALLBACK) {
            Callback callback = (Callback) propertyModel.get(BookmarkKeys2.RESULT_CALLBACK);
            // A null callback clears the result listener; otherwise the Callback is wrapped in a
            // ResultCallbackAdapter.
            if (callback == null) {
                bookmarkPopupView.setResultListener(null);
                return;
            }
            ResultCallbackAdapter adapter = new ResultCallbackAdapter();
            adapter.callback = callback;
            bookmarkPopupView.setResultListener(adapter);
            return;
        }
        if (propertyKey2 == BookmarkKeys2.FOLDER_NAME) {
            String folderName = (String) propertyModel.get(BookmarkKeys2.FOLDER_NAME);
            bookmarkPopupView.folderNameView.setText(folderName);
            // The content description is a string resource formatted with the folder name, so it
            // changes along with the visible name.
            bookmarkPopupView.folderButton.setContentDescription(bookmarkPopupView.getContext().getString(2132018647, folderName));
            return;
        }
        if (propertyKey2 == BookmarkKeys2.FOLDER_CLICK) {
            Runnable runnable4 = (Runnable) propertyModel.get(BookmarkKeys2.FOLDER_CLICK);
            RunnableClickListener15 listener4 = null;
            if (runnable4 != null) {
                listener4 = new RunnableClickListener15((byte) 3);
                listener4.runnable = runnable4;
            }
            bookmarkPopupView.folderButton.setOnClickListener(listener4);
            return;
        }
        if (propertyKey2 == BookmarkKeys2.IMAGE_SCALE_TYPE) {
            ImageView.ScaleType scaleType = (ImageView.ScaleType) propertyModel.get(BookmarkKeys2.IMAGE_SCALE_TYPE);
            // A null scale type leaves the current one in place.
            if (scaleType != null) {
                bookmarkPopupView.imageView.setScaleType(scaleType);
                return;
            }
            return;
        }
        if (propertyKey2 == BookmarkKeys2.IMAGE_CONTAINER_VISIBLE) {
            boolean visible = propertyModel.getBoolean(BookmarkKeys2.IMAGE_CONTAINER_VISIBLE);
            // A GONE container takes no layout space.
            bookmarkPopupView.imageContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
            return;
        }
        if (propertyKey2 == BookmarkKeys2.TOGGLE_VISIBLE) {
            boolean visible2 = propertyModel.getBoolean(BookmarkKeys2.TOGGLE_VISIBLE);
            bookmarkPopupView.toggleRow.setVisibility(visible2 ? View.VISIBLE : View.GONE);
            return;
        }
        if (propertyKey2 == BookmarkKeys2.TOGGLE_ENABLED) {
            boolean enabled = propertyModel.getBoolean(BookmarkKeys2.TOGGLE_ENABLED);
            // The row and the switch are enabled or disabled together.
            bookmarkPopupView.toggleRow.setEnabled(enabled);
            bookmarkPopupView.toggleSwitch.setEnabled(enabled);
        } else if (propertyKey2 == BookmarkKeys2.TOGGLE_CHECKED) {
            boolean checked = propertyModel.getBoolean(BookmarkKeys2.TOGGLE_CHECKED);
            bookmarkPopupView.toggleSwitch.setChecked(checked);
        } else if (propertyKey2 == BookmarkKeys2.TOGGLE_LISTENER) {
            CompoundButton.OnCheckedChangeListener onCheckedChangeListener = (CompoundButton.OnCheckedChangeListener) propertyModel.get(BookmarkKeys2.TOGGLE_LISTENER);
            // A null listener removes any earlier listener on the switch.
            bookmarkPopupView.toggleSwitch.setOnCheckedChangeListener(onCheckedChangeListener);
        }
    }
}
