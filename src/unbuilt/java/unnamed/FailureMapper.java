/*
 * Records the exception in the source's metadata reference, then returns ofb.d applied to it.
 */
package unnamed;

public final class FailureMapper implements ApplyFunction {
    public RemoteAudioSource state;

    @Override
    public final zdf apply(final Object o) {
        final RemoteAudioSource state = this.state;
        final Exception ex = (Exception)o;
        state.metadataRef.set(ex);
        return ofb.d(ex);
    }
}
