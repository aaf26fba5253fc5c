package unnamed;

import android.view.View;

public final class ViewProvider implements ViewSupplier {
    public ViewOwner holder;

    @Override
    public final View getView(ViewRequest arg0) {
        return holder.view;
    }
}
