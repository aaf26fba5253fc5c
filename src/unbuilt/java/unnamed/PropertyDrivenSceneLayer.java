/*
 * A scene layer with a native counterpart held as a long handle. b creates the native object only
 * while the handle is zero, and destroy resets the handle to zero. pushPropertiesToNative reads
 * two offsets, two ids, an OffsetTag and a flag from a PropertyModel and passes them with the
 * handle to native code.
 */
package unnamed;

import J.N;

import org.chromium.cc.input.OffsetTag;
import org.chromium.chrome.browser.layouts.scene_layer.SceneLayer;
import org.chromium.ui.modelutil.PropertyModel;

public final class PropertyDrivenSceneLayer extends SceneLayer {

    public long nativePtr;

    @Override
    public final void destroy() {
        super.destroy();
        // Zeroing the handle lets a later call to b create a new native object.
        nativePtr = 0;
    }

    @Override
    public final void b() {
        if (nativePtr == 0) {
            nativePtr = N.JO(8, this);

        }

    }
    public final void pushPropertiesToNative(PropertyModel model) {
        // A null model sends nothing to native code.
        if (model != null) {
            // Each offset is a base value plus a second value scaled by dipScaleX; for example 10
            // plus 4 times 2.0 gives 18.
            float translateX = model.d(PlayerPropertyModel.DURATION_KEY)
                    + model.d(PlayerPropertyModel.TRANSLATE_Y_KEY)
                    * PlayerPropertyModel.dipScaleX;
            float translateY = model.d(PlayerPropertyModel.DELAY_KEY)
                    + model.d(PlayerPropertyModel.TRANSLATE_Z_KEY)
                    * PlayerPropertyModel.dipScaleX;

            // -1 is passed when no id is set.
            int id =
                    model.i(PlayerPropertyModel.HAS_ID_KEY)
                            ? model.e(PlayerPropertyModel.ID_KEY)
                            : -1;
            boolean readPixels = model.i(PlayerPropertyModel.VISIBLE_KEY);

            N.VFFIIJOZ(

                    translateX,
                    translateY,
                    id,
                    model.e(PlayerPropertyModel.LAYER_ID_KEY),
                    nativePtr,
                    (OffsetTag) model.h(PlayerPropertyModel.CUSTOM_KEY),
                    readPixels);
        }
    }
}
