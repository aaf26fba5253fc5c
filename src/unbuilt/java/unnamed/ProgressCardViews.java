/*
 * Groups a progress card's views in one place so callers can bind them together: a circular
 * indicator, an icon, title and subtitle text, and two buttons.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import org.chromium.ui.widget.ButtonCompat;

public final class ProgressCardViews {

    public CircularProgressIndicator progressIndicator;
    public ImageView icon;
    public TextView title;
    public TextView subtitle;
    public ButtonCompat primaryButton;
    public ButtonCompat secondaryButton;
}
