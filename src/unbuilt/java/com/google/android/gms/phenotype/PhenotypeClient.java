/*
 * Client on PhenotypeApiHolder.API, created from an Activity or Context with no options.
 * fetchConfiguration builds a call whose runner carries the account name and submits it through
 * the inherited one-argument a method, where FeedbackClient uses b.
 */
package com.google.android.gms.phenotype;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.GoogleApi;

import unnamed.ApiCallBuilder;
import unnamed.ApiCalls;
import unnamed.ApiSettings;
import unnamed.ApiTask;
import unnamed.FetchConfigurationRunner;
import unnamed.PhenotypeApiHolder;

public class PhenotypeClient extends GoogleApi {
    public PhenotypeClient(Activity activity) {
        super(activity, PhenotypeApiHolder.API, null, ApiSettings.DEFAULT);
    }

    public ApiTask fetchConfiguration(String accountName) {
        ApiCallBuilder builder = ApiCalls.builder();
        // No features are set on this builder, unlike the call FeedbackClient builds.
        builder.runner = new FetchConfigurationRunner(accountName);
        return a(builder.build());
    }

    public PhenotypeClient(Context context) {
        super(context, PhenotypeApiHolder.API, null, ApiSettings.DEFAULT);
    }
}
