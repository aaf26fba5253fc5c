/*
 * Binds a list-item model to its row view for one changed property key. The entry key fills the
 * title, URL text, checkbox and favicon. The string-type key installs a click listener that
 * carries the model, and the text-type key, held locally as checkedKey, updates only the checkbox.
 * Any other key is ignored.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import org.chromium.ui.modelutil.PropertyModel;
import org.chromium.url.GURL;

public final class EntityBinder implements PropertyBinder {
    public EntityListMediator owner;

    @Override
    public final void bind(Object obj, Object obj2, Object obj3) {
        EntityListMediator mediator = this.owner;
        PropertyModel model = (PropertyModel) obj;
        View view = (View) obj2;
        PropertyKey2 propertyKey2 = (PropertyKey2) obj3;
        ProfileBundle profileBundle = mediator.profileBundle;
        BoolPropertyKey checkedKey = ViewTypeRegistry.textType;
        PropertyKey2 entryKey = ViewTypeRegistry.baseType;
        // Full bind: every row widget is set from the UrlEntry and the checked flag.
        if (propertyKey2 == entryKey) {
            UrlEntry urlEntry = (UrlEntry) model.h(entryKey);
            TextView textView = (TextView) view.findViewById(R.id.qr_code_scan_instructions);
            String title = urlEntry.title;
            GURL gurl = urlEntry.url;
            textView.setText(title);
            ((TextView) view.findViewById(R.id.qr_code_scan_title)).setText(gurl.k());
            ((CheckBox) view.findViewById(R.id.checkbox)).setChecked(model.i(checkedKey));
            // The same pixel size is used for the favicon request and stored in the FaviconBinder.
            int dimensionPixelSize = view.getContext().getResources().getDimensionPixelSize(R.dimen.tab_draggable_favicon_size);
            ImageView imageView = (ImageView) view.findViewById(R.id.list_item_icon);
            // The FaviconBinder keeps the entry, profile bundle, row view, size and image view,
            // and it is passed as the callback for the favicon request.
            FaviconBinder faviconBinder = new FaviconBinder();
            faviconBinder.tabData = urlEntry;
            faviconBinder.iconStyle = profileBundle;
            faviconBinder.view = view;
            faviconBinder.iconSize = dimensionPixelSize;
            faviconBinder.iconView = imageView;
            FaviconFetcher2 faviconFetcher2 = profileBundle.bridge;
            // Without a favicon fetcher no request is made and the row keeps the fallback icon.
            if (faviconFetcher2 != null) {
                faviconFetcher2.requestFavicon(profileBundle.profile, urlEntry.url, dimensionPixelSize, true, faviconBinder);
            }
            // The fallback icon is set immediately, whether or not a fetch was started.
            imageView.setImageDrawable(profileBundle.dataStore.getFallbackIcon(view.getContext(), gurl));
            return;
        }
        // The click listener holds the model; the checked key alone refreshes only the checkbox.
        if (propertyKey2 == ViewTypeRegistry.stringType) {
            ItemClickListener itemClickListener = new ItemClickListener();
            itemClickListener.model = model;
            view.setOnClickListener(itemClickListener);
        } else if (propertyKey2 == checkedKey) {
            ((CheckBox) view.findViewById(R.id.checkbox)).setChecked(model.i(checkedKey));
        }
    }
}
