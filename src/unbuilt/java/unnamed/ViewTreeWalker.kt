/*
 * Yields the root view, then, only for a ViewGroup, every view from an iterator over its children.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

internal class ViewTreeWalker(
    private val root: View,
) {
    suspend fun SequenceScope<View>.walk() {
        yield(root)

        // A plain view has no children, so only the root is yielded.
        if (root !is ViewGroup) {
            return
        }

        yieldAll(
            ViewTreeIterator(
                current = root.iterator(),
            ),
        )
    }
}
