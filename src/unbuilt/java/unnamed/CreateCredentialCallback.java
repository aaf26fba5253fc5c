/*
 * Handles a successful conditional create-credential call by parsing the returned response data
 * and sending one CredentialResult to the request's responder. Three fields must be set before the
 * callback runs: the host that owns the request, optional raw response bytes, and request details
 * holding client data. A parse failure sends an error result with status 17 and code 25. On
 * success the raw bytes and client data are attached to the parsed record, which is sent with
 * status 0 and code 24.
 */
package unnamed;

import com.google.android.gms.identitycredentials.CreateCredentialHandle;

public final class CreateCredentialCallback implements ProtoResultHandler {
    public CredentialHost owner;
    public byte[] responseData;
    public RequestDetails request;

    @Override
    public final void onCreateCredentialSuccess(Object result) {
        CredentialHost host = owner;
        byte[] bs = responseData;
        RequestDetails details = request;
        CreateCredentialHandle handle = (CreateCredentialHandle) result;
        CredentialRequest credentialRequest = host.credentialRequest;
        CredentialLog.log("IdentityCredentialsHelper", "onConditionalCreateSuccess");
        SessionRecord6 record = CredentialParsers.parseCreateResponse(handle.V.V);
        // A null record means parsing failed; CredentialResult.of(2, error) builds the failure
        // result with no record attached.
        if (record == null) {
            CredentialLog.log("IdentityCredentialsHelper", "parseCreateCredentialResponseData() failed");
            ResultSink responder = credentialRequest.responder;
            Integer status = 17;
            Integer code = 25;
            StatusInfo error = new StatusInfo();
            error.status = status;
            error.message = null;
            error.cause = null;
            error.code = code;
            error.extra = null;
            responder.deliver(CredentialResult.of(2, error));
        } else {
            // Raw bytes go into the record header only when present, so a null field keeps
            // whatever the parser stored there.
            if (bs != null) {
                record.header.rawData = bs;
            }
            // Client data is always taken from the request details, so request must be set or this
            // line throws.
            record.clientData = details.clientData;
            ResultSink responder = credentialRequest.responder;
            Integer status = 0;
            Integer code = 24;
            StatusInfo error = new StatusInfo();
            error.status = status;
            error.message = null;
            error.cause = null;
            error.code = code;
            error.extra = null;
            CredentialResult response = new CredentialResult();
            response.type = 0;
            response.record = record;
            response.status = error;
            responder.deliver(response);
        }
    }
}
