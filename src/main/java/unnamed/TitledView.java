package unnamed;

import android.view.View;

// An interface declaring the existence of an Android View that we can put in
// certain containers.
public interface TitledView {
    // Returns the View corresponding to this object in the UI.
    View getView();

    // Return the title of this view.
    default String getTitle() {
        // Implementations that don't override this get an empty string, never null.
        return "";
    }
}
