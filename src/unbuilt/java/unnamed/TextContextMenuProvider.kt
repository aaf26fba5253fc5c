/*
 * Builds context menu entries for the selected page text, with classifier-suggested actions first,
 * then Copy and Select All. Classification runs inside Scopes.withScope, and context and
 * textClassifier must both be set before buildMenuItems is called.
 */
package unnamed

import android.content.Context
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier

import java.util.ArrayList

/**
 * Builds a list of ContextMenuItems for a given selection.
 */
class TextContextMenuProvider {
    lateinit var context: Context
    lateinit var textClassifier: TextClassifier

    suspend fun buildMenuItems(pageText: PageText): List<Any?> {
        val items = ArrayList<Any?>()
        val selectedText = pageText.text

        // Actions suggested by the text classifier come first
        items.addAll(
            Scopes.withScope {
                // Empty text skips the classifier, so the list then holds only the two standard
                // items.
                if (selectedText.isEmpty()) {
                    emptyList()
                } else {
                    // The request covers the whole text, so for "abc" it spans indices 0 to 3.
                    val request = TextClassification.Request.Builder(selectedText, 0, selectedText.length).build()
                    textClassifier.classifyText(request).actions
                }
            }
        )

        // Add standard actions
        val context = this.context
        val copyLabel = context.getString(android.R.string.copy)
        val copyDescription = context.getString(2132019208)
        val copyAction = ClipboardCopyAction()
        copyAction.context = context
        val copyItem = ActionItem(ItemKeys.Copy, copyLabel, copyDescription, copyAction)
        val selectAllLabel = context.getString(android.R.string.selectAll)
        val selectAllDescription = context.getString(2132019225)
        val selectAllItem = ActionItem(ItemKeys.SelectAll, selectAllLabel, selectAllDescription, SelectAllAction())
        // Standard items always come after the suggested ones, with Copy before Select All.
        items.addAll(listOf<ItemKind>(copyItem, selectAllItem))
        return items
    }
}
