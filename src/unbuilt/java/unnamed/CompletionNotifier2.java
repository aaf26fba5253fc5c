package unnamed;

/**
 * Forwards completion codes and responses to the callback until the state is cancelled. After
 * that, both calls do nothing.
 */
public final class CompletionNotifier2 {
    public SessionResponseCallback callback;
    public State state;

    public final void notifyComplete(int i) {
        if (!this.state.cancelled) {
            // Codes 0 and 2..7 pass through; any other code is reported as 1.
            int i2 = 0;
            switch (i) {
                case 0:
                    i2 = 0;
                    break;
                case 1:
                // Code 8 is grouped with 1 on purpose.
                case 8:
                default:
                    i2 = 1;
                    break;
                case 2:
                    i2 = 2;
                    break;
                case 3:
                    i2 = 3;
                    break;
                case 4:
                    i2 = 4;
                    break;
                case 5:
                    i2 = 5;
                    break;
                case 6:
                    i2 = 6;
                    break;
                case 7:
                    i2 = 7;
                    break;
            }
            this.callback.onComplete(i2);
        }
    }

    /**
     * The response string is forwarded unchanged.
     */
    public final void notifyResponse(String str) {
        if (!this.state.cancelled) {
            this.callback.onResponse(str);
        }
    }
}
