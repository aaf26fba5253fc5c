/*
 * Emits one event for the stored page index on the holder's secondTracker.
 */
package unnamed

class PageRequestRunner(
    private val pageIndex: Int,
    private val requestSource: ViewStateHolder,
    private val variant: Byte
)
{
    private val readIndex = pageIndex

    suspend fun run()
    {
        requestSource.secondTracker.emit(
            if (variant != 0.toByte()) {
                PageBitmapCleared().apply {
                    pageNum = readIndex
                }
            } else {
                ItemRequestB().apply {
                    pageIndex = readIndex
                }
            }
        )
    }
}
