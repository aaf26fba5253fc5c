/*
 * Click listener that resets a view group at once, then 250 ms later runs a DelayedAction on the
 * stored target with the stored index. The kind byte fixed at construction picks the DelayedAction
 * variant: kind 0 posts variant 1, kind 1 posts variant 2, and any other kind posts variant 0. The
 * target, group and index fields must be set before the first click.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

public final class DelayedClickListener implements View.OnClickListener {
    public ViewController target;
    public ViewGroup group;
    public int index;
    public final byte kind;

    public DelayedClickListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // The three branches differ only in the byte passed to DelayedAction. A listener built
        // with kind 7 takes the default branch and posts variant 0.
        switch (kind) {
            case 0:
                {
                    ViewController target = this.target;
                    ViewGroup group = this.group;
                    int index = this.index;
                    ViewController.resetGroup(group);
                    // A no-argument Handler binds to the calling thread's Looper, so the action
                    // runs later on the thread that handled the click.
                    Handler handler = new Handler();
                    DelayedAction action = new DelayedAction((byte) 1);
                    action.target = target;
                    action.index = index;
                    // The group reset above happens right away, and only the action waits the 250
                    // ms.
                    handler.postDelayed(action, 250L);
                    break;
                }
            case 1:
                {
                    ViewController target = this.target;
                    ViewGroup group = this.group;
                    int index = this.index;
                    ViewController.resetGroup(group);
                    Handler handler = new Handler();
                    DelayedAction action = new DelayedAction((byte) 2);
                    action.target = target;
                    action.index = index;
                    handler.postDelayed(action, 250L);
                    break;
                }
            default:
                {
                    ViewController target = this.target;
                    ViewGroup group = this.group;
                    int index = this.index;
                    ViewController.resetGroup(group);
                    Handler handler = new Handler();
                    DelayedAction action = new DelayedAction((byte) 0);
                    action.target = target;
                    action.index = index;
                    handler.postDelayed(action, 250L);
                    break;
                }
        }
    }
}
