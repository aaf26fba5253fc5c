/*
 * Runs one paged search on the view model's search repository. If the repository was never set, it
 * fails through the uninitialized-property helper.
 */
package unnamed

class SearchPageCoroutine(
    val viewModel: ViewModelImpl,
    val query: String,
    val pageIndex: Int,
    val pageSize: Int
) {

    suspend fun run() {
        var repo = viewModel.searchRepository
        if (repo == null) {
            Preconditions.throwUninitializedProperty("searchRepository")
            throw NullPointerException()
        }
        repo.search(query, pageIndex, pageSize)
    }
}
