/*
 * Copies a property model's values into a native scene layer each time bind runs. The first
 * argument is the model, and the second supplies the native pointer and a resource manager.
 * Nothing is sent until the supplier returns a resource manager. After that, offsets, scale, four
 * int properties, the offset tag and three boolean flags go through N.VFFFIIIIJOOZZZ. When the
 * model holds layer rectangles, they follow in a second call with the same pointer.
 */
package unnamed;

import J.N;

import android.graphics.Rect;

import java.util.function.Supplier;

import org.chromium.cc.input.OffsetTag;
import org.chromium.ui.modelutil.PropertyModel;
import org.chromium.ui.resources.ResourceManager;

public final class SceneLayerPropertyBinder implements ThreeArgConsumer {
    @Override
    public final void bind(final Object n, final Object o, final Object o2) {
        final PropertyModel propertyModel = (PropertyModel) n;
        final SceneLayerArgs sceneLayerArgs = (SceneLayerArgs) o;
        final TextHolder textHolder = (TextHolder) o2;
        final Supplier resourceManagerSupplier = sceneLayerArgs.resourceManagerSupplier;
        // get() is called a second time for the argument below, so the manager passed is whatever
        // that second call returns.
        if (resourceManagerSupplier.get() != null) {
            N.VFFFIIIIJOOZZZ(propertyModel.d(FieldTypeRegistry.OFFSET_X), propertyModel.d(FieldTypeRegistry.OFFSET_Y), propertyModel.d(FieldTypeRegistry.SCALE), propertyModel.e(FieldTypeRegistry.BACKGROUND_COLOR), propertyModel.e(FieldTypeRegistry.BORDER_COLOR), propertyModel.e(FieldTypeRegistry.TINT_COLOR), propertyModel.e(FieldTypeRegistry.FILL_MODE), sceneLayerArgs.nativePointer, (ResourceManager) resourceManagerSupplier.get(), (OffsetTag) propertyModel.h(FieldTypeRegistry.OFFSET_TAG), propertyModel.i(FieldTypeRegistry.IS_ENABLED), propertyModel.i(FieldTypeRegistry.IS_CLIPPED), propertyModel.i(FieldTypeRegistry.IS_VISIBLE));
            // Geometry is optional: when LAYER_RECTS is null, the second call is skipped.
            final LayerGeometry layerGeometry = (LayerGeometry) propertyModel.h(FieldTypeRegistry.LAYER_RECTS);
            if (layerGeometry != null) {
                final Rect contentRect = layerGeometry.contentRect;
                final Rect borderRect = layerGeometry.borderRect;
                NativeBridgeArgs: {
                }
                // Widths and heights come from each Rect's edges, so left 10 and right 110 give a
                // width of 100. The clip rectangle contributes only its left edge and its width.
                N.VFIIIIIIIIIIIIIJZZ(layerGeometry.kind, borderRect.left, borderRect.top, borderRect.width(), borderRect.height(), layerGeometry.alpha, contentRect.left, contentRect.top, contentRect.width(), contentRect.height(), layerGeometry.radius, layerGeometry.clipRect.left, layerGeometry.clipRect.width(), layerGeometry.order, sceneLayerArgs.nativePointer, layerGeometry.clipEnabled, layerGeometry.visible);
            }
        }
    }
}
