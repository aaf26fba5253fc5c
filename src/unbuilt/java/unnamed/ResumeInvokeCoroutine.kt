/*
 * Delegates entirely to the owner's execute call.
 */
package unnamed

suspend fun ResumeInvokeCoroutine(owner: ResumeOwner) {
  owner.execute()
}
