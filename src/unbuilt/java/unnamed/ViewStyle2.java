/*
 * Style record for a view whose optional parts (transform, border and shadow) are created lazily
 * by the ensure methods and then reused. The three edge setters all write through ensureTransform,
 * so the first such call allocates the properties object. isSameAs compares every field, using
 * helper equality for the drawable and the nested parts.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class ViewStyle2 implements StyleInterface, StyleInterfaceExtra {
    public int height;
    public boolean visible;
    public int width;
    public Drawable background;
    public String contentDescription;
    public byte flags;
    public Object tag;
    public StyleState border;
    public ValueHolder17 shadow;
    public StyleProperties transform;

    @Override
    public final void applyFlags(Edge edge, int i) {
        // Writes the edge's border color into the lazily created properties.
        ensureTransform().setBorderColor(edge, i);
    }

    @Override
    public final void applyTranslationX(Edge edge, float f) {
        // Writes a float border value for the edge into the lazily created properties.
        ensureTransform().setBorder(edge, f);
    }

    @Override
    public final void applyTranslationY(Edge edge, float f) {
        // Writes the edge's padding into the lazily created properties.
        ensureTransform().setPadding(edge, f);
    }

    public final StyleProperties ensureTransform() {
        StyleProperties styleProperties = this.transform;
        if (styleProperties != null) {
            return styleProperties;
        }
        // Sizes start out undefined.
        StyleProperties created = new StyleProperties();
        created.width = Float.NaN;
        created.height = Float.NaN;
        created.aspectRatio = Float.NaN;
        this.transform = created;
        return created;
    }

    @Override
    public final boolean isSameAs(Object obj) {
        // The cast throws ClassCastException for a non-null argument of another type; a null
        // argument reaches the null check and returns false.
        ViewStyle2 viewStyle2 = (ViewStyle2) obj;
        if (this != viewStyle2) {
            // The cheap primitive fields are compared first, so a mismatch there skips the helper
            // comparisons.
            if (viewStyle2 == null ||
                    this.flags != viewStyle2.flags ||
                    this.visible != viewStyle2.visible ||
                    this.width != viewStyle2.width ||
                    this.height != viewStyle2.height ||
                    !DrawableUtils.equal(this.background, viewStyle2.background) ||
                    !EqualityUtils.entitiesEqual(this.shadow, viewStyle2.shadow) ||
                    !EqualityUtils.entitiesEqual(this.border, viewStyle2.border) ||
                    !EqualityUtils.entitiesEqual(this.transform, viewStyle2.transform) ||
                    !EqualityUtils.objectsEqual(this.contentDescription, viewStyle2.contentDescription) ||
                    !EqualityUtils.objectsEqual(this.tag, viewStyle2.tag)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Same lazy pattern as ensureTransform, but the StyleState keeps its default-constructed
     * values.
     */
    public final StyleState ensureBorder() {
        StyleState styleState = this.border;
        if (styleState != null) {
            return styleState;
        }
        StyleState created = new StyleState();
        this.border = created;
        return created;
    }

    public final ValueHolder17 ensureShadow() {
        ValueHolder17 valueHolder17 = this.shadow;
        if (valueHolder17 != null) {
            return valueHolder17;
        }
        ValueHolder17 created = new ValueHolder17();
        this.shadow = created;
        return created;
    }
}
