/*
 * Runs the holder's action on the value, and only then flags success.
 */
package unnamed

private suspend fun setResult(
        successHolder: BooleanValue,
        successSearchQuery: ActionHolder,
        onSearchQueryChanged: Any?
) {
    successSearchQuery.action(onSearchQueryChanged)
    successHolder.value = true
}
