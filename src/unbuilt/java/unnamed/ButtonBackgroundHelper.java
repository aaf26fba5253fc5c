/*
 * Keeps the styling state of one MaterialButton (shape, overlay, tint, stroke, corner radius,
 * insets, ripple) in public fields and turns it into the button's background. rebuildBackground
 * builds a RippleDrawable whose content is an InsetDrawable around a two-layer LayerDrawable, with
 * a white shape as mask, and installs it on the button. The other methods reach back into that
 * drawable through getRippleLayer to push later field changes into the existing layers. Before the
 * first rebuild there are no layers, so those calls only change fields.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.focus.FocusRingDrawable;

import java.lang.ref.WeakReference;

/* Builds and updates the layered ripple background of a MaterialButton. */
public final class ButtonBackgroundHelper {
    public MaterialButton button;
    public TextureSpec shapeAppearance;
    public ShapeOverlay shapeAppearanceOverlay;
    public ColorStateList tintColor;
    public PorterDuff.Mode tintMode;
    public ColorStateList rippleColor;
    public ColorStateList strokeColor;
    public int cornerRadius;
    public int strokeWidth;
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public int insetBottom;
    public boolean isChecked;
    public boolean isPressed;
    public int rippleAlpha;
    public boolean isEnabled;
    /**
     * White shape used as the ripple mask; replaced by a new drawable on every rebuildBackground.
     */
    public ButtonShapeDrawable maskLayer;
    /**
     * Null until rebuildBackground runs; getRippleLayer and applyShapeToLayers read layers from
     * it.
     */
    public RippleDrawable rippleDrawable;
    /**
     * Copied into the filled shape's buttonHolder during a rebuild, only when non-null.
     */
    public ButtonHolder rippleDrawableHolder;
    /**
     * When true the outline layer's stroke takes a color resolved from a theme attribute of the
     * button; when false it is 0, a fully transparent color.
     */
    public boolean hasStroke;
    /**
     * When true, setInsets updates fields and padding without rebuilding the background.
     */
    public boolean isCompatible;

    // layer 1 holds the main shape, layer 0 the surface stroke
    public final ButtonShapeDrawable getRippleLayer(boolean secondaryLayer) {
        LayerDrawable layerDrawable = rippleDrawable;
        // No background built yet, or one without layers, yields null, so every caller null-checks
        // the result.
        if (layerDrawable == null || layerDrawable.getNumberOfLayers() <= 0) {
            return null;
        }
        // The casts follow the nesting built by rebuildBackground: ripple layer 0 is the
        // InsetDrawable whose inner LayerDrawable holds the two shapes; a differently built
        // rippleDrawable would throw ClassCastException.
        return (ButtonShapeDrawable) ((LayerDrawable) ((InsetDrawable) layerDrawable.getDrawable(0)).getDrawable()).getDrawable(secondaryLayer ? 0 : 1);
    }

    public final void setInsets(int left, int top, int right, int bottom) {
        int paddingStart = button.getPaddingStart();
        int paddingTop = button.getPaddingTop();
        int paddingEnd = button.getPaddingEnd();
        int paddingBottom = button.getPaddingBottom();
        int previousInsetLeft = this.insetLeft;
        int previousInsetTop = this.insetTop;
        int previousInsetRight = this.insetRight;
        int previousInsetBottom = this.insetBottom;
        // Fields are stored before the rebuild because rebuildBackground reads the insets from
        // them.
        this.insetLeft = left;
        this.insetTop = top;
        this.insetRight = right;
        this.insetBottom = bottom;
        if (!this.isCompatible) {
            rebuildBackground();
        }
        // Each side becomes new inset plus old padding minus old inset, keeping the content
        // spacing; for example paddingStart 20, old insetLeft 4 and new left 6 give 6 + 16 = 22.
        // Left and right insets pair with start and end padding.
        button.setPaddingRelative(left + (paddingStart - previousInsetLeft), top + (paddingTop - previousInsetTop), right + (paddingEnd - previousInsetRight), (paddingBottom - previousInsetBottom) + bottom);
    }

