/*
 * Runs a request by wrapping it in a RequestCollector and collecting this flow.
 */
package unnamed

private suspend fun RequestFlow.execute(request: RequestValue) {
  val flowEntry = RequestCollector()
  flowEntry.request = request
  collect(flowEntry)
}
