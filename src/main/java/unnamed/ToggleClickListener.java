package unnamed;

import android.view.View;

/** Click listener that toggles {@link #toggleable}. */
public final class ToggleClickListener implements View.OnClickListener {
    /** Should be toggled when the view is clicked. */
    public RadioCardView toggleable;

    public ToggleClickListener() {}

    /**
     * Toggle when clicked.
     */
    @Override
    public void onClick(View v) {toggleable.toggle();}
}
