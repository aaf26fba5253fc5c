/*
 * Builds a FillContent element for a shape layer. It copies this factory's name, visibility, group
 * and fill type, and creates the paints, path and bounds. It then creates the color, opacity,
 * start and end animations, subscribes the fill to each and adds each to the layer. A blur
 * animation is wired the same way when the layer has a blur effect.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;

public final class FillContentFactory implements DrawableFactory {
    public Path.FillType fillType;
    public int groupId;
    public boolean visible;
    public String shapeName;
    public ClusterPagerAdapter startPoint;
    public ClusterPagerAdapter endPoint;
    public RowFactory opacity;
    public WidthSource color;

    @Override
    public final NamedListChangeListener createContent(ShapeContext shapeContext, AnimationComposition composition, ShapeRegistry2 layer) {
        FillContent fill = new FillContent();
        fill.fillPaint = new FontManager();
        fill.strokePaint = new FontManager();
        Path path = fill.path = new Path();
        fill.paint = new AntiAliasPaint(1);
        fill.bounds = new RectF();
        fill.shapes = new ArrayList<>();
        fill.progress = 0.0F;
        fill.registry = layer;
        fill.name = shapeName;
        fill.visible = visible;
        fill.context = shapeContext;
        fill.groupId = groupId;
        path.setFillType(fillType);
        // Duration divided by 32 and truncated: 1000 ms gives 31.25, stored as 31.
        fill.cacheSize = (int) (composition.getDurationMs() / 32.0F);

        KeyframeBase colorAnimation = this.color.createAnimation();
        // Each cast requires the animation to have the matching keyframe type, or a
        // ClassCastException is thrown before the layer receives it.
        fill.colorSource = (WidthProvider) colorAnimation;
        colorAnimation.addUpdateListener(fill);
        layer.addAnimation(colorAnimation);

        KeyframeBase opacityAnimation = this.opacity.createAnimation();
        fill.opacitySource = (ListWrapper) opacityAnimation;
        opacityAnimation.addUpdateListener(fill);
        layer.addAnimation(opacityAnimation);

        KeyframeBase startAnimation = this.startPoint.createAnimation();
        fill.startSource = (ShapeProvider) startAnimation;
        startAnimation.addUpdateListener(fill);
        layer.addAnimation(startAnimation);

        KeyframeBase endAnimation = this.endPoint.createAnimation();
        fill.endSource = (ShapeProvider) endAnimation;
        endAnimation.addUpdateListener(fill);
        layer.addAnimation(endAnimation);

        if (layer.getBlurEffect() != null) {
            fill.trim = layer.getBlurEffect().blurriness.createAnimation();
            fill.trim.addUpdateListener(fill);
            layer.addAnimation(fill.trim);
        }

        return fill;
    }
}
