/*
 * Abstract base that supplies pages to a ViewPager. Subclasses report a count and create items,
 * while the default removal and matching treat each item as its own page View. Changes go out
 * through notifyDataChanged, first to the single observer field and then to every observer
 * registered on the observable.
 */
package unnamed;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public abstract class ViewPagerAdapter {
    public DataSetObserver observer;
    public final DataSetObservable observable = new DataSetObservable();

    public abstract int getItemCount();

    public abstract Object createItem(ViewPager viewPager, int i);

    public void removeItem(ViewPager viewPager, Object obj) {
        View view = (View) obj;
        viewPager.removeView(view);
    }

    public void onUpdateFinished() {
    }

    public int positionOf(Object obj) {
        return -1;
    }

    public boolean isViewForItem(View view, Object obj) {
        return view == obj;
    }

    public final void notifyDataChanged() {
        // The observer field is read and called under the instance lock. The observable is
        // notified after the lock is released, so its observers run without holding it.
        synchronized (this) {
            DataSetObserver observer = this.observer;
            if (observer != null) {
                observer.onChanged();
            }
        }
        observable.notifyChanged();
    }

    public void onPrimaryItemSet(Object obj) {
    }

    public void onUpdateStarted(ViewPager viewPager) {
    }
}
