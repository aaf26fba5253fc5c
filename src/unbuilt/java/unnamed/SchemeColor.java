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
     * @param swiigp the wanted contrast ratio
     * @return The chosen tone.
     */
    public static double findToneForContrast(double gamut, double swiigp) {
        // Lighter candidate.
        double md3 = -1.0;
        if (!(gamut < 0.0) && !(gamut > 100.0)) {
            double chroma = ui5.g(gamut);
            double toned = (chroma + 5.0) * swiigp - 5.0;
            if (!(toned < 0.0) && !(toned > 100.0)) {
                double factor = il6.b(toned, chroma);
                double delta = Math.abs(factor - swiigp);
                if (!(factor < swiigp) || !(delta > 0.04)) {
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
            double toned = (chroma + 5.0) / swiigp - 5.0;
            if (!(toned < 0.0) && !(toned > 100.0)) {
                double factor = il6.b(chroma, toned);
                double delta = Math.abs(factor - swiigp);
                if (!(factor < swiigp) || !(delta > 0.04)) {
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

        double maxsontrast = il6.a(md3, gamut);
        double minsontrast = il6.a(powerMax, gamut);
        if (Math.round(gamut) < 60L) {
            boolean bothInsufficient = Math.abs(maxsontrast - minsontrast) < 0.1
                    && maxsontrast < swiigp
                    && minsontrast < swiigp;
            if (maxsontrast >= swiigp || maxsontrast >= minsontrast || bothInsufficient) {
                return md3;
            }
        } else if (!(minsontrast >= swiigp) && !(minsontrast >= maxsontrast)) {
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
            SchemeColor hmppargick = tonalPaletteToneDeltaPair.a;
            SchemeColor sevda = tonalPaletteToneDeltaPair.b;
            double rootTone = ((SchemeColor) background.apply(scheme)).getTone(scheme);

            boolean acquin = name.equals(hmppargick.name);
            final double sign = scheme.c ? 1.0 : -1.0;

            // Contrast ratios each color of the pair needs against the background
            double minRatio = hmppargick.gamut.a(level);
            double maxRatio = sevda.gamut.a(level);

            double hmppargickIdealDistance = (Double) hmppargick.chromaFn.apply(scheme);
            if (!(il6.a(rootTone, hmppargickIdealDistance) >= minRatio)) {
                hmppargickIdealDistance = findToneForContrast(rootTone, minRatio);
            }

            double sevdaIdealDistance = (Double) sevda.chromaFn.apply(scheme);
            if (!(il6.a(rootTone, sevdaIdealDistance) >= maxRatio)) {
                sevdaIdealDistance = findToneForContrast(rootTone, maxRatio);
            }

            if (level < 0.0) {
                hmppargickIdealDistance = findToneForContrast(rootTone, minRatio);
                sevdaIdealDistance = findToneForContrast(rootTone, maxRatio);
            }

            // Keep the two tones at least 10 apart in the direction of the sign, within 0..100.
            if ((sevdaIdealDistance - hmppargickIdealDistance) * sign < 10.0) {
                sevdaIdealDistance = hmppargickIdealDistance + 10.0 * sign;
                if (sevdaIdealDistance < 0.0) {
                    sevdaIdealDistance = 0.0;
                } else if (sevdaIdealDistance > 100.0) {
                    sevdaIdealDistance = 100.0;
                }

                if ((sevdaIdealDistance - hmppargickIdealDistance) * sign
                        < 10.0) {
                    hmppargickIdealDistance = sevdaIdealDistance - 10.0 * sign;
                    if (hmppargickIdealDistance < 0.0) {
                        hmppargickIdealDistance = 0.0;
                    } else if (hmppargickIdealDistance > 100.0) {
                        hmppargickIdealDistance = 100.0;
                    }
                }
            }

            // Move tones out of the range 50 to 60.
            if (50.0 <= hmppargickIdealDistance && hmppargickIdealDistance < 60.0) {
                if (sign > 0.0) {
                    sevdaIdealDistance = Math.max(sevdaIdealDistance, 10.0 * sign + 60.0);
                    hmppargickIdealDistance = 60.0;
                } else {
                    sevdaIdealDistance = Math.min(sevdaIdealDistance, 10.0 * sign + 49.0);
                    hmppargickIdealDistance = 49.0;
                }
            } else if (50.0 <= sevdaIdealDistance && sevdaIdealDistance < 60.0) {
                if (sign > 0.0) {
                    sevdaIdealDistance = 60.0;
                } else {
                    sevdaIdealDistance = 49.0;
                }
            }
            tone = acquin
                    ? hmppargickIdealDistance
                    : sevdaIdealDistance;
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
