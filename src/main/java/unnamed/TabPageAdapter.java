/*
 * Supplies per-position titles, descriptions, click handlers and icon resources for a list of
 * pages.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import java.util.List;

public interface TabPageAdapter
{
    /**
     * The defaults give no checked-change listener, a span size of -1 and no selectable positions
     * unless an implementation overrides them.
     */
    default CompoundButton.OnCheckedChangeListener getCheckedChangeListener(final int position) {
        return null;
    }
    
    View.OnClickListener getClickListener(final int position);
    
    String getDescription(final Context context, final int position);
    
    Integer getIconResId();
    
    Integer getIconTintResId();
    
    List getPages();
    
    default int getSpanSize(final int position) {
        return -1;
    }
    
    String getTitle(final Context context, final int position);
    
    default boolean isSelectable(final int position) {
        return false;
    }
}
