/*
 * Stores null while loading or without a loader; otherwise it stores the list that the loader
 * returns for a null argument.
 */
package unnamed

private suspend fun loadState(isLoading: Boolean, itemLoader: ItemLoader<Any?>?, mutableState: MutableValue<List<Any?>?>) {
    val list = if (isLoading || itemLoader == null) {
        null
    } else {
        itemLoader.load.invoke(null) as List<Any?>
    }
    mutableState.setValue(list)
}
