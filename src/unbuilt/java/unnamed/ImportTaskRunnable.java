package unnamed;

import android.content.Context;

public final class ImportTaskRunnable implements Runnable {
    public final byte mode;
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
                String str = surveyListener.triggerId;
                Context context = surveyListener.context;
                String str2 = surveyListener.accountName;
                SurveyContextProvider contextProvider = surveyListener.getContextProvider();
                SurveyTriggerRequest surveyTriggerRequest = new SurveyTriggerRequest(str, context, str2, contextProvider);
                surveyTriggerRequest.payload = surveyRequestProto;
                surveyTriggerRequest.prepare();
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
                String str3 = surveyListener.triggerId;
                Context context2 = surveyListener.context;
                String str4 = surveyListener.accountName;
                SurveyContextProvider contextProvider2 = surveyListener.getContextProvider();
                SurveyEventRequest surveyEventRequest = new SurveyEventRequest(str3, context2, str4, contextProvider2);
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
                String str5 = surveyListener.triggerId;
                Context context3 = surveyListener.context;
                String str6 = surveyListener.accountName;
                SurveyContextProvider contextProvider3 = surveyListener.getContextProvider();
                SurveyRecordRequest surveyRecordRequest = new SurveyRecordRequest(str5, context3, str6, contextProvider3);
                surveyRecordRequest.payload = surveyRecordPayload;
                surveyRecordRequest.prepare();
                ThreadPolicyState policyState = ThreadPolicyState.shared;
                boolean previous = policyState.enabled;
                policyState.enabled = true;
                PendingCall call = surveyRecordRequest.buildCall();
                policyState.enabled = previous;
                SurveyRecordResultHandler resultHandler = new SurveyRecordResultHandler();
                resultHandler.listener = surveyListener;
                resultHandler.request = surveyRecordRequest;
                resultHandler.callback = surveyRecordCallback;
                surveyListener.requestRunner.submit(call, resultHandler);
                return;
        }
    }
}
