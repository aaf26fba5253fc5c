/*
 * Declares property-model keys for a tab bottom sheet, a writable summary and a title color id;
 * ALL_PROPERTIES is built by PropertyModel.c from CommonProperties.BASE_KEYS and these two keys.
 */
package unnamed;

import org.chromium.ui.modelutil.PropertyModel;

public abstract class TabBottomSheetProperties {
    public static final WritableModelKey SUMMARY_PROPERTY = new WritableModelKey("SUMMARY", false);
    public static final ColorPropertyKey TITLE_COLOR_PROPERTY = new ColorPropertyKey("TITLE_COLOR_ID");

    public static final ModelKey[] ALL_PROPERTIES =
            PropertyModel.c(CommonProperties.BASE_KEYS, new ModelKey[] {SUMMARY_PROPERTY, TITLE_COLOR_PROPERTY});
}
