package unnamed;

import android.widget.TextView;

public abstract class TextViewHelper {
    public static void setLineHeight(TextView textView, int i, float f) {
        textView.setLineHeight(i, f);
    }
}
