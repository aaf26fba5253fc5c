/*
 * Wraps a keyframe list as an animatable value and creates either a static shape provider or a
 * path-following keyframe, depending on the first keyframe.
 */
package unnamed;

import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class PathKeyframeProvider implements AnimatableValue {
    public ArrayList keyframes;

    @Override
    public final KeyframeBase createKeyframe() {
        ArrayList arrayList = this.keyframes;
        // Only the first keyframe decides the type, and an empty list makes get(0) throw.
        if (((Keyframe2) arrayList.get(0)).isStaticKeyframe()) {
            return new ShapeProvider(arrayList);
        }
        PathKeyframe pathKeyframe = new PathKeyframe(arrayList);
        // Each created keyframe gets its own point, position and tangent arrays and PathMeasure.
        pathKeyframe.point = new PointF();
        pathKeyframe.tempPos = new float[2];
        pathKeyframe.tempTan = new float[2];
        pathKeyframe.pathMeasure = new PathMeasure();
        return pathKeyframe;
    }

    @Override
    public final List getKeyframes() {
        return this.keyframes;
    }

    @Override
    public final boolean isStatic() {
        ArrayList keyframes = this.keyframes;
        // Static only when there is exactly one keyframe and it is static; for example, two static
        // keyframes give false.
        return keyframes.size() == 1 && ((Keyframe2) keyframes.get(0)).isStaticKeyframe();
    }
}
