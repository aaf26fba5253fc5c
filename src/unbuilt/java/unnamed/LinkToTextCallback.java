/*
 * Handles the result of diagnosing a link-to-text request and first records a histogram sample.
 * When the coordinator's linkStatus is not 3, a non-empty uri sets the status to 4 and hands the
 * link on. An empty uri sets it to 2 and reports failure with the given type.
 */
package unnamed;

import J.N;

public final class LinkToTextCallback implements LinkGenerationCallback {
    public LinkToTextRequest controller;

    @Override
    public final void onLinkToTextDiagnosed(int type, int status, String uri) {
        LinkToTextRequest request = this.controller;
        HistogramRecorder.recordEnum(2, 3, "SharedHighlights.LinkToTextDiagnoseStatus");
        LinkToTextCoordinator controller = request.coordinator;
        if (controller.linkStatus != 3) {
            // The same 0 or 1 is later passed to N.VII.
            int canReset = uri.isEmpty() ? 0 : 1;
            if (canReset != 0) {
                controller.linkStatus = 4;
                LinkToTextRunnable task = new LinkToTextRunnable((byte) 3);
                task.target = controller;
                controller.onLinkReady(task, uri);
            }
            else {
                controller.linkStatus = 2;
                controller.onLinkFailed(type);
            }
            N.VII(1, canReset, status);
        }
    }
}
