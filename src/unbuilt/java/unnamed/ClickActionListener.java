/*
 * Defers a click's work: the listener holds an owner, a container and a position, and each click
 * prepares the container at once through ClickHandler.prepareContainer, then posts a DelayedAction
 * that carries the same owner and position. The fields are read when the click arrives, so they
 * must be set before then.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

/**
 * Every action prepares the container, then 250 ms later runs a delayed action: 0 posts type 1, 1
 * posts type 2, and any other value posts type 0.
 */
public final class ClickActionListener implements View.OnClickListener {
    /**
     * Fixed at construction; a value such as 5 falls to the default branch and posts type 0.
     */
    public final byte action;
    public ClickHandler owner;
    public ViewGroup container;
    public int position;

    public ClickActionListener(byte b) {
        this.action = b;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                ClickHandler clickHandler = this.owner;
                ViewGroup viewGroup = this.container;
                int i = this.position;
                // The container is prepared synchronously, before the post, so the preparation is
                // never delayed.
                ClickHandler.prepareContainer(viewGroup);
                // A Handler built without a looper uses the calling thread's looper, so the
                // delayed action runs on the thread that handled the click.
                Handler handler = new Handler();
                DelayedAction delayedAction = new DelayedAction((byte) 1);
                delayedAction.owner = clickHandler;
                delayedAction.position = i;
                // Nothing cancels an earlier post, so two clicks 100 ms apart run two delayed
                // actions, 250 and 350 ms after the first click.
                handler.postDelayed(delayedAction, 250L);
                break;
            }
            case 1: {
                ClickHandler clickHandler2 = this.owner;
                ViewGroup viewGroup2 = this.container;
                int targetPosition = this.position;
                ClickHandler.prepareContainer(viewGroup2);
                Handler handler2 = new Handler();
                DelayedAction delayedAction2 = new DelayedAction((byte) 2);
                delayedAction2.owner = clickHandler2;
                delayedAction2.position = targetPosition;
                handler2.postDelayed(delayedAction2, 250L);
                break;
            }
            default: {
                ClickHandler clickHandler3 = this.owner;
                ViewGroup viewGroup3 = this.container;
                int targetPosition = this.position;
                ClickHandler.prepareContainer(viewGroup3);
                Handler handler3 = new Handler();
                DelayedAction delayedAction3 = new DelayedAction((byte) 0);
                delayedAction3.owner = clickHandler3;
                delayedAction3.position = targetPosition;
                handler3.postDelayed(delayedAction3, 250L);
                break;
            }
        }
    }
}
