/*
 * Holds a bounds Rect and a list of ViewObserver; notifyShown and notifyHidden walk the list
 * through an ObserverIterator and call onShown or onHidden on each, and the dispatch methods and
 * onViewDetachedFromWindow route into them.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public class ViewBoundsTracker
{
    public final ObserverList2 observers = new ObserverList2();
    public final Rect bounds = new Rect();

    public ViewBoundsTracker( Rect bounds )
    {
        // Copies the coordinates, so later changes to the argument do not affect the tracker.
        this.bounds.set( bounds );
    }

    public final void dispatchShown()
    {
        this.notifyShown();
    }

    public final void dispatchHidden()
    {
        this.notifyHidden();
    }

    public Rect getBounds()
    {
        // Returns the internal Rect, so callers that modify it change the tracked bounds.
        return this.bounds;
    }

    public final void notifyHidden() {
        ObserverIterator iterator = new ObserverIterator( this.observers );
        while( iterator.hasNext() ) {
            ( (ViewObserver)iterator.next() ).onHidden();
        }
    }

    public final void notifyShown() {
        ObserverIterator iterator = new ObserverIterator( this.observers );
        while( iterator.hasNext() ) {
            ( (ViewObserver)iterator.next() ).onShown();
        }
    }

    public void addObserver( ViewObserver observer )
    {
        this.observers.add( observer );
    }

    public void clearObservers()
    {
        this.observers.clear();
    }

    public final void onViewDetachedFromWindow( View view )
    {
        this.notifyShown();
    }

    /**
     * Leaves bounds empty, with all edges 0.
     */
    public ViewBoundsTracker() {}
}
