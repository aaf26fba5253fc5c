/*
 * Keeps a view transform in an android Matrix and exposes its uniform scale and its translation.
 * Each accessor reads or writes through the reusable matrixValues scratch array, which must hold
 * at least nine floats. Display bounds are built from the rounded translation plus the unscaled
 * size, and the visible rect offsets the padding rect by that origin. The Rects returned are the
 * bounds, padding and result fields themselves, so each call overwrites what an earlier call
 * returned.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Size;

public final class TransformState {
        public Size size;
        public Rect bounds;
        public Rect padding;
        public Rect result;
        public Matrix matrix;
        public Point offset;
        public Size contentSize;
        public float[] matrixValues;
        public boolean fitted;

        /**
         * Reads only the x scale entry (index 0); the y scale at index 4 is not checked.
         */
        public final float getScale() {
            this.matrix.getValues(this.matrixValues);
            return this.matrixValues[0];
        }

        public final float getTranslateX() {
            this.matrix.getValues(this.matrixValues);
            return this.matrixValues[2];
        }

        public final float getTranslateY() {
            this.matrix.getValues(this.matrixValues);
            return this.matrixValues[5];
        }

        /**
         * Writes the factor to both the x scale (0) and y scale (4) entries, leaving translation
         * and skew untouched.
         */
        public final void setScale(float factor) {
            this.matrix.getValues(this.matrixValues);
            this.matrixValues[0] = factor;
            this.matrixValues[4] = factor;
            this.matrix.setValues(this.matrixValues);
        }

        /**
         * Replaces rather than adds to the translation: indices 2 and 5 are the x and y translate
         * entries.
         */
        public final void setTranslation(float deltaX, float deltaY) {
            this.matrix.getValues(this.matrixValues);
            this.matrixValues[2] = deltaX;
            this.matrixValues[5] = deltaY;
            this.matrix.setValues(this.matrixValues);
        }

        public final Rect getDisplayBounds() {
            this.matrix.getValues(this.matrixValues);
            // Translation is rounded to whole pixels, e.g. 10.6 becomes 11; the size is not
            // multiplied by the scale.
            int left = Math.round(this.matrixValues[2]);
            int top = Math.round(this.matrixValues[5]);
            Rect bounds = this.bounds;
            bounds.set(left, top, left + this.size.getWidth(), top + this.size.getHeight());
            return bounds;
        }

        public final Rect getVisibleRect(boolean usePadding) {
            if (!usePadding) {
                return getDisplayBounds();
            }
            // An empty padding rect is returned as is, not offset, so the caller gets the padding
            // field itself.
            if (this.padding.isEmpty()) {
                return this.padding;
            }
            Rect displayBounds = getDisplayBounds();
            // E.g. display origin (10, 20) and padding (5, 5, 105, 55) give result (15, 25, 115,
            // 75).
            int left = displayBounds.left + this.padding.left;
            int top = displayBounds.top + this.padding.top;
            this.result.set(left, top, this.padding.width() + left, this.padding.height() + top);
            return this.result;
        }
    }
