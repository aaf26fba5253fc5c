/*
 * Pushes changes from a PropertyModel onto a tiled bitmap view. For each changed key, bind reads
 * the new value from the model and stores it on the view or its tile state, then invalidates or
 * refreshes where the display must redraw. Bitmap updates are dropped once the tile state is
 * stopped, and so are visible-rect updates to tile state.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Size;

import java.util.List;

import org.chromium.ui.modelutil.PropertyModel;

public final class BitmapPropertyBinder
        implements PropertyViewBinder {
    @Override
    public final void bind(Object modelObject, Object viewObject, Object keyObject) {
        PropertyModel value = (PropertyModel) modelObject;
        ViewInvalidator view = (ViewInvalidator) viewObject;
        TextHolder propertyKey = (TextHolder) keyObject;

        if (propertyKey.equals(BitmapViewProperties.BITMAPS)) {
            Bitmap[][] bitmaps = (Bitmap[][]) value.h(BitmapViewProperties.BITMAPS);

            // Once tile state is stopped, new bitmaps are ignored and no invalidation runs.
            if (view.tileState.isStopped) return;
            view.tileState.bitmaps = bitmaps;
            ((InvalidateRunnable) view.tileState.invalidateCallback).run();
        } else if (propertyKey.equals(BitmapViewProperties.SIZE)) {
            Size size = (Size) value.h(BitmapViewProperties.SIZE);

            view.tileState.size = size;
        } else if (propertyKey.equals(BitmapViewProperties.OFFSET)) {
            Point offset = (Point) value.h(BitmapViewProperties.OFFSET);

            int x = offset.x;
            int y = offset.y;
            // The offset replaces any earlier translation rather than adding to it; e.g. offset
            // (10, 20) gives a pure translate of 10, 20.
            view.translationMatrix.setTranslate(x, y);
        } else if (propertyKey.equals(BitmapViewProperties.VISIBLE_RECT)) {
            Rect bounds = (Rect) value.h(BitmapViewProperties.VISIBLE_RECT);

            int minX = bounds.left;
            int minY = bounds.top;
            int maxX = bounds.right;
            int maxY = bounds.bottom;
            // The visible rect is copied into tile state and invalidated only while not stopped,
            // but refresh runs either way.
            if (!view.tileState.isStopped) {
                view.tileState.visibleRect.set(
                        minX, minY, maxX, maxY);
                ((InvalidateRunnable) view.tileState.invalidateCallback).run();
            }
            view.refresh();
        } else if (propertyKey.equals(BitmapViewProperties.SKIP_LIST)) {
            List skipList = (List) value.h(BitmapViewProperties.SKIP_LIST);

            view.skipList = skipList;
        } else if (propertyKey.equals(BitmapViewProperties.MIDDLE_JUMP_LIST)) {
            List middleJumpList = (List) value.h(BitmapViewProperties.MIDDLE_JUMP_LIST);

            view.middleJumpList = middleJumpList;
        } else {
            if (propertyKey.equals(BitmapViewProperties.TRANSFORM_MATRIX)) {
                Matrix transformationMatrix =
                        (Matrix) value.h(BitmapViewProperties.TRANSFORM_MATRIX);

                view.transformMatrix = transformationMatrix;
                // An identity matrix is stored but triggers no redraw; any other matrix posts an
                // invalidate and refreshes.
                if (transformationMatrix.isIdentity()) return;
                view.postInvalidate();
                view.refresh();
            }
        }
    }
}
