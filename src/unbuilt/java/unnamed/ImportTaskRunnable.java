/*
 * Runnable that sends one of three survey requests, chosen by the mode byte, through the
 * listener's request runner. Every branch builds a request from the listener's trigger id,
 * context, account name and context provider, and sets the payload held in source. It then calls
 * prepare and submits the built call with a consumer or handler that receives the response. source
 * and extra must hold the types each mode casts them to before run is called.
 */
package unnamed;

public final class ImportTaskRunnable implements Runnable {
    /**
     * 0 sends a trigger request, 1 an event request, and any other value a record request.
     */
    public final byte mode;
    /**
     * Holds a TaskRunnerProvider for modes 0 and 1, and a SurveyRecordCallback otherwise.
     */
    public Object extra;
    public ProtoMessage source;
    public SurveyListener task;

    public ImportTaskRunnable(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        byte b = this.mode;
        SurveyListener surveyListener = this.task;
        switch (b) {
            case 0:
                SurveyRequestProto surveyRequestProto = (SurveyRequestProto) this.source;
                TaskRunnerProvider taskRunnerProvider = (TaskRunnerProvider) this.extra;
                SurveyTriggerRequest surveyTriggerRequest = new SurveyTriggerRequest(surveyListener.triggerId, surveyListener.context, surveyListener.accountName, surveyListener.getContextProvider());
                surveyTriggerRequest.payload = surveyRequestProto;
                // In every branch prepare runs after the payload is set and before buildCall.
                surveyTriggerRequest.prepare();
                // Consumer mode 1 pairs with the trigger request and mode 0 below pairs with the
                // event request. Each consumer gets the listener, the payload, the request and the
                // event logger.
                SurveyResponseConsumer surveyResponseConsumer = new SurveyResponseConsumer((byte) 1);
                surveyResponseConsumer.requestParams = surveyListener;
                surveyResponseConsumer.requestData = surveyRequestProto;
                surveyResponseConsumer.responseValidator = surveyTriggerRequest;
                surveyResponseConsumer.eventLogger = taskRunnerProvider;
                surveyListener.requestRunner.submit(surveyTriggerRequest.buildCall(), surveyResponseConsumer);
                return;
            case 1:
                SurveyEventPayload surveyEventPayload = (SurveyEventPayload) this.source;
                TaskRunnerProvider taskRunnerProvider2 = (TaskRunnerProvider) this.extra;
                SurveyEventRequest surveyEventRequest = new SurveyEventRequest(surveyListener.triggerId, surveyListener.context, surveyListener.accountName, surveyListener.getContextProvider());
                surveyEventRequest.payload = surveyEventPayload;
                surveyEventRequest.prepare();
                SurveyResponseConsumer surveyResponseConsumer2 = new SurveyResponseConsumer((byte) 0);
                surveyResponseConsumer2.requestParams = surveyListener;
                surveyResponseConsumer2.requestData = surveyEventPayload;
                surveyResponseConsumer2.responseValidator = surveyEventRequest;
                surveyResponseConsumer2.eventLogger = taskRunnerProvider2;
                surveyListener.requestRunner.submit(surveyEventRequest.buildCall(), surveyResponseConsumer2);
                return;
            default:
                SurveyRecordPayload surveyRecordPayload = (SurveyRecordPayload) this.source;
                SurveyRecordCallback surveyRecordCallback = (SurveyRecordCallback) this.extra;
                SurveyRecordRequest surveyRecordRequest = new SurveyRecordRequest(surveyListener.triggerId, surveyListener.context, surveyListener.accountName, surveyListener.getContextProvider());
                surveyRecordRequest.payload = surveyRecordPayload;
                surveyRecordRequest.prepare();
                // Only the record branch sets the shared policy flag to true around buildCall, and
                // it restores the earlier value right after.
                ThreadPolicyState policyState = ThreadPolicyState.shared;
                boolean previous = policyState.enabled;
                policyState.enabled = true;
                PendingCall call = surveyRecordRequest.buildCall();
                policyState.enabled = previous;
                // The result handler gets the listener, the request and the caller's callback.
                SurveyRecordResultHandler resultHandler = new SurveyRecordResultHandler();
                resultHandler.listener = surveyListener;
                resultHandler.request = surveyRecordRequest;
                resultHandler.callback = surveyRecordCallback;
                surveyListener.requestRunner.submit(call, resultHandler);
                return;
        }
    }
}
