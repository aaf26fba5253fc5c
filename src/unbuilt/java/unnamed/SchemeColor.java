package unnamed;

import java.util.HashMap;
import java.util.function.Function;

/**
 * A color whose tone is computed for a scheme, optionally keeping a minimum contrast against a
 * background color and a minimum distance to a paired color.
 */
public final class SchemeColor {
    public HashMap cache;
    public String name;
    public Function lightnessFn;
    public Function chromaFn;
    public boolean isDark;
    public Function hueFn;
    public jl6 gamut;
    public Function contrastFn;
    public x6g lastSolution;

    /**
     * Offset applied to a found tone.
     */
    private static final double PADDING = 0.4;

    /**
     * Searches a tone with at least the given contrast ratio to a tone, trying a lighter and a
     * darker candidate.
     *
     * @param gamut the tone to contrast with
     * @param ratio the wanted contrast ratio
     * @return The chosen tone.
     */
    public static double findToneForContrast(double gamut, double ratio) {
        // Lighter candidate.
        double md3 = -1.0;
        if (!(gamut < 0.0) && !(gamut > 100.0)) {
            double chroma = ui5.g(gamut);
            double toned = (chroma + 5.0) * ratio - 5.0;
            if (!(toned < 0.0) && !(toned > 100.0)) {
                double factor = il6.b(toned, chroma);
                double delta = Math.abs(factor - ratio);
                if (!(factor < ratio) || !(delta > 0.04)) {
                    double result = ui5.c(toned / 100.0) * 116.0
                            - 16.0
                            + PADDING;
                    if (!(result < 0.0) && !(result > 100.0)) {
                        md3 = result;
                    }
                }
            }
        }
        if (md3 < 0.0) {
            md3 = 100.0;
        }

        // Darker candidate.
        double power = -1.0;
        if (!(gamut < 0.0) && !(gamut > 100.0)) {
            double chroma = ui5.g(gamut);
            double toned = (chroma + 5.0) / ratio - 5.0;
            if (!(toned < 0.0) && !(toned > 100.0)) {
                double factor = il6.b(chroma, toned);
                double delta = Math.abs(factor - ratio);
                if (!(factor < ratio) || !(delta > 0.04)) {
                    double result = ui5.c(toned / 100.0) * 116.0
                            - 16.0
                            - PADDING;
                    if (!(result < 0.0) && !(result > 100.0)) {
                        power = result;
                    }
                }
            }
        }
        double powerMax = Math.max(0.0, power);

        double lighterContrast = il6.a(md3, gamut);
        double darkerContrast = il6.a(powerMax, gamut);
        if (Math.round(gamut) < 60L) {
            boolean bothInsufficient = Math.abs(lighterContrast - darkerContrast) < 0.1
                    && lighterContrast < ratio
                    && darkerContrast < ratio;
            if (lighterContrast >= ratio || lighterContrast >= darkerContrast || bothInsufficient) {
                return md3;
            }
        } else if (!(darkerContrast >= ratio) && !(darkerContrast >= lighterContrast)) {
            return md3;
        }
        return powerMax;
    }

    public SchemeColor(
            String name,
            Function lightnessFn,
            Function chromaFn,
            boolean isDark,
            Function hueFn,
            jl6 relativeLuminance,
            Function contrastCurve) {
        cache = new HashMap<>();
        this.name = name;
        this.lightnessFn = lightnessFn;
        this.chromaFn = chromaFn;
        this.isDark = isDark;
        this.hueFn = hueFn;
        this.gamut = relativeLuminance;
        this.contrastFn = contrastCurve;
        lastSolution = null;
    }

    /**
     * Creates a color without background or paired color.
     *
     * @param name the name of the color
     * @param lightnessFn first function of the color
     * @param chromaFn function that returns the tone of the color
     * @return the color
     */
    public static SchemeColor create(String name, Function lightnessFn, Function chromaFn) {
        return new SchemeColor(name, lightnessFn, chromaFn, /* isDark= */ false,
                /* hueFn= */ null, /* relativeLuminance= */ null,
                /* contrastCurve= */ null);
    }

    public final double getTone(ftn scheme) {
        Function background = hueFn;
        double level = scheme.d;
        Function contrast = contrastFn;
        double tone;

        if (contrast != null) {
            l8t tonalPaletteToneDeltaPair =
                    (l8t) contrast.apply(scheme);
            SchemeColor roleA = tonalPaletteToneDeltaPair.a;
            SchemeColor roleB = tonalPaletteToneDeltaPair.b;
            double rootTone = ((SchemeColor) background.apply(scheme)).getTone(scheme);

            boolean isRoleA = name.equals(roleA.name);
            final double sign = scheme.c ? 1.0 : -1.0;

            // Contrast ratios each color of the pair needs against the background
            double minRatio = roleA.gamut.a(level);
            double maxRatio = roleB.gamut.a(level);

            double roleATone = (Double) roleA.chromaFn.apply(scheme);
            if (!(il6.a(rootTone, roleATone) >= minRatio)) {
                roleATone = findToneForContrast(rootTone, minRatio);
            }

            double roleBTone = (Double) roleB.chromaFn.apply(scheme);
            if (!(il6.a(rootTone, roleBTone) >= maxRatio)) {
                roleBTone = findToneForContrast(rootTone, maxRatio);
            }

            if (level < 0.0) {
                roleATone = findToneForContrast(rootTone, minRatio);
                roleBTone = findToneForContrast(rootTone, maxRatio);
            }

            // Keep the two tones at least 10 apart in the direction of the sign, within 0..100.
            if ((roleBTone - roleATone) * sign < 10.0) {
                roleBTone = roleATone + 10.0 * sign;
                if (roleBTone < 0.0) {
                    roleBTone = 0.0;
                } else if (roleBTone > 100.0) {
                    roleBTone = 100.0;
                }

                if ((roleBTone - roleATone) * sign
                        < 10.0) {
                    roleATone = roleBTone - 10.0 * sign;
                    if (roleATone < 0.0) {
                        roleATone = 0.0;
                    } else if (roleATone > 100.0) {
                        roleATone = 100.0;
                    }
                }
            }

            // Move tones out of the range 50 to 60.
            if (50.0 <= roleATone && roleATone < 60.0) {
                if (sign > 0.0) {
                    roleBTone = Math.max(roleBTone, 10.0 * sign + 60.0);
                    roleATone = 60.0;
                } else {
                    roleBTone = Math.min(roleBTone, 10.0 * sign + 49.0);
                    roleATone = 49.0;
                }
            } else if (50.0 <= roleBTone && roleBTone < 60.0) {
                if (sign > 0.0) {
                    roleBTone = 60.0;
                } else {
                    roleBTone = 49.0;
                }
            }
            tone = isRoleA
                    ? roleATone
                    : roleBTone;
        } else {
            tone = (Double) chromaFn.apply(scheme);
            if (background != null) {
                double rootTone = ((SchemeColor) background.apply(scheme)).getTone(scheme);
                double ratio = gamut.a(level);
                if (!(il6.a(rootTone, tone) >= ratio)) {
                    tone = findToneForContrast(rootTone, ratio);
                }
                if (level < 0.0) {
                    tone = findToneForContrast(rootTone, ratio);
                }

                if (isDark
                        && 50.0 <= tone
                        && tone < 60.0) {
                    // Use 49 if it has enough contrast, else 60.
                    tone = il6.a(49.0, rootTone) >= ratio
                            ? 49.0
                            : 60.0;
                }
            }
        }
        return tone;
    }

    public SchemeColor() {
    }
}
