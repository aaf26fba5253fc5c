/*
 * Returns a one-entry extras map from the key "URL" to the constructor's url. It returns null, not
 * an empty map, when that url is missing.
 */
package unnamed;

import android.text.TextUtils;

import java.util.AbstractMap;
import java.util.Map;

public final class UrlParamsProvider implements ExtrasProvider {
    public final String url;

    public UrlParamsProvider(final String url) {
        super();
        this.url = url;
    }

    @Override
    public final Map getExtras() {
        // TextUtils.isEmpty treats a null url and an empty string alike, so both reach the null
        // return below.
        if (!TextUtils.isEmpty((CharSequence)this.url)) {
            return Map.ofEntries((Map.Entry<?, ?>[])new Map.Entry[] { new AbstractMap.SimpleEntry<Object, Object>("URL", this.url) });
        }
        return null;
    }
}
