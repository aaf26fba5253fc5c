/*
 * Plain holder for a dialog's view references (two buttons, a container, title, icon, progress bar
 * and message), all public and set by whoever builds the dialog.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class DialogViews {
    public Button negativeButton;
    public Button positiveButton;
    public ViewGroup container;
    public TextView titleView;
    public ImageView icon;
    public ProgressBar progressBar;
    public TextView messageView;
}
