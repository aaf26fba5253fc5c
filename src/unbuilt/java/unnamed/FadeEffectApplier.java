/*
 * Applies and removes an edge-fade RenderEffect on one view at a time, using an AGSL runtime
 * shader. apply tracks the view through a weak reference and clamps strengths to [0, 1]. It scales
 * fade widths to fit the size and resets uniforms only when inputs differ from lastParams. A
 * failure to build or set the shader disables the applier for the life of the object. clear
 * removes the effect from the tracked view and resets all tracking.
 */
package unnamed;

import android.graphics.RenderEffect;
import android.graphics.RuntimeShader;
import android.os.Build;
import android.util.Log;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Objects;

public final class FadeEffectApplier {

    /**
     * Created lazily on the first successful apply path and reused for later calls and views.
     */
    public RuntimeShader shader = null;
    /**
     * Weak, so tracking does not keep the view from being garbage collected.
     */
    public WeakReference<View> viewRef = null;

    /**
     * Inputs of the last successful apply, compared so that unchanged calls skip rebuilding the
     * effect.
     */
    public ItemMetrics lastParams = null;
    public boolean effectApplied = false;
    /**
     * Shared by apply and clear failures, so only the first failure of either kind is logged.
     */
    public boolean loggedError = false;
    public boolean disabled = false;

    /**
     * Scales each pixel by an alpha that ramps from 1 - strength at the edge to 1 at the fade
     * width. For example, with startPx 20 and strength 0.6, pos 10 gives mix(0.4, 1, 0.5) = 0.7.
     * In RTL horizontal mode the start fade sits on the right edge.
     */
    private static final String COMPOSITE_RENDER_SHADER =
            "uniform shader image;\n"
            + "uniform float startPx;\n"
            + "uniform float endPx;\n"
            + "uniform float startStrength;\n"
            + "uniform float endStrength;\n"
            + "uniform float size;\n"
            + "uniform int isHorizontal;\n"
            + "uniform int isRtl;\n"
            + "half4 main(float2 fragCoord) {\n"
            + "    half4 color = image.eval(fragCoord);\n"
            + "    float pos = isHorizontal == 1 ? fragCoord.x : fragCoord.y;\n"
            + "    float alpha = 1.0;\n"
            + "    if (isHorizontal == 1 && isRtl == 1) {\n"
            + "        if (endPx > 0.0 && pos < endPx) {\n"
            + "            float factor = clamp(pos / endPx, 0.0, 1.0);\n"
            + "            alpha *= mix(1.0 - endStrength, 1.0, factor);\n"
            + "        }\n"
            + "        if (startPx > 0.0 && pos > (size - startPx)) {\n"
            + "            float factor = clamp((size - pos) / startPx, 0.0, 1.0);\n"
            + "            alpha *= mix(1.0 - startStrength, 1.0, factor);\n"
            + "        }\n"
            + "    } else {\n"
            + "        if (startPx > 0.0 && pos < startPx) {\n"
            + "            float factor = clamp(pos / startPx, 0.0, 1.0);\n"
            + "            alpha *= mix(1.0 - startStrength, 1.0, factor);\n"
            + "        }\n"
            + "        if (endPx > 0.0 && pos > (size - endPx)) {\n"
            + "            float factor = clamp((size - pos) / endPx, 0.0, 1.0);\n"
            + "            alpha *= mix(1.0 - endStrength, 1.0, factor);\n"
            + "        }\n"
            + "    }\n"
            + "    return color * alpha;\n"
            + "}\n";

    /**
     * Scratch buffer for the fitted start and end widths, reused across calls.
     */
    public final float[] clampedPx = new float[2];

