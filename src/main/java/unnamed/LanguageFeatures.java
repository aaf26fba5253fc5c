/*
 * Declares a shared constant array of three Play services Feature descriptors, one per language
 * API name; all three pass the same numeric arguments -1 and 1L and the flag true, differing only
 * by name.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public abstract class LanguageFeatures {
    public static final Feature[] LANGUAGE_FEATURES =
            new Feature[]{
                new Feature(
                        -1,
                        1L,
                        "get_application_locale_suggestions_api",
                        true),
                new Feature(
                        -1,
                        1L,
                        "get_language_preferences_for_product_id_api",
                        true),
                new Feature(
                        -1,
                        1L,
                        "set_language_settings_api",
                        true),
            };
}
