/*
 * Supplies extractors; the default URI-aware version ignores the URI and the map and just
 * delegates.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public interface ExtractorFactory {
    ModuleEntry[] createExtractors();

    default ModuleEntry[] extractorsFor(Uri uri, Map map) {
        return createExtractors();
    }
}
