/*
 * Client on SafetyNetApiHolder.API with a new ApiErrorMapper. attest prepares a shared
 * SafetyNetHelper and submits an AttestationCall for the nonce. getAttestationStatus fetches
 * status through SafetyNetApiHolder.FIRST_PARTY and converts the result with
 * AttestationStatusConverter.
 */
package com.google.android.gms.safetynet;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.GoogleApi;

import unnamed.ApiClient;
import unnamed.ApiErrorMapper;
import unnamed.ApiTask;
import unnamed.AttestationCall;
import unnamed.AttestationStatusConverter;
import unnamed.ResultTasks;
import unnamed.SafetyNetApiHolder;
import unnamed.SafetyNetFirstPartyApi;
import unnamed.SafetyNetFirstPartyApiImpl;
import unnamed.SafetyNetHelper;

public class SafetyNetFirstPartyClient extends GoogleApi {
    /**
     * Static and reassigned by every constructor, so all instances use the helper from the most
     * recently built client.
     */
    public static SafetyNetHelper safetyHelper;

    public SafetyNetFirstPartyClient(Context context) {
        super(context, SafetyNetApiHolder.API, null, new ApiErrorMapper());
        SafetyNetFirstPartyClient.safetyHelper = SafetyNetHelper.from(context);
    }

    public ApiTask attest(String nonce) {
        // Depends on a constructor having set safetyHelper first; preparation happens before the
        // call is submitted.
        SafetyNetFirstPartyClient.safetyHelper.prepare();
        return a(new AttestationCall(this, nonce));
    }

    public ApiTask getAttestationStatus() {
        SafetyNetFirstPartyApi firstPartyApi = SafetyNetApiHolder.FIRST_PARTY;
        ApiClient client = a();
        // The cast assumes FIRST_PARTY is a SafetyNetFirstPartyApiImpl; the raw result is
        // converted before the caller sees it.
        return ResultTasks.toConvertedTask(((SafetyNetFirstPartyApiImpl) firstPartyApi).fetchAttestationStatus(client),
                new AttestationStatusConverter());
    }

    public SafetyNetFirstPartyClient(Activity activity) {
        super(activity, SafetyNetApiHolder.API, null, new ApiErrorMapper());
        SafetyNetFirstPartyClient.safetyHelper = SafetyNetHelper.from(activity);
    }
}
