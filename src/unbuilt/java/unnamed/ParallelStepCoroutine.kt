/*
 * Collects one step of a parallel set into a shared channel, tagging each value with the step's
 * index. A shared counter of running steps decides which step closes the channel.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

suspend fun ParallelStepCoroutine(
  currentStep: Array<AccountsResponseMapper>,
  index: Int,
  activeChildCount: AtomicInteger,
  eventHandler: ResultChannel,
) {
  try {
    currentStep[index].collect(
      Indexed().apply {
        this.value = eventHandler
        this.index = index
      },
    )
  } finally {
    // The last step to finish closes the shared channel.
    if (activeChildCount.decrementAndGet() == 0) eventHandler.close(null)
  }
}
