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
        boolean z = spinner.c0;
        f7g f7gVar = this.ring;
        if (z) {
            g7g.a(interpolatedTime, f7gVar);
            // The next whole number above n / 0.8. For example n = 1.0 gives floor(1.25) + 1 = 2.
            float fFloor = (float) (Math.floor(f7gVar.n / 0.8f) + 1.0d);
            // h divided by 2πr, passed through toRadians. It is subtracted from the 0.8 sweep
            // below.
            float filledTrimLength =
                    (float) Math.toRadians(f7gVar.h / (f7gVar.r * 6.283185307179586d));
            float f = f7gVar.l;
            float f2 = f7gVar.m;
            float f3 = f7gVar.n;
            f7gVar.e = (interpolatedTime * (f2 - filledTrimLength - f)) + f;
            f7gVar.a();
            f7gVar.f = f2;
            f7gVar.a();
            f7gVar.g = f3 + ((fFloor - f3) * interpolatedTime);
            f7gVar.a();
            return;
        }
        float radians = (float) Math.toRadians(f7gVar.h / (f7gVar.r * 6.283185307179586d));
        float f4 = f7gVar.m;
        float f5 = f7gVar.l;
        float f6 = f7gVar.n;
        g7g.a(interpolatedTime, f7gVar);
        // e moves during the first half and f during the second. Each half is rescaled to 0..1
        // before e0, so t = 0.75 feeds 0.5.
        if (interpolatedTime <= 0.5f) {
            f7gVar.e = f5 + (0.8f - radians) * g7g.e0.getInterpolation(interpolatedTime / 0.5f);
            f7gVar.a();
        }
        if (interpolatedTime > 0.5f) {
            f7gVar.f = f4 + (0.8f - radians) * g7g.e0.getInterpolation((interpolatedTime - 0.5f) / 0.5f);
            f7gVar.a();
        }
        f7gVar.g = (interpolatedTime * 0.25f) + f6;
        f7gVar.a();
        // Adds 216 over the cycle plus Z/5 of 1080. For example Z = 2 and t = 0.5 give 108 + 432 =
        // 540.
        spinner.W = (interpolatedTime * 216.0f) + ((spinner.Z / 5.0f) * 1080.0f);
        spinner.invalidateSelf();
    }
}
