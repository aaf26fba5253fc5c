/*
 * A text view that adds two public slots, a pending Callback and a ProfileSupplier, which other
 * code sets and reads directly.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import org.chromium.base.Callback;

public final class CallbackTextView extends AppCompatTextView {
    public Callback pendingCallback;
    public ProfileSupplier styleSource;

    public CallbackTextView(Context context) {
        super(context);
    }

}
