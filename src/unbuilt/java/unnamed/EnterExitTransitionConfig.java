/*
 * Holds the parts of an enter or exit transition (fade, slide, size change, scale and veil), plus
 * a hold flag and an effects map. equals, hashCode and toString work on the values of all seven
 * fields. The bitmask constructor resolves defaulted arguments and delegates to the full
 * constructor, which only assigns fields.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class EnterExitTransitionConfig {
    public final FadeConfig fade;
    public final SlideConfig slide;
    public final ChangeSizeConfig changeSize;
    public final OffsetKeyframe scale;
    public final VeilConfig veil;
    public final boolean hold;
    public final Map effectsMap;

    /**
     * Each set bit in defaults replaces an argument with its default: bits 1, 2, 4, 8 and 16 null
     * fade, slide, changeSize, scale and veil, and bit 64 swaps the map for
     * PlacementAlignment.EMPTY. hold is not a parameter here and is true exactly when bit 32 is
     * clear. Defaults 33 gives a null fade and hold false, while 0 keeps every argument and sets
     * hold true.
     */
    public EnterExitTransitionConfig(FadeConfig f, SlideConfig s, ChangeSizeConfig c, OffsetKeyframe sc, VeilConfig v, LinkedHashMap effectsMap, int defaults) {
        this((defaults & 1) != 0 ? null : f,
                (defaults & 2) != 0 ? null : s,
                (defaults & 4) != 0 ? null : c,
                (defaults & 8) != 0 ? null : sc,
                (defaults & 16) != 0 ? null : v,
                (defaults & 32) == 0,
                (defaults & 64) != 0 ? PlacementAlignment.EMPTY : effectsMap);
    }

    public EnterExitTransitionConfig(FadeConfig fadeConfig, SlideConfig slideConfig, ChangeSizeConfig changeSizeConfig, OffsetKeyframe scaleConfig, VeilConfig veilConfig, boolean hold, Map statesMap) {
        this.fade = fadeConfig;
        this.slide = slideConfig;
        this.changeSize = changeSizeConfig;
        this.scale = scaleConfig;
        this.veil = veilConfig;
        this.hold = hold;
        this.effectsMap = statesMap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EnterExitTransitionConfig) {
                EnterExitTransitionConfig config = (EnterExitTransitionConfig) obj;
                if (!RuntimeUtils.equalsNullSafe(this.fade, config.fade)) {
                    return false;
                }
                if (!RuntimeUtils.equalsNullSafe(this.slide, config.slide)) {
                    return false;
                }
                if (!RuntimeUtils.equalsNullSafe(this.changeSize, config.changeSize)) {
                    return false;
                }
                if (!RuntimeUtils.equalsNullSafe(this.scale, config.scale)) {
                    return false;
                }
                if (!RuntimeUtils.equalsNullSafe(this.veil, config.veil)) {
                    return false;
                }
                // !this.hold == config.hold is true exactly when the two flags differ, which makes
                // the configs unequal.
                if (!this.hold == config.hold) return false;
                return RuntimeUtils.equalsNullSafe(this.effectsMap, config.effectsMap);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        FadeConfig fadeConfig = this.fade;
        int result = (fadeConfig != null ? fadeConfig.hashCode() : 0) * 31;
        SlideConfig slideConfig = this.slide;
        result = (result + (slideConfig != null ? slideConfig.hashCode() : 0)) * 31;
        ChangeSizeConfig changeSizeConfig = this.changeSize;
        result = (result + (changeSizeConfig != null ? changeSizeConfig.hashCode() : 0)) * 31;
        OffsetKeyframe scaleConfig = this.scale;
        result = (result + (scaleConfig != null ? scaleConfig.hashCode() : 0)) * 31;
        VeilConfig veilConfig = this.veil;
        result = (result + (veilConfig != null ? veilConfig.hashCode() : 0)) * 31;
        result = (result + Boolean.hashCode(this.hold)) * 31;
        return result + ((Object)this.effectsMap).hashCode();
    }

    @Override
    public final String toString() {
        return "EnterExitTransitionConfig(fade=" + this.fade + ", " +
                "slide=" + this.slide + ", " +
                "changeSize=" + this.changeSize + ", " +
                "scale=" + this.scale + ", " +
                "veil=" + this.veil + ", " +
                "hold=" + this.hold + ", " +
                "effectsMap=" + this.effectsMap + ")";
    }
}
