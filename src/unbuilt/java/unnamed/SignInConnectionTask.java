/*
 * Reports connection results for the held client. a() passes the given result to client.p and then
 * to client.t. b() passes ConnectionResult.a0 to client.p and returns true.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public final class SignInConnectionTask extends dk2 {
    public final com.google.android.gms.common.internal.a client;

    public SignInConnectionTask(com.google.android.gms.common.internal.a client, int i, Bundle bundle, int i2) {
        super(client, i, bundle, i2);
        // Kept in a field as well as passed to super so the overrides can reach p and t.
        this.client = client;
    }

    @Override // unnamed.dk2
    public final void a(ConnectionResult connectionResult) {
        com.google.android.gms.common.internal.a client = this.client;
        client.p.a(connectionResult);
        client.t(connectionResult);
    }

    @Override // unnamed.dk2
    public final boolean b() {
        this.client.p.a(ConnectionResult.a0);
        return true;
    }
}
