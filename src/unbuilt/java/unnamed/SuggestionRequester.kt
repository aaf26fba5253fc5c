/*
 * Wraps each request in a fresh RequestWrapper and hands it to delegate, which must be set first.
 */
package unnamed

class SuggestionRequester : ClassificationHandler {
    var delegate: SuggestionSource? = null
    
    override suspend fun classify(request: TextClassificationRequest) {
        val wrapper = RequestWrapper()
        wrapper.request = request
        delegate!!.process(wrapper)
    }
}
