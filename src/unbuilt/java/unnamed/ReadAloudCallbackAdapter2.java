/*
 * Adapts read-aloud outcomes to a LanguageCheckCallback: failures pass through ExceptionRecorder
 * before onFailure, and payloads are wrapped in PlayerControls before onSuccess.
 */
package unnamed;

public final class ReadAloudCallbackAdapter2 {
    public LanguageCheckCallback callback;

    public final void failWith(Throwable th) {
        this.callback.onFailure(ExceptionRecorder.maybeConvertAndRecordReadAloudException(ExceptionRecorder.READ_ALOUD, th));
    }

    public final void succeedWith(ReadAloudPayload readAloudPayload) {
        this.callback.onSuccess(new PlayerControls(readAloudPayload));
    }
}
