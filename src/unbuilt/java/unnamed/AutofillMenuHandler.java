/*
 * Supplies up to two autofill entries for a menu and acts on the one the user picks. search builds
 * entries only for an empty query and only when a provider holder is set. attachView then matches
 * the chosen item's id against the same constants that search wrote into orderCategory, and
 * returns false for any other id. canHandle accepts every int, and applyFilter returns its list
 * unchanged.
 */
package unnamed;

import J.N;

import android.graphics.Rect;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.chromium.components.autofill.AutofillProvider;
import org.chromium.content_public.browser.WebContents;

public final class AutofillMenuHandler implements PanelProvider {
    public AutofillProviderHolder provider;

    @Override
    public final boolean attachView(MenuItemModel2 menuItem, WebContents wc, FrameLayout view) {
        AutofillProviderHolder holder;
        // Without a provider holder, nothing is handled and the caller sees false.
        if ((holder = this.provider) == null) {
            return false;
        }
        AutofillProvider autofillProvider = holder.autofillProvider;
        int itemId = menuItem.id;
        if (itemId == 2130775164) {
            // N.VJ is only called when the long read from the provider's f field is nonzero. For a
            // zero value the id still counts as handled.
            long nativeProvider = autofillProvider.f;
            if (nativeProvider != 0) {
                N.VJ(250, nativeProvider);
            }
        } else if (itemId == android.R.id.autofill) {
            // This branch acts only when k() is true and a(...) gives a non-null rect for the
            // field's bounds. Otherwise the method still returns true without requesting anything.
            if (autofillProvider.k()) {
                FocusedFieldInfo field = autofillProvider.e.b;
                Rect rect = autofillProvider.a(field.bounds);
                if (rect != null) {
                    autofillProvider.f();
                    AutofillManagerWrapper manager = autofillProvider.b();
                    ViewGroup containerView = autofillProvider.c;
                    int virtualId = autofillProvider.e.a(field.fieldIndex);
                    // A disabled or destroyed manager skips the request silently.
                    if (!manager.isDisabled() && !manager.isDestroyed()) {
                        if (AutofillManagerWrapper.isLoggable) AutofillManagerWrapper.log("requestAutofill");
                        // Any exception from requestAutofill is recorded under 12 and swallowed,
                        // so the method still reports the item as handled.
                        try {
                            manager.autofillManager.requestAutofill(containerView, virtualId, rect);
                        } catch (Exception e) {
                            AutofillErrorRecorder.recordException(12, e);
                        }
                    }
                }
            }
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final boolean canHandle(int i) {
        return true;
    }

    @Override
    public final List applyFilter(int i, List list) {
        return list;
    }

    @Override
    public final List search(int i, String query, boolean z, boolean z2) {
        AutofillProviderHolder holder;
        // Any typed text yields an empty list, so these entries appear only for an empty query.
        if (!query.isEmpty() || (holder = this.provider) == null) {
            return Collections.emptyList();
        }
        ArrayList arrayList = new ArrayList();
        AutofillProvider autofillProvider = holder.autofillProvider;
        long nativeProvider = autofillProvider.f;
        // The first entry needs a nonzero f value and N.ZJ(51, ...) returning true.
        if (nativeProvider != 0 && N.ZJ(51, nativeProvider)) {
            MenuItemBuilder builder = new MenuItemBuilder(2132018438);
            builder.orderCategory = 2130775164;
            builder.itemId = 2130775162;
            builder.setOrder(1, 100);
            builder.showAsAction = 6;
            arrayList.add(builder.build());
        }
        // This check is independent of the first one, so the list can hold zero, one or both
        // entries.
        if (autofillProvider.k()) {
            MenuItemBuilder builder2 = new MenuItemBuilder(android.R.string.autofill);
            builder2.orderCategory = android.R.id.autofill;
            builder2.itemId = 2130775162;
            builder2.setOrder(196608, 100);
            builder2.showAsAction = 4;
            arrayList.add(builder2.build());
        }
        return arrayList;
    }
}
