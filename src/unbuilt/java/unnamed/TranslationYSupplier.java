package unnamed;

import android.graphics.Matrix;
import android.view.View;

import java.util.function.Supplier;

/**
 * get() returns a boxed Float holding the content view's vertical translation.
 */
public final class TranslationYSupplier implements Supplier {
    public PopupPositioner host;

    @Override
    public final Object get() {
        View view = host.contentView;
        Matrix matrix = view.getAnimationMatrix();
        // Prefer the Y translation of the animation matrix when one is set
        if (matrix != null) {
            float[] values = new float[9];
            matrix.getValues(values);
            // Index 5 of the row-major 3x3 matrix values is the Y translation.
            return values[5];
        }
        return view.getTranslationY();
    }
}
