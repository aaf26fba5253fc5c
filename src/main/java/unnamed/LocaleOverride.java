/*
 * Singleton that, when enabled, pushes a language choice into a context's resources. applyOverride
 * asks createConfiguration for a fresh Configuration whose locale list is built from languageTag
 * and the context's current locale tags. It then writes that Configuration into the context's
 * Resources and makes its locale list the process default. INSTANCE starts with the JVM default
 * locale and enabled false, so applyOverride does nothing until enabled is set.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

import java.util.Locale;

import org.chromium.base.DeviceInfo;

public final class LocaleOverride {
    public static final LocaleOverride INSTANCE;
    public Locale locale;
    public boolean enabled = false;

    public String languageTag;

    static {
        LocaleOverride localeOverride = new LocaleOverride();
        localeOverride.locale = Locale.getDefault();
        INSTANCE = localeOverride;
    }

    public final Configuration createConfiguration(Context context) {
        Configuration configuration = new Configuration();
        configuration.fontScale = 0.0f;
        String tag = this.languageTag;
        // replaceFirst treats its first argument as a regular expression and removes at most one
        // match from the current tag string.
        String otherTags = context.getResources().getConfiguration().getLocales().toLanguageTags().replaceFirst(String.format("", tag), "");
        Object[] formatArgs = new Object[2];
        formatArgs[0] = tag;
        formatArgs[1] = otherTags;
        configuration.setLocales(LocaleList.forLanguageTags(String.format("", formatArgs)));
        return configuration;
    }

    public final void applyOverride(Context context) {
        // When disabled, the context's resources and the default locale list are left untouched.
        if (this.enabled) {
            Configuration configuration = createConfiguration(context);
            Resources resources = context.getResources();
            // When DeviceInfo.d() returns true, the current densityDpi is copied in so the update
            // keeps the existing density instead of the fresh Configuration's value.
            if (DeviceInfo.d()) {
                configuration.densityDpi = resources.getConfiguration().densityDpi;
            }
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            // LocaleList.setDefault makes the new list the process default, so code that reads the
            // default sees the override as well as these Resources.
            LocaleList.setDefault(configuration.getLocales());
        }
    }
}