    public final void setShapeAppearance(TextureSpec shapeAppearanceModel) {
        this.shapeAppearance = shapeAppearanceModel;
        applyShapeToLayers();
    }

    public final void rebuildBackground() {
        MaterialButton materialButton = this.button;
        // Filled shape, tinted with tintColor and the optional tintMode and stroked with
        // strokeColor; it ends up at layer index 1.
        ButtonShapeDrawable materialShapeDrawable = new ButtonShapeDrawable(this.shapeAppearance);
        ShapeOverlay shapeOverlay = this.shapeAppearanceOverlay;
        if (shapeOverlay != null) {
            materialShapeDrawable.setOverlay(shapeOverlay);
        }
        ButtonHolder materialButtonBackgroundDrawable = this.rippleDrawableHolder;
        if (materialButtonBackgroundDrawable != null) {
            materialShapeDrawable.buttonHolder = materialButtonBackgroundDrawable;
        }
        materialShapeDrawable.initialize(materialButton.getContext());
        materialShapeDrawable.setTintList(this.tintColor);
        PorterDuff.Mode mode = this.tintMode;
        if (mode != null) {
            materialShapeDrawable.setTintMode(mode);
        }
        float f = this.cornerRadius;
        ColorStateList colorStateList = this.strokeColor;
        materialShapeDrawable.setCornerRadius(f);
        materialShapeDrawable.setStrokeColor(colorStateList);
        // Outline shape at layer index 0 is tinted transparent, so only its stroke, colored per
        // hasStroke, is visible.
        ButtonShapeDrawable outlineDrawable = new ButtonShapeDrawable(this.shapeAppearance);
        ShapeOverlay shapeOverlay2 = this.shapeAppearanceOverlay;
        if (shapeOverlay2 != null) {
            outlineDrawable.setOverlay(shapeOverlay2);
        }
        outlineDrawable.setTint(Color.TRANSPARENT);
        float radius = this.cornerRadius;
        int strokeColor = hasStroke ? ColorUtils3.getColorFromValue(materialButton.getContext(), ThemeUtils.requireViewThemeValue(materialButton, 2131034614)) : 0;
        outlineDrawable.setCornerRadius(radius);
        outlineDrawable.setStrokeColor(ColorStateList.valueOf(strokeColor));
        ButtonShapeDrawable materialShapeDrawable2 = new ButtonShapeDrawable(this.shapeAppearance);
        this.maskLayer = materialShapeDrawable2;
        ShapeOverlay shapeOverlay3 = this.shapeAppearanceOverlay;
        if (shapeOverlay3 != null) {
            materialShapeDrawable2.setOverlay(shapeOverlay3);
        }
        // The mask is opaque white so the ripple is clipped to the full shape.
        this.maskLayer.setTint(Color.WHITE);
        ColorStateList sanitize = RippleColorUtils.sanitize(this.rippleColor);
        // Order matters: getRippleLayer expects the outline at index 0 and the filled shape at
        // index 1.
        Drawable[] drawableArr = {outlineDrawable, materialShapeDrawable};
        LayerDrawable layerDrawable = new LayerDrawable(drawableArr);
        int left = this.insetLeft;
        int top = this.insetTop;
        int right = this.insetRight;
        int bottom = this.insetBottom;
        // Both shapes are drawn inside the inset bounds, while the mask is passed to the ripple
        // unwrapped.
        InsetDrawable insetDrawable = new InsetDrawable(layerDrawable, left, top, right, bottom);
        ButtonShapeDrawable drawable = this.maskLayer;
        this.rippleDrawable = new RippleDrawable(sanitize, insetDrawable, drawable);
        FocusRingDrawable.g(materialButton.getContext(), this.rippleDrawable, null);
        materialButton.z(this.rippleDrawable);
        // Runs after rippleDrawable is assigned, since getRippleLayer reads it; the new filled
        // layer gets the ripple alpha and the button's current drawable state at once.
        ButtonShapeDrawable rippleDrawable = getRippleLayer(false);
        if (rippleDrawable != null) {
            rippleDrawable.setRippleAlpha(this.rippleAlpha);
            rippleDrawable.setState(materialButton.getDrawableState());
        }
        // When FocusRingDrawable.c returns a drawable for the button's background, its b0 gets a
        // weak reference to the filled layer, which does not keep that layer reachable by itself.
        FocusRingDrawable materialBackgroundDrawable = FocusRingDrawable.c(materialButton.getBackground());
        if (materialBackgroundDrawable != null) {
            materialBackgroundDrawable.b0 = new WeakReference<>(rippleDrawable);
        }
    }

