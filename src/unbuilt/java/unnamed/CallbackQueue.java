/*
 * Keeps a list of selection listeners and delivers one selection event to all of them, after which
 * the list is emptied.
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;

public final class CallbackQueue {
    public ArrayList callbacks;
    public boolean active;
    public Activity activity;
    public String name;

    /**
     * Calls onSelectionChanged on each stored listener in list order, then clears the list. The
     * count is read once, so listeners appended during the loop are cleared without being called.
     */
    public final void runCallbacks(ActionContext actionContext, boolean selected) {
        ArrayList arrayListValue = this.callbacks;
        int count = arrayListValue.size();

        int index = 0;
        while(true) {
            if (index >= count) {
                break;
            }
            
            Object callback = arrayListValue.get(index);
            ((SelectionListener) callback).onSelectionChanged(actionContext, selected);
            ++index;
        }

        arrayListValue.clear();
    }
}
