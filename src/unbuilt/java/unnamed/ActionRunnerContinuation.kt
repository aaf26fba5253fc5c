package unnamed

/**
 * Posts an [ActionRequest] for [model] and suspends until it has been handled.
 */
public suspend fun PdfPageEvents.dispatchAction(model: ActionModel) {
  val request = ActionRequest()
  request.target = model

  post(request)
}
