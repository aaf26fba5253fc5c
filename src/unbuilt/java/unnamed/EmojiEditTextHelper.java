/*
 * Adds emoji handling to an EditText. The constructor attaches a text watcher and installs one
 * EditableFactory that all helpers share. That factory is created lazily with double-checked
 * locking on EditableFactory.lock. Later, wrapInputConnection wraps the view's input connection in
 * an EmojiInputConnection. When the emoji loader's state is 1, it also writes the metadata version
 * and the replace-all flag into the EditorInfo extras.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

/** Applies emoji handling to the given EditText. */
public final class EmojiEditTextHelper {
    public final EditText editText;

    public EmojiEditTextHelper(EditText view) {
        super();
        {
            this.editText = view;
            // The watcher starts with zero start and count and is bound to this same view before
            // it is registered as a listener on it.
            UndoTextWatcher undo = new UndoTextWatcher();
            {
                undo.start = 0;
                undo.count = 0;
                undo.editText = view;
                view.addTextChangedListener(undo);
            }
            // The unlocked check skips the lock once the shared factory exists; the second check
            // inside the lock stops two threads that both saw null from each creating a factory.
            if (EditableFactory.instance == null) {
                synchronized (EditableFactory.lock) {
                    if (EditableFactory.instance == null) {
                        EditableFactory factory = new EditableFactory();
                        // The class is looked up once, without initializing it; any failure, such
                        // as the class not existing on this platform, is swallowed and leaves
                        // changeWatcherClass unchanged.
                        try {
                            EditableFactory.changeWatcherClass =
                                    Class.forName(
                                            "android.text.DynamicLayout$ChangeWatcher",
                                            false,
                                            EditableFactory.class.getClassLoader());
                        } catch (Throwable unused) {
                            // Nothing to do.
                        }
                        // The factory is published even when the class lookup failed.
                        EditableFactory.instance = factory;
                    }
                }
            }
            // Every helper sets the same shared factory instance on its view.
            view.setEditableFactory(EditableFactory.instance);
        }
    }

    /** Wraps the given InputConnection in an EmojiInputConnection. */
    public final InputConnection wrapInputConnection(InputConnection ic, EditorInfo info) {
        InputConnection wrappedConnection;
        // A null connection stays null, and one that is already an EmojiInputConnection is
        // returned as is, so repeated calls never nest wrappers.
        if (ic == null) {
            wrappedConnection = null;
        } else if (ic instanceof EmojiInputConnection) {
            wrappedConnection = ic;
        } else {
            EditText editText = this.editText;
            // The new wrapper is given false as its second argument and then keeps a reference to
            // this helper's EditText.
            EmojiInputConnection emojiIc = new EmojiInputConnection(ic, false);
            {
                emojiIc.editText = editText;
                EmojiLoader loader = EmojiLoader.getInstance();
                int loadState = loader.getLoadState();
                wrappedConnection = emojiIc;
                // Extras are written only when the loader's state is 1 and an EditorInfo was
                // passed; otherwise the wrapper is returned and info is left untouched. A missing
                // extras bundle is replaced with a new one first.
                if (loadState == 1 && info != null) {
                    if (info.extras == null) {
                        info.extras = new Bundle();
                    }
                    EmojiMetadataHolder metadataHolder = loader.processorHolder;
                    BaseBundle extrasBundle = info.extras;
                    MetadataTable table = metadataHolder.metadata.table;
                    // Reads slot 4 of the metadata table. A zero offset means the field is absent,
                    // so the version stays 0. Otherwise the int is read at the table position plus
                    // the offset; for example, position 100 and offset 8 read bytes 108 to 111.
                    int offset = table.fieldOffset(4);
                    int value = 0; // Default.
                    if (offset != 0) {
                        value = table.buffer.getInt(offset + table.position);
                    }
                    extrasBundle.putInt(
                            "android.support.text.emoji.emojiCompat_metadataVersion", value);
                    // The replace-all flag is copied straight from the loader's config, next to
                    // the version.
                    info.extras.putBoolean(
                            "android.support.text.emoji.emojiCompat_replaceAll",
                            metadataHolder.config.replaceAll);
                }
            }
        }
        return wrappedConnection;
    }
}
