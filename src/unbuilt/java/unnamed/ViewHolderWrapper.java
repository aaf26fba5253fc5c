/*
 * View holder that hands its view straight to ViewHolderBase and adds nothing else.
 */
package unnamed;

import android.view.View;

public final class ViewHolderWrapper extends ViewHolderBase {
    public ViewHolderWrapper(View view) {
        super(view);
    }
}
