/*
 * Builds a text-action menu: classification-derived items come first, then fixed copy and
 * select-all entries labelled from platform strings. context must be set before buildMenu runs, or
 * it throws after classification has already run.
 */
package unnamed

import android.content.Context
import android.view.textclassifier.TextClassifier
import java.util.ArrayList

class TextActionMenuBuilder {
    var textClassifier: TextClassifier? = null
    var context: Context? = null

    suspend fun buildMenu(request: MenuRequest): ArrayList<MenuItem> {
        val items = ArrayList<MenuItem>()
        val contextText = request.text
        // The result is cast unchecked to Iterable<MenuItem>. A wrong element type only fails when
        // an element is later used as a MenuItem.
        val classified = withScope(TextClassificationTask(this, contextText, null))
        @Suppress("UNCHECKED_CAST")
        items.addAll(classified as Iterable<MenuItem>)
        
        val ctx = context!!
        
        val copyLabel = ctx.getString(android.R.string.copy)
        // Both descriptions are loaded from app resource ids. Only the copy entry's config carries
        // the context.
        val copyDesc = ctx.getString(2132019193)
        val copyConfig = MenuEntry(TextActionKeys.copy, copyLabel, copyDesc, ActionConfig().let { it.context = ctx; it })
        
        val selectAllLabel = ctx.getString(android.R.string.selectAll)
        val selectAllDesc = ctx.getString(2132019210)
        val selectAllConfig = MenuEntry(TextActionKeys.selectAll, selectAllLabel, selectAllDesc, SelectAllConfig())
        
        items.addAll(listOf<MenuEntry>(copyConfig, selectAllConfig))
        return items
    }
}
