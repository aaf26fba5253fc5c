/*
 * Maps a small integer key to a color or dimension value for hub UI, choosing among several
 * schemes by a variant byte fixed at construction. context must be assigned before map is called,
 * because every branch reads it.
 */
package unnamed;

import android.content.Context;

import org.chromium.chrome.browser.hub.HubToolbarView;

public final class HubColorProvider implements IntMapper {
    /**
     * Selects the branch in map; values 0 to 7 have their own cases and any other value behaves
     * like 5.
     */
    public final byte variant;
    public Context context;

    public HubColorProvider(byte variant) {
        this.variant = variant;
    }

    @Override
    public final int map(int key) {
        boolean z = HubToolbarView.$assertionsOff;
        Context context = this.context;
        switch (this.variant) {
            case 0:
                if (key == 0) {
                    return ColorUtils3.resolveColor(2131034575, context, "HubColors");
                }
                if (key != 1) {
                    return 0;
                }
                return context.getColor(2131165599);
            case 1:
                if (key == 0) {
                    return SemanticColorUtils.getBgColorQuaternary(context);
                }
                if (key != 1) {
                    return 0;
                }
                return context.getColor(2131168086);
            case 2:
                if (key == 0) {
                    return ColorUtils3.resolveColor(2131034571, context, "SemanticColorUtils");
                }
                if (key != 1) {
                    return 0;
                }
                return context.getColor(2131168088);
            case 3:
                // Unlike the other color variants, every key except 1 falls through to the primary
                // icon color here, so key 0 and key 9 give the same result.
                if (key == 1) {
                    return context.getColor(2131165305);
                }
                return SemanticColorUtils.getIconColorPrimary(context);
            case 4:
                if (key == 0) {
                    return context.getColor(2131165678);
                }
                if (key != 1) {
                    return 0;
                }
                return context.getColor(2131165681);
            case 5:
                // Variants 5 and 6 pass the key straight to DimensionUtils instead of testing it
                // against 0 and 1.
                return DimensionUtils.getValue(context, key);
            case 6:
                return DimensionUtils.getAlternateValue(context, key);
            case 7:
                if (key == 0) {
                    return context.getColor(2131167066);
                }
                if (key != 1) {
                    // An unknown key in variant 7 still calls getColor, with resource id 0, rather
                    // than returning 0 directly.
                    return context.getColor(0);
                }
                return context.getColor(2131167081);
            default:
                return DimensionUtils.getValue(context, key);
        }
    }
}
