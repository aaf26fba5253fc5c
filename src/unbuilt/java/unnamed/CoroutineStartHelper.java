/*
 * Starts the given mapper in START mode and passes back the suspension marker if it suspended,
 * otherwise the unit value.
 */
package unnamed;

public final class CoroutineStartHelper implements ArrayCollectorSource
{
    @Override
    public final Object run(final ResultMapper2 resultMapper2, final ContinuationHandle continuation) {
        final Object o = resultMapper2.start(StartMode.START, continuation);
        if (o != SuspendMarker.COROUTINE_SUSPENDED) {
            return UnitValue.INSTANCE;
        }
        return o;
    }
}
