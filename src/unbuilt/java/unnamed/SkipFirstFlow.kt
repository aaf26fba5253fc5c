/*
 * Forwards emitted values to the delegate and can drop the first one by counting it.
 */
package unnamed

internal class SkipFirstFlow : ResultMapper2 {
    lateinit var counter: IntValueHolder2
    var skipFirst = false
    lateinit var delegate: ResultMapper2

    override suspend fun emit(value: Any?) {
        val index = counter.value
        // With skipFirst set and the counter at 0, the value is dropped and the counter becomes 1.
        if (index >= (if (skipFirst) 1 else 0)) {
            this.delegate.emit(value)
        }
        else {
            counter.value = index + 1
        }
    }
}
