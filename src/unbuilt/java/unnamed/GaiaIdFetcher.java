/*
 * Turns a people lookup result into a serialized TextMessage holding the account's Gaia id and
 * passes it to a ByteResultCallback with code 0. A failed lookup reports code 1 with an empty byte
 * array instead.
 */
package unnamed;

import com.google.android.libraries.social.populous.Person;

import org.chromium.components.signin.base.AccountInfo;

public final class GaiaIdFetcher implements ResultCallback6 {
    public AccountInfo accountInfo;
    public ByteResultCallback callback;

    @Override
    public final void onFailure(Throwable t) {
        callback.run(1, new byte[0]);
    }

    @Override
    public final void onSuccess(Object o) {
        handleResult((PeopleLookupResult) o);
    }

    public final void handleResult(PeopleLookupResult entityDetail) {
        ErrorMap detailsMap = entityDetail.results;
        AccountInfo account = this.accountInfo;
        String email = account.getEmail();

        if (email != null) {
            // The lookup key is the account email with type 1; the cast and field read expect the
            // result map to hold a Person for that key.
            PersonId key = new PersonId();
            key.id = email;
            key.type = 1;
            String gaiaId = ((Person) detailsMap.get(key)).b0;

            TextMessageBuilder builder = TextMessage.newBuilder();
            builder.setGaiaId(gaiaId);
            Object message = builder.build();
            byte[] data = ((TextMessage) message).toByteArray();
            callback.run(0, data);

        } else {
            String message = "Null id";
            // With no email, callback is not called; the failure helper receives the message "Null
            // id" instead.
            Failures.throwNullPointer(message);
        }
    }
}
