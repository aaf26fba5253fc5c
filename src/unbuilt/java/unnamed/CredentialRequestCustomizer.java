/*
 * Credential request handler that copies each request's requestData into the platform create and
 * get request builders through CredentialBuilderCompat. The option hook and the four bundle hooks
 * are left empty. The INSTANCE field has no initializer here.
 */
package unnamed;

import android.credentials.CreateCredentialRequest;
import android.credentials.CredentialOption;
import android.credentials.GetCredentialRequest;
import android.os.Bundle;

public final class CredentialRequestCustomizer implements CredentialRequestHandler {
    public static CredentialRequestCustomizer INSTANCE;

    @Override
    public final void applyCreateOptions(CreateCredentialRequest.Builder builder, CreateCredentialParams createParams) {
        // Only requestData is read from the params.
        CredentialBuilderCompat.applyCreateRequestData(builder, createParams.requestData);
    }

    @Override
    public final void applyGetOptions(GetCredentialRequest.Builder builder, GetCredentialParams getParams) {
        CredentialBuilderCompat.applyGetRequestData(builder, getParams.requestData);
    }

    /**
     * This hook and the bundle hooks below return without touching their arguments.
     */
    @Override
    public final void configureCredentialOption(CredentialOption.Builder builder) {
    }

    @Override
    public final void populateCreateBundle(Bundle bundle, CreateCredentialParams createParams) {
    }

    @Override
    public final void populateGetBundle(Bundle bundle, GetCredentialParams getParams) {
    }

    @Override
    public final void populateGetCredentialBundle(Bundle bundle, GetCredentialParams getParams) {
    }

    @Override
    public final void populateGetResponseBundle(Bundle bundle, GetCredentialParams getParams) {
    }
}
