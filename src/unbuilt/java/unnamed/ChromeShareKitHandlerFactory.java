/*
 * Builds a ChromeShareKitClickableTextHandler from a parameter map, copying the "chromeSessionId"
 * entry into its field only when it is a String; a missing or non-String value leaves the field
 * null.
 */
package unnamed;

import com.google.android.libraries.chrome.datasharing.configs.ChromeShareKitClickableTextHandler;

import java.util.Map;

public final class ChromeShareKitHandlerFactory implements HandlerProvider {
    @Override
    public final BaseMarker2 createHandler(Map map) {
        ChromeShareKitClickableTextHandler chromeShareKitClickableTextHandler = new ChromeShareKitClickableTextHandler();
        Object obj = map.get("chromeSessionId");
        chromeShareKitClickableTextHandler.a = (obj == null || !(obj instanceof String)) ? null : (String) obj;
        return chromeShareKitClickableTextHandler;
    }
}
