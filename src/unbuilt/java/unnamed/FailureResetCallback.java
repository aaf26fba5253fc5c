/*
 * On failure, writes this callback's stored value back into the logger's lastLogTimeMs.
 */
package unnamed;

public final class FailureResetCallback implements ExceptionCallback2 {
    public TelemetryLogger3 owner;
    public long value;

    @Override
    public final void onFailure(Exception e) {
        TelemetryLogger3 logger = this.owner;
        long lastLogTime = this.value;
        logger.lastLogTimeMs.set(lastLogTime);
    }
}
