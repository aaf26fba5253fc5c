/*
 * Animates a PointF from two separate float animations, one for each axis. setProgress moves both
 * axes and stores their plain values in startPoint. getPoint can replace each coordinate with a
 * value resolved by that axis's FrameValueProvider. The result is written into the single
 * resultPoint object, so every getValue call returns the same mutable PointF.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class PointKeyframeAnimation extends KeyframeBase {
    public KeyframeValue xAnimation;
    public KeyframeValue yAnimation;
    public PointF startPoint;
    public PointF resultPoint;
    public FrameValueProvider xInterpolator;
    public FrameValueProvider yInterpolator;

    @Override
    public final Object getValue() {
        return getPoint();
    }

    @Override
    public final Object getValue(Keyframe2 keyframe, float progress) {
        // Ignores the keyframe and progress and returns the current point, like getValue().
        return getPoint();
    }

    @Override
    public final void setProgress(float f) {
        KeyframeBase xAnim = this.xAnimation;
        xAnim.setProgress(f);
        KeyframeBase yAnim = this.yAnimation;
        yAnim.setProgress(f);
        // Both axes are advanced before their values are read, so startPoint pairs x and y from
        // the same progress. Listeners are notified in list order only after that.
        this.startPoint.set(((Float) xAnim.getValue()).floatValue(),
                ((Float) yAnim.getValue()).floatValue());
        int i = 0;
        while (true) {
            ArrayList arrayList = this.listeners;
            if (i >= arrayList.size()) {
                return;
            }
            ((KeyframeListener) arrayList.get(i)).onValueChanged();
            i++;
        }
    }

    public final PointF getPoint() {
        PointF startPoint = this.startPoint;
        PointF resultPoint = this.resultPoint;
        KeyframeBase yAnim = this.yAnimation;
        KeyframeBase xAnim = this.xAnimation;
        FrameValueProvider mXInterpolator = this.xInterpolator;
        Float xValue = null;
        if (mXInterpolator != null) {
            Keyframe2 xKeyframe = xAnim.keyframes.getCurrentKeyframe();
            if (xKeyframe != null) {
                Float xEndFrame = xKeyframe.endFrame;
                // A keyframe with no end frame uses its start frame as the end frame.
                float xEF = xEndFrame == null ? xKeyframe.startFrame : xEndFrame.floatValue();
                FrameValueProvider xInterpolator = this.xInterpolator;
                xValue = (Float) xInterpolator.resolve(xKeyframe.startFrame, xEF,
                        (Float) xKeyframe.startValue, (Float) xKeyframe.endValue,
                        xAnim.getLinearProgress(), xAnim.getInterpolatedProgress(), xAnim.progress);
            }
        }
        FrameValueProvider mYInterpolator = this.yInterpolator;
        Float yValue = null;
        if (mYInterpolator != null) {
            Keyframe2 yKeyframe = yAnim.keyframes.getCurrentKeyframe();
            if (yKeyframe != null) {
                Float yEndFrame = yKeyframe.endFrame;
                float yEF = yEndFrame == null ? yKeyframe.startFrame : yEndFrame.floatValue();
                FrameValueProvider yInterpolator = this.yInterpolator;
                yValue = (Float) yInterpolator.resolve(yKeyframe.startFrame, yEF,
                        (Float) yKeyframe.startValue, (Float) yKeyframe.endValue,
                        yAnim.getLinearProgress(), yAnim.getInterpolatedProgress(), yAnim.progress);
            }
        }
        // Each axis falls back to startPoint when it has no interpolator, has no current keyframe,
        // or its interpolator returns null. For example, startPoint (3, 4) with only x resolving
        // to 10 gives (10, 4).
        if (xValue == null) {
            resultPoint.set(startPoint.x, 0.0f);
        } else {
            resultPoint.set(xValue.floatValue(), 0.0f);
        }
        if (yValue == null) {
            resultPoint.set(resultPoint.x, startPoint.y);
        } else {
            resultPoint.set(resultPoint.x, yValue.floatValue());
        }
        return resultPoint;
    }

    public PointKeyframeAnimation(List list) {
        super(list);
    }
}
