/*
 * Sends at most one client-options check at a time and keeps the future of the last call. Calls
 * are synchronized on the instance, so concurrent callers see one consistent call state. A new
 * request goes out only when no call has been made yet or the last one failed. A call that is
 * still pending or has succeeded is left as it is.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

public final class ClientOptionsChecker {
    /**
     * Starts empty, so the first check always sends a request.
     */
    public CallStateHolder callStateHolder = AccountNames.EMPTY;
    public final ReadAloudHttpCommunicator communicator;
    public final ProfileHandle profileHandle;

    public ClientOptionsChecker(ReadAloudHttpCommunicator readAloudHttpCommunicator, ProfileHandle profileHandle2) {
        this.communicator = readAloudHttpCommunicator;
        this.profileHandle = profileHandle2;
    }

    public final void checkClientOptions() {
        synchronized (this) {
            // 1: no call yet, 2: pending, 3: succeeded, 4: failed.
            int state;
            if (!this.callStateHolder.isPresent()) {
                state = 1;
            } else {
                ListenableFuture listenableFuture2 = (ListenableFuture) this.callStateHolder.get();
                if (!listenableFuture2.isDone()) {
                    state = 2;
                } else {
                    try {
                        // getDone is called only once isDone is true, so it does not block, and a
                        // failed call shows up as ExecutionException.
                        FutureValues.getDone(listenableFuture2);
                        state = 3;
                    } catch (ExecutionException e) {
                        state = 4;
                    }
                }
            }
            // Only states 1 and 4 reach here, so a failed call is retried but a successful one
            // never is.
            if (state != 3 && state != 2) {
                ReadAloudHttpCommunicator readAloudHttpCommunicator = this.communicator;
                MessageBuilder6 messageBuilder6 = new CheckClientOptionsRequestBuilder(CheckClientOptionsRequest.DEFAULT_INSTANCE);
                ClientInfo b = ClientInfoFactory.create(this.profileHandle.profile);
                // The builder must copy on write before its instance is changed directly, so the
                // shared default instance is left untouched.
                messageBuilder6.copyOnWrite();
                CheckClientOptionsRequest request = (CheckClientOptionsRequest) messageBuilder6.instance;
                request.clientInfo = b;
                // Sets the has-bit for clientInfo so the field is included when the message is
                // serialized.
                request.bitField0_ |= 1;
                byte[] byteArray = ((CheckClientOptionsRequest) messageBuilder6.build()).toByteArray();
                ErrorMap buildHeaders = readAloudHttpCommunicator.buildHeaders(IntList.headerKeys);
                // The call timeout comes from the communicator's configured duration message, or
                // from the default message when none is configured.
                LongIntMessage generatedMessageLite = readAloudHttpCommunicator.config.defaultInstance;
                if (generatedMessageLite == null) {
                    generatedMessageLite = LongIntMessage.defaultInstance;
                }
                // The returned future is stored, so the next check can see whether this call is
                // pending, done or failed.
                this.callStateHolder = new ByteArrayOptional(readAloudHttpCommunicator.startCall("https://readaloud.googleapis.com//v1:checkClientOptions?alt=proto", buildHeaders, byteArray, new KindHolder((byte) 0), "GRPC call: checkClientOptions", DurationConverter.toJavaDuration(generatedMessageLite)));
            }
        }
    }
}
