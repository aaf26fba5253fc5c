/*
 * View holder that passes its view and int straight to BaseViewHolder.
 */
package unnamed;

import android.view.View;

public final class ViewHolder4 extends BaseViewHolder {
    public ViewHolder4(View view, int i) {
        super(view, i);
    }
}
