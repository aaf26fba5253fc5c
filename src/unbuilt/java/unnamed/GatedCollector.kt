/*
 * Forwards each emitted value downstream only if the gate check run by the gate's runner leaves
 * the emit flag enabled.
 */
package unnamed

public class GatedCollector : ValueCollector {
    lateinit var lock: EmitGate
    lateinit var downstream: ValueEmitter

    override suspend fun emit(value: Any?) {
        val gate = lock
        val flag = EmitFlag()
        flag.enabled = true

        // The gate may clear the flag to keep the value from being forwarded.
        gate.runner.run(
            EmitGateCheck(gate, value, null),
            EmitGateResult(flag, gate, value, null),
        )

        // A value that is held back ends here silently.
        if (!flag.enabled) {
            return
        }
        downstream.emit(value)
    }
}
