/*
 * Forwards a click to the ShareController, passing the bound item's adapter position, the
 * configured share target and true.
 */
package unnamed;

import android.view.View;

public final class ShareClickListener implements View.OnClickListener {
    public ShareController presenter;
    public ContentSource contentSource;
    public PlatformBackgroundType shareTarget;

    @Override
    public final void onClick(View paramView) {
        ShareController localPresenter = this.presenter;
        // contentSource is read as a ViewHolderBase, so its adapter position identifies which item
        // was clicked.
        ViewHolderBase localSource = this.contentSource;
        PlatformBackgroundType localType = this.shareTarget;
        localPresenter.selectTarget(localSource.getBindingAdapterPosition(), localType, true);
    }
}
