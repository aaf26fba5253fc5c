/*
 * Plain holder of view references with no behavior of its own: icons, a thumbnail, a title, two
 * clickable-span texts, an action button, a container and a RecyclerView. Callers fill and read
 * the fields directly.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.chromium.ui.widget.TextViewWithClickableSpans;

public final class CardViews {
    public ImageView icon;
    public LinearLayout container;
    public View headerView;
    public ImageView actionIcon;
    public ImageView thumbnail;
    public TextView titleView;
    public RecyclerView recyclerView;
    public TextViewWithClickableSpans primaryText;
    public TextViewWithClickableSpans secondaryText;
    public Button actionButton;
}
