/*
 * Holds a list of credentials that must be non-empty. The single-credential constructor wraps its
 * argument in a one-element list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class CredentialList {
    public final List credentials;

    public CredentialList(List credentials) {
        this.credentials = credentials;
        // An empty list never yields an instance: after the message is handed to Failures, the
        // constructor ends by throwing.
        if (credentials.isEmpty()) {
            Failures.throwIllegalArgument("credentials must not be empty");
            throw null;
        }
    }

    public CredentialList(Credential credential) {
        this(Collections.singletonList(credential));
    }
}
