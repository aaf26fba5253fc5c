/*
 * Records WebAuthn credential-manager requests as enumerated histogram samples, passing each value
 * to HistogramRecorder with a fixed bucket bound per histogram.
 */
package unnamed;

public final class WebAuthnMetricsRecorder {
    public static void recordCreateRequest(int apiVersion) {
        HistogramRecorder.recordEnumerated(
                apiVersion, 5, "WebAuthentication.Android.CredManCreateRequest");
    }

    public static void recordModalOrConditionalRequest(
            int uiRequest, int apiRequest) {
        // An apiRequest of zero sends uiRequest to the modal histogram, and any other value sends
        // it to the conditional one.
        if (apiRequest == 0) {
            HistogramRecorder.recordEnumerated(
                    uiRequest, 7, "WebAuthentication.Android.CredManModalRequests");
        } else {
            HistogramRecorder.recordEnumerated(
                    uiRequest,
                    7,
                    "WebAuthentication.Android.CredManConditionalRequest");
        }
    }
}
