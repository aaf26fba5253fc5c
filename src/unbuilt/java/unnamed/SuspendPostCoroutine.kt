/*
 * Posts a request holding a fresh IntValueHolder2 and the owner to the owner's poster.
 */
package unnamed

suspend fun SuspendPostCoroutine(owner: OwnerState) {

  val roomV2SharedFlowUtils = IntValueHolder2()
  owner.postHost.poster.post(
    PostRequest().apply {
      value = roomV2SharedFlowUtils
      this.owner = owner
    },
  )
}
