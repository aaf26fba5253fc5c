/*
 * Click listener that turns off text search on the owning PdfFragment, whichever view was clicked.
 */
package unnamed;

import android.view.View;

public final class DismissClickListener2 implements View.OnClickListener {

    public PdfFragment owner;

    @Override
    public final void onClick(View view) {
        this.owner.setTextSearchEnabled(false);
    }
}
