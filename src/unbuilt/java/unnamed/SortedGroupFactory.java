/*
 * Builds a best-effort FontRequestInfo for a named family using the default provider, the given
 * family holder, the default style and a variation settings list kept in axis-name order.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public abstract class SortedGroupFactory {
    public static FontRequestInfo createSortedGroup(NonEmptyName nonEmptyName, FontFamilyHolder fontFamilyHolder) {
        UniqueKeySettings uniqueKeySettings;
        FontProvider fontProvider = DefaultFonts.PROVIDER;
        // The settings list starts empty, so the order check below exits at once and the original
        // object is kept.
        FontVariationSetting[] fontVariationSettingArr = new FontVariationSetting[0];
        UniqueKeySettings uniqueKeySettings2 = new UniqueKeySettings(fontVariationSettingArr);
        String str = nonEmptyName.name;
        List list2 = uniqueKeySettings2.settings;
        int i = 0;
        // Sorts the settings by axis name only when they are not already in order.
        while (true) {
            // Compares each neighbouring pair; a list of zero or one setting exits at once, since
            // size - 1 is then at most 0.
            if (i >= list2.size() - 1) {
                uniqueKeySettings = uniqueKeySettings2;
                break;
            }
            // The first descending pair, such as axis b followed by axis a, triggers a full sort
            // into a new UniqueKeySettings; an ordered list keeps the original object.
            if (((FontVariationSetting) list2.get(i)).axisName.compareTo(((FontVariationSetting) list2.get(i + 1)).axisName) > 0) {
                AxisNameComparator axisNameComparator = new AxisNameComparator();
                FontVariationSetting[] fontVariationSettingArr2 = (FontVariationSetting[]) CollectionUtils.sortedWith(list2, axisNameComparator).toArray(new FontVariationSetting[0]);
                uniqueKeySettings = new UniqueKeySettings((FontVariationSetting[]) Arrays.copyOf(fontVariationSettingArr2, fontVariationSettingArr2.length));
                break;
            }
            i++;
        }
        FontStyleType fontStyleType = FontStyleType.DEFAULT;
        FontRequestInfo fontRequestInfo = new FontRequestInfo(2, fontStyleType, uniqueKeySettings);
        // The name comes from NonEmptyName, so the family name holds whatever that wrapper
        // carries.
        fontRequestInfo.familyName = str;
        fontRequestInfo.provider = fontProvider;
        fontRequestInfo.familyHolder = fontFamilyHolder;
        fontRequestInfo.settings = uniqueKeySettings;
        fontRequestInfo.bestEffort = true;
        return fontRequestInfo;
    }
}
