/*
 * Forwards vertical scroll positions to the PDF fragment's action listener.
 */
package unnamed;

import android.view.View;

public final class ScrollChangeForwarder implements View.OnScrollChangeListener
{
    public PdfFragment owner;
    
    @Override
    public final void onScrollChange(final View view, final int scrollX, final int scrollY, final int oldScrollX, final int oldScrollY) {
        // A new box is made for each event and carries only scrollY; the horizontal and previous
        // offsets are dropped.
        final IntBox box = new IntBox();
        box.value = scrollY;
        this.owner.pdfActionListener.dispatch(box);
    }
}
