/*
 * Handles a click by disabling every view in the group, then posts a DelayedClick carrying the
 * presenter, list and position to run 200 ms later on the animation timeline.
 */
package unnamed;

import android.view.View;

public final class ClickDelayer implements View.OnClickListener {
    public ChoiceRowLayout presenter;
    public int position;
    public View[] views;
    public ItemList4 listener;

    @Override
    public final void onClick(View view) {
        ChoiceRowLayout p = this.presenter;
        View[] v = this.views;
        ItemList4 l = this.listener;
        int pos = this.position;

        int x = 0;
        // Clearing every listener first stops further taps on the group from starting a second
        // delayed click.
        while (x < v.length) {
            v[x].setOnClickListener(null);
            v[x].setClickable(false);
            ++x;
        }

        DelayedClick delayed = new DelayedClick();
        delayed.layout = p;
        delayed.items = l;
        delayed.position = pos;
        view.postOnAnimationDelayed(delayed, 200L);
    }
}
