/*
 * Turns a confirmed single tap into a TapEvent sent through the owning PdfFragment's action
 * listener.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class SingleTapGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final PdfFragment owner;

    public SingleTapGestureListener(PdfFragment pdfFragment) {
        this.owner = pdfFragment;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        this.owner.pdfActionListener.dispatch(TapEvent.INSTANCE);
        // Returns false, so the tap is reported as not consumed by this listener.
        return false;
    }
}
