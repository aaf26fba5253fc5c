/*
 * Runnable that dispatches its item list to the owner together with 0 and the current time.
 */
package unnamed;

import java.util.ArrayList;

public final class ViewRefreshTask implements Runnable
{
    public ItemRefresher owner;
    public ArrayList items;
    
    @Override
    public final void run() {
        final ItemRefresher owner = this.owner;
        final ArrayList items = this.items;
        // Fails with NullPointerException if clock is null; the time itself comes from
        // System.currentTimeMillis, not from the clock.
        owner.clock.getClass();
        owner.dispatch(items, 0, System.currentTimeMillis());
    }
}
