/*
 * Loads a font through its own loader using the context, which must be assigned before load is
 * called.
 */
package unnamed

import android.content.Context

class FontLoader4 {
    lateinit var context: Context

    suspend fun load(font: LoadableFont?): Any? {
        // A null font also fails the type check, so it is traced and yields null.
        return when (font) {
            is LoadableFont -> font.loader.load(context, font)
            else -> {
                Assertions.trace("Unknown font type: ", font)
                null
            }
        }
    }
}
