/*
 * Rounded-corner image view for cropping: it places itself at given bounds, resets its transform,
 * adjusts bitmap density on some devices, and updates an ImageCropController after every layout.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.widget.FrameLayout;

import org.chromium.base.DeviceInfo;
import org.chromium.components.browser_ui.widget.RoundedCornerImageView;

public final class CropRoundedImageView extends RoundedCornerImageView {
    public final ImageCropController cropController = new ImageCropController(this);

    public CropRoundedImageView(Context context) {
        super(context);
    }

    /**
     * applyBounds positions the view at rect's top-left through margins and sizes it to rect,
     * which requires FrameLayout.LayoutParams; matrix, scale and translation are reset even when
     * rect or the params are null.
     */
    public final void applyBounds(Rect rect) {
        if (rect != null) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getLayoutParams();
            if (layoutParams != null) {
                // Gravity.TOP | Gravity.LEFT
                layoutParams.gravity = 51;
                layoutParams.width = rect.width();
                layoutParams.height = rect.height();
                layoutParams.setMargins(rect.left, rect.top, 0, 0);
                setLayoutParams(layoutParams);
            }
        }
        setImageMatrix(new Matrix());
        setScaleX(1.0F);
        setScaleY(1.0F);
        setTranslationX(0.0F);
        setTranslationY(0.0F);
    }

    @Override
    public final void setImageBitmap(Bitmap bitmap) {
        // Density is rewritten only when DeviceInfo.d() is true and a bitmap is given; a null
        // bitmap passes straight to the superclass.
        if (DeviceInfo.d() && bitmap != null) {
            bitmap.setDensity(DensityHelper.adjustDensity(getContext(), bitmap.getDensity()));
        }
        super.setImageBitmap(bitmap);
    }

    @Override
    public final void layout(int left, int top, int right, int bottom) {
        // The controller updates after super.layout so it works from the new bounds.
        super.layout(left, top, right, bottom);
        this.cropController.update();
    }
}
