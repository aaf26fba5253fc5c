/*
 * Lays out a single Drawable as a component whose content is a WrappingDrawable. bind hands the
 * drawable to that content, measure records the node's width and height, and mount sizes the
 * wrapped drawable to them. unmount hides and detaches the wrapped drawable and resets the
 * content's fields.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class DrawableLayoutComponent extends BuiltMessage
{
    public Drawable drawable;
    public int height;
    public int width;
    
    @Override
    public final void bind(final ComponentContext2 context, final Object content, final DialogModel model) {
        ((WrappingDrawable)content).setDrawable(this.drawable, null);
    }
    
    @Override
    public final Object createContent(final Context context) {
        return new WrappingDrawable();
    }
    
    @Override
    public final int getType() {
        return 2;
    }
    
    @Override
    public final boolean isEquivalentTo(final BuiltMessage other) {
        // Equivalence ignores the measured size: two components match when their drawables are
        // equivalent per DrawableComparator. A null object or one of a different class never
        // matches.
        return this == other || (null != other && DrawableLayoutComponent.class == other.getClass() && DrawableComparator.isEquivalent(this.drawable, ((DrawableLayoutComponent)other).drawable));
    }
    
    @Override
    public final void measure(final ComponentContext2 context, final AccessibilityNodeContext node, final DialogModel model) {
        this.width = node.getWidth();
        this.height = node.getHeight();
    }
    
    @Override
    public final void mount(final ComponentContext2 context, final Object content, final DialogModel model) {
        final WrappingDrawable wrappingDrawable = (WrappingDrawable)content;
        // mount reads the size stored by measure, so measure must run first; otherwise the bounds
        // use 0 by 0 or an older size.
        final int width = this.width;
        final int height = this.height;
        final Drawable wrapped = wrappingDrawable.wrapped;
        if (wrapped != null) {
            wrapped.setBounds(0, 0, width, height);
        }
    }
    
    @Override
    public final String getName() {
        return "DrawableComponent";
    }
    
    @Override
    public final void unmount(final ComponentContext2 context, final Object content) {
        final WrappingDrawable wrappingDrawable = (WrappingDrawable)content;
        // Only a present wrapped drawable is hidden and has its callback removed, but the three
        // fields are reset in either case.
        if (wrappingDrawable.wrapped != null) {
            wrappingDrawable.setVisibleState(false, false);
            wrappingDrawable.wrapped.setCallback((Drawable.Callback)null);
        }
        wrappingDrawable.wrapped = null;
        wrappingDrawable.matrix = null;
        wrappingDrawable.clipToBounds = false;
    }
}
