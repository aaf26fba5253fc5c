/*
 * Per animation frame, rewrites three ring fields from interpolatedTime, choosing the formula by
 * spinner.c0, and calls ring.a() after each write. The non-finishing branch also sets spinner.W
 * and invalidates the spinner.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class SpinnerAnimation extends Animation {
    public final f7g ring;
    public final g7g spinner;

    public SpinnerAnimation(g7g spinner, f7g ring) {
        this.ring = ring;
        this.spinner = spinner;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation t) {
        g7g spinner = this.spinner;
        boolean finishing = spinner.c0;
        f7g progressRing = this.ring;
        if (finishing) {
            g7g.a(interpolatedTime, progressRing);
            // For example, n = 1.0 gives floor(1.25) + 1 = 2, so g moves from 1.0 to 2.0 and
            // reaches 1.5 at t = 0.5.
            float targetRotation = (float) (Math.floor(progressRing.n / 0.8f) + 1.0d);
            // h is divided by r times 2π and passed through Math.toRadians. The result is then
            // subtracted from the trim span.
            float filledTrimLength =
                    (float) Math.toRadians(progressRing.h / (progressRing.r * 6.283185307179586d));
            float startingStartTrim = progressRing.l;
            float startingEndTrim = progressRing.m;
            float startingRotation = progressRing.n;
            // Moves e linearly from l at t = 0 to m minus filledTrimLength at t = 1, while f is
            // held at m.
            progressRing.e = (interpolatedTime * (startingEndTrim - filledTrimLength - startingStartTrim)) + startingStartTrim;
            progressRing.a();
            progressRing.f = startingEndTrim;
            progressRing.a();
            progressRing.g = startingRotation + ((targetRotation - startingRotation) * interpolatedTime);
            progressRing.a();
            return;
        }
        // Here l, m and n are read before g7g.a runs, whereas the finishing branch reads them
        // after it, so any change g7g.a makes to them shows only in the next frame.
        float radians = (float) Math.toRadians(progressRing.h / (progressRing.r * 6.283185307179586d));
        float startingEndTrim = progressRing.m;
        float startingStartTrim = progressRing.l;
        float startingRotation = progressRing.n;
        g7g.a(interpolatedTime, progressRing);
        // Time is split at 0.5: up to 0.5 only e moves, and after that only f moves. Each half
        // rescales its time to 0 through 1 before g7g.e0, so t = 0.75 becomes 0.5.
        if (interpolatedTime <= 0.5f) {
            progressRing.e = startingStartTrim + (0.8f - radians) * g7g.e0.getInterpolation(interpolatedTime / 0.5f);
            progressRing.a();
        }
        if (interpolatedTime > 0.5f) {
            progressRing.f = startingEndTrim + (0.8f - radians) * g7g.e0.getInterpolation((interpolatedTime - 0.5f) / 0.5f);
            progressRing.a();
        }
        // g grows linearly by 0.25 over the whole run.
        progressRing.g = (interpolatedTime * 0.25f) + startingRotation;
        progressRing.a();
        // For example, t = 0.5 and Z = 5 give 108 + 1080 = 1188.
        spinner.W = (interpolatedTime * 216.0f) + ((spinner.Z / 5.0f) * 1080.0f);
        spinner.invalidateSelf();
    }
}
