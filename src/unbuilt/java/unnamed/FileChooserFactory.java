/*
 * Contract for creating a file chooser for a window from a select-file dialog, with a
 * multiple-selection flag and accepted types, and for checking whether a window supports it.
 */
package unnamed;

import java.util.ArrayList;

import org.chromium.ui.base.SelectFileDialog;
import org.chromium.ui.base.WindowAndroid;

public interface FileChooserFactory {
    FileChooser createDialog(
            WindowAndroid windowAndroid,
            SelectFileDialog selectFileDialog,
            boolean allowMultiple,
            ArrayList fileTypes);

    boolean isSupported(WindowAndroid windowAndroid);
}
