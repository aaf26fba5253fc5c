/*
 * Forwards completion codes and string responses to a callback, but only while the shared state is
 * not cancelled. Once state.cancelled is true, both methods drop their input silently.
 */
package unnamed;

public final class CompletionNotifier2 {
    public SessionResponseCallback callback;
    public State state;

    public final void notifyComplete(int code) {
        if (!this.state.cancelled) {
            // Codes 0 and 2..7 pass through; any other code is reported as 1.
            int result = 0;
            switch (code) {
                case 0:
                    result = 0;
                    break;
                case 1:
                case 8:
                default:
                    // Example: code 8 and code -3 both reach the callback as 1, the same as code
                    // 1.
                    result = 1;
                    break;
                case 2:
                    result = 2;
                    break;
                case 3:
                    result = 3;
                    break;
                case 4:
                    result = 4;
                    break;
                case 5:
                    result = 5;
                    break;
                case 6:
                    result = 6;
                    break;
                case 7:
                    result = 7;
                    break;
            }
            // One onComplete call is made for each notifyComplete that arrives before
            // cancellation.
            this.callback.onComplete(result);
        }
    }

    public final void notifyResponse(String str) {
        if (!this.state.cancelled) {
            this.callback.onResponse(str);
        }
    }
}