    public final void applyShapeToLayers() {
        ButtonShapeDrawable drawable = getRippleLayer(false);
        if (drawable != null) {
            drawable.setShapeAppearance(this.shapeAppearance);
            ShapeOverlay shapeOverlay = this.shapeAppearanceOverlay;
            if (shapeOverlay != null) {
                drawable.setOverlay(shapeOverlay);
            }
        }
        ButtonShapeDrawable rippleMaskDrawable = getRippleLayer(true);
        if (rippleMaskDrawable != null) {
            rippleMaskDrawable.setShapeAppearance(this.shapeAppearance);
            ShapeOverlay shapeOverlay2 = this.shapeAppearanceOverlay;
            if (shapeOverlay2 != null) {
                rippleMaskDrawable.setOverlay(shapeOverlay2);
            }
        }
        // The mask is found by its android.R.id.mask layer id; a ButtonShapeDrawable mask gets the
        // shape and overlay, while any other EventListener7 mask receives the shape's getFallback
        // value through onEvent.
        EventListener7 materialShapeDrawable = null;
        if (this.rippleDrawable != null) {
            Drawable findDrawableByLayerId = this.rippleDrawable.findDrawableByLayerId(android.R.id.mask);
            if (findDrawableByLayerId instanceof EventListener7) {
                materialShapeDrawable = (EventListener7) findDrawableByLayerId;
            }
        }
        if (materialShapeDrawable != null) {
            TextureSpec shapeAppearanceModel = this.shapeAppearance;
            if (materialShapeDrawable instanceof ButtonShapeDrawable) {
                ButtonShapeDrawable materialShapeDrawable2 = (ButtonShapeDrawable) materialShapeDrawable;
                materialShapeDrawable2.setShapeAppearance(shapeAppearanceModel);
                ShapeOverlay shapeOverlay3 = this.shapeAppearanceOverlay;
                if (shapeOverlay3 != null) {
                    materialShapeDrawable2.setOverlay(shapeOverlay3);
                    return;
                }
                return;
            }
            materialShapeDrawable.onEvent(shapeAppearanceModel.getFallback());
        }
    }

    public final void updateTint() {
        // Stays 0, a transparent stroke, unless hasStroke is set.
        int strokeColor = 0;
        ButtonShapeDrawable shapeDrawable = getRippleLayer(false);
        ButtonShapeDrawable rippleShapeDrawable = getRippleLayer(true);
        if (shapeDrawable != null) {
            float f = this.cornerRadius;
            ColorStateList colorStateList = this.strokeColor;
            shapeDrawable.setCornerRadius(f);
            shapeDrawable.setStrokeColor(colorStateList);
            // The outline layer is refreshed only when the filled layer exists; both read the same
            // cornerRadius.
            if (rippleShapeDrawable != null) {
                float radius = this.cornerRadius;
                if (hasStroke) {
                    strokeColor = ColorUtils3.getColorFromValue(button.getContext(), ThemeUtils.requireViewThemeValue(button, 2131034614));
                }
                rippleShapeDrawable.setCornerRadius(radius);
                rippleShapeDrawable.setStrokeColor(ColorStateList.valueOf(strokeColor));
            }
        }
    }
}
