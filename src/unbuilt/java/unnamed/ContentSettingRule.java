package unnamed;

import java.io.Serializable;

import org.chromium.components.browser_ui.site_settings.WebsitePreferenceBridge;
import org.chromium.content_public.browser.BrowserContextHandle;

/**
 * One content setting exception for an origin. Only setting can change.
 */
public final class ContentSettingRule implements Serializable {
    public final String origin;
    public final String pattern;
    public int setting;
    public final int type;
    public final int source;
    public final Integer expiration;
    public final boolean embargoed;

    public ContentSettingRule(int i, String str, String str2, int i2, int i3, Integer num, boolean z) {
        this.type = i;
        this.origin = str;
        this.pattern = str2;
        this.setting = i2;
        this.source = i3;
        this.expiration = num;
        this.embargoed = z;
    }

    /**
     * Updates the local value before writing it through the bridge.
     */
    public final void setSetting(BrowserContextHandle browserContextHandle, int i) {
        this.setting = i;
        String str = this.pattern;
        // A null pattern is sent as the wildcard "*".
        if (str == null) {
            str = "*";
        }
        WebsitePreferenceBridge.b(browserContextHandle, this.type, this.origin, str, i);
    }

    /**
     * Uses a wildcard pattern, source 14, no expiration, and no embargo.
     */
    public ContentSettingRule(int i, int i2, String str) {
        this(i, str, "*", i2, 14, null, false);
    }
}
