/*
 * NFC permission type that reports the system NFC setting and whether access is possible through
 * NfcSystemLevelSetting. It also supplies the NFC settings intent and two resource strings, and
 * passes its construction arguments to TypeMapper.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import org.chromium.components.permissions.nfc.NfcSystemLevelSetting;
import org.chromium.content_public.browser.BrowserContextHandle;

public final class NfcSettingsPermission extends TypeMapper {
    @Override
    public final boolean isSystemSettingEnabled() {
        return NfcSystemLevelSetting.isNfcSystemLevelSettingEnabled();
    }

    @Override
    public final Intent getSystemSettingIntent() {
        Intent intent = new Intent("android.settings.NFC_SETTINGS");
        // Returns the intent only if some activity resolves it through the application package
        // manager; otherwise it returns null, so callers must handle a missing settings screen.
        return intent.resolveActivity(AppContextHolder.applicationContext.getPackageManager()) == null ? null : intent;
    }

    @Override
    public final String getPrimaryText(Context context) {
        return context.getString(2132018136);
    }

    @Override
    public final String getSecondaryText(Context context) {
        return context.getString(2132018137);
    }

    @Override
    public final boolean isAccessPossible() {
        return NfcSystemLevelSetting.isNfcAccessPossible();
    }

    public NfcSettingsPermission(BrowserContextHandle browserContextHandle, int type, String name) {
        super(browserContextHandle, type, name);
    }
}
