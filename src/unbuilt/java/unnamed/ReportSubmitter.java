/*
 * Sends a feedback report to a remote service over a binder call. accept wraps the completion
 * bridge in a result callback and refuses options whose log options have V set. Otherwise it
 * copies the options with a fresh start time and wraps them in an ErrorReport that uses the app
 * cache directory. It then writes the callback, the report and default API metadata into a request
 * parcel, sent as request 1. owner and options must be set before accept runs.
 */
package unnamed;

import android.app.ApplicationErrorReport;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.feedback.AdditionalConsentConfig;
import com.google.android.gms.feedback.ErrorReport;
import com.google.android.gms.feedback.FeedbackOptions;
import com.google.android.gms.feedback.LogOptions;
import com.google.android.gms.feedback.ThemeSettings;

import java.util.ArrayList;

public final class ReportSubmitter implements PairCallback
{
    public FeedbackClient owner;

    public FeedbackOptions options;

    @Override
    public final void accept(Object reportSpec, Object completionBridge)
    {
        FeedbackClient feedbackClient = this.owner;
        FeedbackOptions feedbackOptions = this.options;
        FeedbackServiceClient submitRequest = (FeedbackServiceClient) reportSpec;
        TaskCompletionBridge taskCompletionBridge = (TaskCompletionBridge) completionBridge;

        FeedbackResultCallback settingsOrReportHandle = new FeedbackResultCallback(taskCompletionBridge);

        // fromNullable yields an empty Optional2 when e0 is null, so missing log options never
        // block the report.
        Optional2 logOptionsOptional = Optional2.fromNullable(feedbackOptions.e0);
        boolean isNotEligibleForRadioLogs = logOptionsOptional.isPresent()
                && ((LogOptions) logOptionsOptional.get()).V;

        // Options whose log options have V set go to the failure call with the radio-log message,
        // and nothing is sent to the service.
        if (isNotEligibleForRadioLogs)
        {
            Failures.throwIllegalArgument("Collection of radio logs is not supported on Auto.");
        }
        else
        {
            Bitmap screenshot = feedbackOptions.g0;
            BitmapTeleporter bitmapTeleporter = feedbackOptions.Z;
            String description = feedbackOptions.U;
            String accountId = feedbackOptions.W;
            Bundle bundle = feedbackOptions.V;
            String productId = feedbackOptions.Y;
            ArrayList logPatterns = feedbackOptions.b0;
            boolean autoAttachFile = feedbackOptions.c0;
            ThemeSettings themeSettings = feedbackOptions.d0;
            LogOptions logOptions = feedbackOptions.e0;
            boolean usePseudoAnonymousId = feedbackOptions.f0;
            String tags = feedbackOptions.h0;
            boolean sendFeedback = feedbackOptions.i0;
            boolean enableToolbar = feedbackOptions.k0;
            String categoryTag = feedbackOptions.l0;
            AdditionalConsentConfig additionalConsentConfig = feedbackOptions.m0;
            String exchangeIdentifier = feedbackOptions.n0;
            // nanoTime is a monotonic reading with no link to wall-clock time, so it is only
            // meaningful when compared with other nanoTime values.
            long startTime = System.nanoTime();

            // Copy of the options carrying a fresh start time
            FeedbackOptions copiedOptions = new FeedbackOptions(new ApplicationErrorReport());
            // Fields not assigned below keep whatever value the new FeedbackOptions starts with.
            copiedOptions.g0 = screenshot;
            copiedOptions.Z = bitmapTeleporter;
            copiedOptions.U = description;
            copiedOptions.W = accountId;
            copiedOptions.V = bundle;
            copiedOptions.Y = productId;
            copiedOptions.b0 = logPatterns;
            copiedOptions.c0 = autoAttachFile;
            copiedOptions.d0 = themeSettings;
            copiedOptions.e0 = logOptions;
            copiedOptions.f0 = usePseudoAnonymousId;
            copiedOptions.h0 = tags;
            copiedOptions.i0 = sendFeedback;
            copiedOptions.j0 = startTime;
            copiedOptions.k0 = enableToolbar;
            copiedOptions.l0 = categoryTag;
            copiedOptions.m0 = additionalConsentConfig;
            copiedOptions.n0 = exchangeIdentifier;

            FeedbackService service = (FeedbackService) submitRequest.m();
            ErrorReport errorReport = new ErrorReport(copiedOptions, feedbackClient.context.getCacheDir());
            ApiMetadata apiMetadata = ApiMetadataFactory.createDefaultMetadata();

            // The cast requires the service to be a FeedbackServiceProxy, or a ClassCastException
            // is thrown.
            BinderBase proxy = (FeedbackServiceProxy) service;
            // The callback, report and metadata are written in this order, and the receiving side
            // must read them back in the same order.
            Parcel requestData = proxy.obtainRequestParcel();
            ParcelWriter2.writeBinder(requestData, settingsOrReportHandle);
            ParcelWriter2.writeParcelable(requestData, errorReport);
            ParcelWriter2.writeParcelable(requestData, apiMetadata);
            // Request code 1 selects the remote operation; its outcome comes back through the
            // callback written first, which wraps taskCompletionBridge.
            proxy.sendRequest(1, requestData);
        }
    }
}
