/*
 * A serializable record of one content setting rule: type, origin, pattern, setting, source,
 * optional expiration and an embargo flag. Only setting can change, through setSetting, which also
 * writes the new value through WebsitePreferenceBridge.
 */
package unnamed;

import java.io.Serializable;

import org.chromium.components.browser_ui.site_settings.WebsitePreferenceBridge;
import org.chromium.content_public.browser.BrowserContextHandle;

public final class ContentSettingRule implements Serializable {
    public final String origin;
    public final String pattern;
    public int setting;
    public final int type;
    public final int source;
    public final Integer expiration;
    public final boolean embargoed;

    public ContentSettingRule(int ruleType, String ruleOrigin, String rulePattern, int ruleSetting, int ruleSource, Integer ruleExpiration, boolean isEmbargoed) {
        this.type = ruleType;
        this.origin = ruleOrigin;
        this.pattern = rulePattern;
        this.setting = ruleSetting;
        this.source = ruleSource;
        this.expiration = ruleExpiration;
        this.embargoed = isEmbargoed;
    }

    public final void setSetting(BrowserContextHandle browserContextHandle, int newSetting) {
        // The field is updated before the bridge call, so it holds the new value even if that call
        // throws.
        this.setting = newSetting;
        String str = this.pattern;
        // A null pattern is sent as the wildcard "*", the same pattern the short constructor uses.
        if (str == null) {
            str = "*";
        }
        WebsitePreferenceBridge.b(browserContextHandle, this.type, this.origin, str, newSetting);
    }

    /**
     * Short form with pattern "*", source 14, no expiration and no embargo.
     */
    public ContentSettingRule(int ruleType, int ruleSetting, String ruleOrigin) {
        this(ruleType, ruleOrigin, "*", ruleSetting, 14, null, false);
    }
}
