/*
 * Describes a stroke (width, cap and join codes, anti-aliasing, dashes, filters, shader and color)
 * and builds a StrokeContent from it for a shape. create passes the settings to the content. It
 * then makes a color animation from colorState, adds the content as that animation's listener and
 * registers the animation with the shape registry.
 */
package unnamed;

import android.graphics.Paint;

import java.util.ArrayList;

public final class StrokeStyle implements DrawableFactory
{
    public String name;
    public float strokeWidth;
    public int joinCode;
    public boolean antiAlias;
    public RowFactory colorFilter;
    public ArrayList dashes;
    public AnimatableDimension maskFilter;
    public AnimatableDimension shader;
    public ColorState colorState;
    public int capCode;
    
    @Override
    public final NamedListChangeListener create(final ShapeContext shapeContext, final AnimationComposition animationComposition, final ShapeRegistry2 shapeRegistry2) {
        final StrokeContent strokeContent = new StrokeContent(shapeContext, shapeRegistry2, capFor(this.capCode), joinFor(this.joinCode), this.strokeWidth, this.colorFilter, this.maskFilter, this.dashes, this.shader);
        strokeContent.registry = shapeRegistry2;
        strokeContent.name = this.name;
        strokeContent.antiAlias = this.antiAlias;
        // Each create call builds a new color animation. The content is attached as listener
        // before the animation is registered.
        final AnimationSource colorAnimation = this.colorState.create();
        strokeContent.colorAnimation = (ColorAnimation)colorAnimation;
        colorAnimation.addListener(strokeContent);
        shapeRegistry2.register(colorAnimation);
        return strokeContent;
    }
    
    private static Paint.Cap capFor(final int n) {
        Paint.Cap cap;
        // The code is first resolved by BehaviorUtils.resolveCode. 0 gives BUTT, 1 gives ROUND,
        // and any other result gives SQUARE.
        switch (BehaviorUtils.resolveCode(n)) {
            default: {
                cap = Paint.Cap.SQUARE;
                break;
            }
            case 0: {
                cap = Paint.Cap.BUTT;
                break;
            }
            case 1: {
                cap = Paint.Cap.ROUND;
                break;
            }
        }
        return cap;
    }
    
    private static Paint.Join joinFor(final int n) {
        Paint.Join join;
        // 0, 1 and 2 give MITER, ROUND and BEVEL. Any other resolved value gives null, which is
        // passed to StrokeContent unchanged.
        switch (BehaviorUtils.resolveCode(n)) {
            default: {
                join = null;
                break;
            }
            case 0: {
                join = Paint.Join.MITER;
                break;
            }
            case 1: {
                join = Paint.Join.ROUND;
                break;
            }
            case 2: {
                join = Paint.Join.BEVEL;
                break;
            }
        }
        return join;
    }
}