    public final boolean apply(View targetView, boolean isHorizontal, boolean isRtl, int size,
            int startPx, int endPx, float startStrength, float endStrength) {

        // With a null view, a disabled applier or an API level below 33, any recorded effect is
        // cleared and false is returned.
        if (targetView == null || this.disabled || Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // Runtime shaders are unavailable before API 33.
            if (this.effectApplied) {
                clear(targetView);
            }
            return false;
        }

        View previous = viewRef == null ? null : viewRef.get();
        // Switching views first strips the effect from the old view and forgets its parameters.
        if (!Objects.equals(previous, targetView)) {
            if (previous != null && effectApplied) {
                clearRenderEffect(previous, "Failed to clear RenderEffect from previous view");
            }
            effectApplied = false;
            lastParams = null;
            viewRef = new WeakReference<>(targetView);
        }

        float clampedStartStrength = Math.max(0f, Math.min(1f, startStrength));
        float clampedEndStrength = Math.max(0f, Math.min(1f, endStrength));

        // A fade counts only if both its width and its clamped strength are positive.
        boolean hasStartFade = startPx > 0 && clampedStartStrength > 0f;
        boolean hasEndFade = endPx > 0 && clampedEndStrength > 0f;

        // With nothing to draw, any existing effect is removed but the call still reports success.
        if (size <= 0 || (!hasStartFade && !hasEndFade)) {
            if (effectApplied) {
                clearRenderEffect(targetView, "Failed to clear RenderEffect");
                lastParams = null;
                effectApplied = false;
            }
            return true;
        }

        // Strengths are compared after clamping, so inputs of 1.5 and 1.0 count as equal.
        if (!effectApplied || lastParams == null
                || lastParams.horizontal != isHorizontal
                || lastParams.rtl != isRtl
                || lastParams.size != size
                || lastParams.startPx != startPx
                || lastParams.endPx != endPx
                || Float.compare(lastParams.startStrength, clampedStartStrength) != 0
                || Float.compare(lastParams.endStrength, clampedEndStrength) != 0) {

            float startFade = hasStartFade ? startPx : 0f;
            float endFade = hasEndFade ? endPx : 0f;

            float sizeFloat = size;
            float[] copy = clampedPx;
            if (copy.length >= 2) {
                float startFadeValue = Math.max(0f, startFade);
                float endFadeValue = Math.max(0f, endFade);
                float total = startFadeValue + endFadeValue;
                // Scale both fades down when together they exceed the available size.
                if (total > sizeFloat && sizeFloat > 0f) {
                    // For example, size 100 with fades 80 and 40 scales by 100/120 to about 66.7
                    // and 33.3.
                    float scale = sizeFloat / total;
                    startFadeValue *= scale;
                    endFadeValue *= scale;
                    // Keeps the end width within the space left after the start width, in case
                    // float rounding pushes the sum past size.
                    endFadeValue = Math.max(0f, Math.min(endFadeValue, sizeFloat - startFadeValue));
                }
                copy[0] = startFadeValue;
                copy[1] = endFadeValue;
            }
            startFade = copy[0];
            endFade = copy[1];

            try {
                RuntimeShader localShader = shader;
                if (localShader == null) {
                    localShader = new RuntimeShader(COMPOSITE_RENDER_SHADER);
                    shader = localShader;
                }
                localShader.setFloatUniform("startPx", startFade);
                localShader.setFloatUniform("endPx", endFade);
                localShader.setFloatUniform("startStrength", clampedStartStrength);
                localShader.setFloatUniform("endStrength", clampedEndStrength);
                localShader.setFloatUniform("size", sizeFloat);
                localShader.setIntUniform("isHorizontal", isHorizontal ? 1 : 0);
                localShader.setIntUniform("isRtl", isRtl ? 1 : 0);
                targetView.setRenderEffect(RenderEffect.createRuntimeShaderEffect(localShader, "image"));
            } catch (RuntimeException | LinkageError error) {
                disabled = true;
                if (!loggedError) {
                    Log.w("FadeEffectApplier", "Failed to apply RenderEffect", error);
                    loggedError = true;
                }
                return false;
            }

            // Raw pixel widths are stored rather than fitted ones, so the comparison above matches
            // the caller's own inputs.
            effectApplied = true;
            ItemMetrics tracked = new ItemMetrics();
            tracked.horizontal = isHorizontal;
            tracked.rtl = isRtl;
            tracked.size = size;
            tracked.startPx = startPx;
            tracked.endPx = endPx;
            tracked.startStrength = clampedStartStrength;
            tracked.endStrength = clampedEndStrength;
            lastParams = tracked;
        }

        return true;
    }

    /**
     * A view that differs from the tracked one is ignored and the tracked view is cleared instead;
     * null also means the tracked view. Tracking is reset even when no effect was applied.
     */
    public final void clear(View targetView) {
        if (effectApplied) {
            View previous = viewRef == null ? null : viewRef.get();
            View target = (targetView != null) ? targetView : previous;
            if (target != null && target.equals(previous)) {
                clearRenderEffect(target, "Failed to clear RenderEffect");
            } else if (previous != null) {
                clearRenderEffect(previous, "Failed to clear RenderEffect from previous view");
            }
        }
        viewRef = null;
        effectApplied = false;
        lastParams = null;
    }

    /**
     * Clearing failures are logged once and swallowed, and the applier stays enabled.
     */
    public final void clearRenderEffect(View view, String message) {
        try {
            ViewCompatHelper.clearRenderEffect(view);
        } catch (RuntimeException | LinkageError error) {
            if (!loggedError) {
                Log.w("FadeEffectApplier", message, error);
                loggedError = true;
            }
        }
    }
}
