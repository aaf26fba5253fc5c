/*
 * Sends feedback by one of two paths. When FeedbackFlags.useTaskApi is true, it submits a
 * task-based call carrying a SendFeedbackRunner and the FEEDBACK feature. Otherwise, or if that
 * branch throws SecurityException (which is only logged), it uses FeedbackApiHolder.send and wraps
 * the pending result as a task. The constructor also stores the application's ContentResolver in a
 * static holder.
 */
package com.google.android.gms.feedback;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.GoogleApi;

import unnamed.ApiCallBuilder;
import unnamed.ApiCalls;
import unnamed.ApiSettings;
import unnamed.ApiTask;
import unnamed.ContentResolverHolder;
import unnamed.FeedbackApiHolder;
import unnamed.FeedbackFeatures;
import unnamed.FeedbackFlags;
import unnamed.ResultTasks;
import unnamed.SendFeedbackRunner;

public class FeedbackClient extends GoogleApi {
    public FeedbackClient(Context context) {
        super(context, FeedbackApiHolder.API, null, ApiSettings.DEFAULT);
        // The holder is static, so each new FeedbackClient overwrites the resolver seen by every
        // other instance.
        ContentResolverHolder.contentResolver = context.getApplicationContext().getContentResolver();
    }

    public ApiTask sendFeedback(FeedbackOptions options) {
        try {
            // Task-based call when the flag is on; otherwise fall back to the pending-result call below.
            if (((Boolean) FeedbackFlags.useTaskApi.get()).booleanValue()) {
                final long nanoTime = System.nanoTime();
                final Context appContext = a().getContext();
                ApiCallBuilder builder = ApiCalls.builder();
                builder.runner = new SendFeedbackRunner(options, nanoTime, appContext);
                builder.features = new Feature[]{FeedbackFeatures.FEEDBACK};
                return b(builder.build());
            }
        } catch (SecurityException e) {
            Log.e("fb_FeedbackClient", e.getMessage());
        }
        return ResultTasks.toTask(FeedbackApiHolder.send(a(), options));
    }
}
