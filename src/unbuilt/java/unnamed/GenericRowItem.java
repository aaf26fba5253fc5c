/*
 * TypeMapper that formats its subtitle from one string resource with the given value, and answers
 * true to both the option check and the sign-in check for any context.
 */
package unnamed;

import android.content.Context;

import org.chromium.content_public.browser.BrowserContextHandle;

public final class GenericRowItem extends TypeMapper {

    @Override
    public final String getSubtitle(Context context, String value) {
        return context.getString(2132018142, value);
    }

    @Override
    public final boolean isOptionEnabled(Context context) {
        return true;
    }

    @Override
    public final boolean isSignInAllowed(Context context) {
        return true;
    }

    public GenericRowItem(BrowserContextHandle handle, int type, String name) {
        super(handle, type, name);
    }
}
