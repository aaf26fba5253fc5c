/*
 * Maps accessory sheet view types to view holders. Type 1 gives a text holder, type 2 an info
 * binder whose icons come from the coordinator's thumbnail loader, and type 11 a chip holder;
 * types 6, 8 and 13 are passed to ViewHolderFactory3.
 */
package unnamed;

import android.view.ViewGroup;

public final class ViewHolderFactory5 implements ViewHolderFactory {
    public AccessorySheetCoordinator coordinator;

    @Override
    public final Object createViewHolder(ViewGroup viewGroup, int viewType) {
        AccessorySheetCoordinator sheetCoordinator = this.coordinator;
        switch(viewType) {
            case 2: {
                ThumbnailLoader thumbnailLoader = sheetCoordinator.thumbnailLoader;
                PasswordAccessoryInfoBinder infoBinder = new PasswordAccessoryInfoBinder(viewGroup, 2131624486);
                // The loader is read from the coordinator each time a holder is created.
                infoBinder.iconProvider = thumbnailLoader;
                return infoBinder;
            }
            case 1: {
                return new TextViewHolder(viewGroup, 2131624488, ((byte)3));
            }
            // Any type other than these six returns null.
            default: {
                switch(viewType) {
                    case 6: 
                    case 8: 
                    case 13: {
                        return ViewHolderFactory3.createViewHolder(viewGroup, viewType);
                    }
                    case 11: {
                        return new ChipViewHolder(viewGroup, 2131624692);
                    }
                    default: {
                        return null;
                    }
                }
            }
        }
    }
}
