package unnamed;

import J.N;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.glic.GlicKeyedServiceImpl;
import org.chromium.chrome.browser.glic.settings.GlicSettings;

/**
 * Takes the Boolean result and passes it, with the Chrome.Glic.AutoBrowseSettingEnabled key, to
 * the settings' k1.k. It then forwards the unboxed value to N.VJZ when service.a is nonzero.
 */
public final class AutoBrowseSettingCallback implements Callback {
   public GlicSettings settings;
   public GlicKeyedServiceImpl glicService;

   @Override
   public final void onResult(Object result) {
      GlicSettings glicSettings = this.settings;
      GlicKeyedServiceImpl service = this.glicService;
      Boolean enabled = (Boolean)result;
      SettingsDefaults defaults = GlicSettings.t1;
      glicSettings.k1.k("Chrome.Glic.AutoBrowseSettingEnabled", enabled);
      // Unboxing comes after the k1.k call, so a null result reaches that call before the
      // NullPointerException thrown here.
      boolean enabledValue = enabled.booleanValue();
      long nativePointer = service.a;
      if (nativePointer != 0L) {
         N.VJZ(11, nativePointer, enabledValue);
      }
   }
}
