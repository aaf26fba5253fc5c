/*
 * Handles one survey show request while holding SurveyManager.LOCK. It rejects requests without a
 * trigger ID and records when the trigger fired. It then builds a trigger event and a survey
 * request from the request, hands the survey request and the listener to an executor, and logs a
 * survey record with metrics. The whole sequence runs inside the lock, including the hand-off to
 * the executor.
 */
package unnamed;

import android.accounts.Account;
import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

public final class SurveyShowRunnable implements Runnable {
	public ShowRequestHolder request;
	
	@Override
	public final void run() {
		ShowRequestHolder holder = request;
		SurveyManager surveyManager = holder.manager;
		ShowRequest request = holder.request;
		SurveyListener listener = holder.listener;
		// This time is taken before the lock is acquired, so the elapsed time passed to
		// MetricsUtil at the end includes any wait for the lock.
		ElapsedClock startedAt2 = ElapsedClock.startNow();
		synchronized (SurveyManager.LOCK) {
			boolean missingTriggerId = TextUtils.isEmpty(request.triggerId);
			if (missingTriggerId) {
				Log.w("SurveyController", "No trigger ID set, ignoring show request.");
				// The failure callback receives code 4 and the empty or null trigger ID, and
				// nothing is recorded.
				request.callback.onFailure(4, request.triggerId);
				return;
			}
			// The clock is read twice, so lastShownAt and the stored trigger time may differ
			// slightly.
			surveyManager.lastShownAt = surveyManager.clock.instant().toEpochMilli();
			surveyManager.store.triggerTimes.put(request.triggerId, surveyManager.clock.instant().toEpochMilli());
			MessageBuilder6 builder = new TriggerEventProtoBuilder(TriggerEventProto.DEFAULT_INSTANCE);
			String eventTriggerId = request.triggerId;
			// Each write to a builder's instance is preceded by copyOnWrite; keep that pairing
			// when adding fields.
			builder.copyOnWrite();
			TriggerEventProto proto = (TriggerEventProto) builder.instance;
			Objects.requireNonNull(eventTriggerId);
			proto.triggerId = eventTriggerId;
			ImmutableList3 indexList = SurveyManager.indexList();
			builder.copyOnWrite();
			TriggerEventProto triggerEventProto = (TriggerEventProto) builder.instance;
			ItemList4 indices = triggerEventProto.indices;
			// Copy the list before modifying it when it is frozen
			if (!((ImmutableFlag) indices).isMutable) {
				triggerEventProto.indices = indices = triggerEventProto.indices.subListFrom(indices.size() << 1);
			}
			MessageBuilder6.addAll(indexList, indices);
			boolean enabled = request.enabled;
			builder.copyOnWrite();
			((TriggerEventProto) builder.instance).enabled = enabled;
			TriggerEventProto event = (TriggerEventProto) builder.build();
			ProtoValue proto2 = ProtoParser.create(request.activity);
			MessageBuilder6 builder2 = new SurveyRequestProtoBuilder(SurveyRequestProto.DEFAULT_INSTANCE);
			builder2.copyOnWrite();
			SurveyRequestProto surveyRequestProto = (SurveyRequestProto) builder2.instance;
			surveyRequestProto.getClass();
			surveyRequestProto.triggerEvent = event;
			// Bit value 1 goes with triggerEvent, and bit value 2 below goes with activityInfo.
			surveyRequestProto.bitField |= 1;
			builder2.copyOnWrite();
			SurveyRequestProto surveyRequestProto2 = (SurveyRequestProto) builder2.instance;
			surveyRequestProto2.getClass();
			surveyRequestProto2.activityInfo = proto2;
			surveyRequestProto2.bitField |= 2;
			SurveyRequestProto info = (SurveyRequestProto) builder2.build();
			// A second start time goes with the survey request to the runnable, separate from the
			// one used for logging.
			ElapsedClock startedAt = ElapsedClock.startNow();
			// The executor from TaskExecutors must be a ThreadPoolExecutor, or the cast below
			// throws ClassCastException while the lock is held.
			Executor executor = TaskExecutors.getExecutor();
			ImportTaskRunnable runnable = new ImportTaskRunnable((byte) 0);
			runnable.task = listener;
			runnable.source = info;
			runnable.extra = startedAt;
			((ThreadPoolExecutor) executor).execute(runnable);
			MessageBuilder6 surveyLogProtoBuilder = new SurveyLogProtoBuilder(SurveyLogProto.DEFAULT_INSTANCE);
			String triggerId = request.triggerId;
			surveyLogProtoBuilder.copyOnWrite();
			SurveyLogProto surveyLogProto = (SurveyLogProto) surveyLogProtoBuilder.instance;
			surveyLogProto.getClass();
			Objects.requireNonNull(triggerId);
			surveyLogProto.triggerId = triggerId;
			boolean enabled2 = request.enabled;
			surveyLogProtoBuilder.copyOnWrite();
			((SurveyLogProto) surveyLogProtoBuilder.instance).enabled = enabled2;
			// The log record is always written with completed set to false at this point.
			surveyLogProtoBuilder.copyOnWrite();
			((SurveyLogProto) surveyLogProtoBuilder.instance).completed = false;
			SurveyLogProto surveyLogProto2 = (SurveyLogProto) surveyLogProtoBuilder.build();
			Activity activity = request.activity;
			Account account = request.account;
			// A missing account passes a null name.
			MetricsUtil.recordWithActivity(surveyLogProto2, startedAt2, activity, account == null ? null : account.name);
		}
	}
}
