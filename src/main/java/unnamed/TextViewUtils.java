/*
 * Shows a TextView with the given text, or hides it when the text is empty.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

// TextView utility functions.
public abstract class TextViewUtils {

    public static void setTextOrHide(TextView textView, String textContent) {
        // textContent must be non-null; GONE also removes the view from layout.
        if (textContent.isEmpty()) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(textContent);
            textView.setVisibility(View.VISIBLE);
        }
    }
}
