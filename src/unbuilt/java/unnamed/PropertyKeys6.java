/*
 * Exposes KEYS, computed once by PropertyModel.c from BaseModelKeys.ALL_KEYS and
 * SuggestionModelKeys.ALL_KEYS.
 */
package unnamed;

import org.chromium.ui.modelutil.PropertyModel;

public interface PropertyKeys6 {
    public static final TextHolder[] KEYS = PropertyModel.c(BaseModelKeys.ALL_KEYS, SuggestionModelKeys.ALL_KEYS);
}
