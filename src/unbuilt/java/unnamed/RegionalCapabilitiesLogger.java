/*
 * Constructing an instance records RegionalCapabilities' current program as an enumerated
 * histogram sample.
 */
package unnamed;

public final class RegionalCapabilitiesLogger {
    public RegionalCapabilitiesLogger() {
        HistogramRecorder.recordEnumerated(RegionalCapabilities.instance.getProgram(), 5, "RegionalCapabilities.Debug.ChromeAwareProgram");
    }
}
