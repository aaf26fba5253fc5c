/*
 * Static helpers that read credential results from an Intent. Each helper reads one framework
 * extra by key and class and returns null when the extra is missing. A present extra is turned
 * into the androidx form: exceptions are rebuilt from their message and type, create responses
 * become a digital-credential holder, and get responses may first be decoded from a large-payload
 * bundle and may hold several credentials.
 */
package unnamed;

import android.content.Intent;
import android.credentials.CreateCredentialResponse;
import android.credentials.Credential;
import android.credentials.GetCredentialResponse;
import android.os.Bundle;
import android.util.Log;

import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.exceptions.NoCredentialException;

public abstract class CredentialIntents {
	/**
	 * Rebuilds the androidx create exception from only the platform exception's message and type
	 * string, using ExceptionMapper.
	 */
	public static CreateCredentialException createCredentialException(final Intent intent) {
		final android.credentials.CreateCredentialException createCredentialException = intent.getSerializableExtra("android.service.credentials.extra.CREATE_CREDENTIAL_EXCEPTION", android.credentials.CreateCredentialException.class);
        CreateCredentialException exception;
        if (createCredentialException == null) {
            exception = null;
        }
        else {
            exception = ExceptionMapper.toCreateException(createCredentialException.getMessage(), createCredentialException.getType());
        }
        return exception;
	}
	
	/**
	 * A present create response has its data wrapped under the type
	 * "androidx.credentials.TYPE_DIGITAL_CREDENTIAL", whatever the response held.
	 */
	public static SavedBundleHolder createCredentialResponse(final Intent intent) {
		final CreateCredentialResponse createCredentialResponse = intent.getParcelableExtra("android.service.credentials.extra.CREATE_CREDENTIAL_RESPONSE", CreateCredentialResponse.class);
        SavedBundleHolder holder;
        if (createCredentialResponse == null) {
            holder = null;
        }
        else {
            holder = SavedBundleFactory.create("androidx.credentials.TYPE_DIGITAL_CREDENTIAL", createCredentialResponse.getData());
        }
        return holder;
	}
	
	/**
	 * Same as the create case, but reads the get-exception extra and maps it with toGetException.
	 */
	public static GetCredentialException getCredentialException(final Intent intent) {
 		final android.credentials.GetCredentialException getCredentialException = intent.getSerializableExtra("android.service.credentials.extra.GET_CREDENTIAL_EXCEPTION", android.credentials.GetCredentialException.class);
        GetCredentialException exception;
        if (getCredentialException == null) {
            exception = null;
        }
        else {
            exception = ExceptionMapper.toGetException(getCredentialException.getMessage(), getCredentialException.getType());
        }
        return exception;
	}
	
	/**
	 * Returns null when the response extra is missing or its large payload fails to decode;
	 * otherwise returns a CredentialList built from the credential data.
	 */
	public static CredentialList getCredentialResponse(final Intent intent) throws NoCredentialException {
		final GetCredentialResponse getCredentialResponse = intent.getParcelableExtra("android.service.credentials.extra.GET_CREDENTIAL_RESPONSE", GetCredentialResponse.class);
		final CredentialList credentialList = null;
		CredentialList list;
		if (getCredentialResponse == null) {
			list = credentialList;
		}
		else {
			Credential credential;
			// When the data holds the large-payload key, the real bundle is decoded from it, and a
			// new Credential keeps the original type with the decoded data.
			if (getCredentialResponse.getCredential().getData().containsKey("androidx.credentials.provider.extra.LARGE_PAYLOAD")) {
				final Bundle data = getCredentialResponse.getCredential().getData();
				Bundle decode;
				try {
					decode = LargePayloadDecoder.decode(data);
				}
				catch (Throwable t) {
					Log.e("PendingIntentHandler", "decode exception", t);
					decode = null;
				}
				if (decode == null) {
					return credentialList;
				}
				credential = new Credential(getCredentialResponse.getCredential().getType(), decode);
			}
			else {
				credential = getCredentialResponse.getCredential();
			}
			final Bundle data2 = credential.getData();
			// A list-size key marks a bundle holding several credentials, which
			// CredentialListParser reads. Without it, the single credential's type and data go
			// through CredentialFactory.
			if (data2.containsKey("androidx.credentials.provider.extra.EXTRA_CREDENTIAL_LIST_SIZE")) {
				return CredentialListParser.fromBundle(data2);
			}
			return new CredentialList(CredentialFactory.create(credential.getType(), credential.getData())); 
		}
		return list;
	}
}
