/*
 * Copies the edges of bounds into an IntPair6, passes it to owner.a, converts the IntPair6 result
 * through rim.a and hands that to callback.
 */
package unnamed

import android.graphics.Rect
import java.util.function.Consumer

class RectBoundsConsumer(
    private val owner: ContinuationBody,
    private val bounds: Rect,
    private val callback: Consumer<Rect?>
) {
    suspend fun invoke() {
        val rectBounds = IntPair6(
            bounds.left,
            bounds.top,
            bounds.right,
            bounds.bottom
        )
        val result: Any? = owner.a(rectBounds)
        callback.accept(
            rim.a(result as IntPair6)
        )
    }
}
