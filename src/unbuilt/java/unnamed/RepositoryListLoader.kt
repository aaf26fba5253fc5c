package unnamed

internal class RepositoryListLoader(
    private val repository: ActionHandler3,
) {
    suspend operator fun invoke(first: Int, second: Int): List<Any?> {
        // Any loaded element ends in a failure; only an empty result is returned
        return QueryRunner.await(ResourceQueries.create(ResourceSelectors.ALL)).map { item ->
            item!!
            Failures.raise()
        }
    }
}
