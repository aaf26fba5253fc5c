package unnamed

class ListLoadContinuation(
    val forward: Boolean,
    val loader: PermissionsGroupPreviewProvider
) : suspend (ListState) -> Unit {

    override suspend operator fun invoke(scope: ListState) {
        var loaded: List<*>? = null

        if (forward) {
            loader.prepare()
            // The end index is fixed at -1, so the range load below always runs.
            val endIndex = -1
            if (endIndex != 0) {
                // minOf(-1, 4) is -1, so loadRange is called with 0 and -1.
                loaded = loader.loadRange(0, minOf(endIndex, 4))
            }
        } else {
            // This path skips prepare() and calls loadRecent with 4.
            loaded = loader.loadRecent(4)
        }

        scope.value = loaded
    }
}
