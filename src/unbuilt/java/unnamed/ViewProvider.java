/*
 * Supplies stored views, ignoring the request arguments: the holder's view for a ViewRequest, or
 * this object's own view field for a VideoRequest.
 */
package unnamed;

import android.view.View;

public final class ViewProvider implements ViewSupplier, VideoViewSource {
    public ViewOwner holder;

    @Override
    public final View getView(ViewRequest arg0) {
        return holder.view;
    }

    public View view;

    @Override
    public final View getView(VideoRequest videoRequest) {
        return view;
    }
}
