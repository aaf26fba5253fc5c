/*
 * Copies the held state's telemetry logger into a target, keeping the target's current logger when
 * it is null.
 */
package unnamed;

public final class TabStateApplier {
    public Holder source;

    public final void applyTo(StateTarget target) {
        TelemetryLogger provider = (TelemetryLogger) ((CallStateHolder) source.value).getValue();
        if (provider != null) {
            target.telemetryLogger = provider;
        }
    }
}
