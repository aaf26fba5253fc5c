/*
 * Session that adds a flagged child-session factory, its last exception and a readiness check.
 */
package unnamed;

public interface ExtendedSession extends SessionProvider3 {

    SessionHandle createChildSessionWithFlag(String str, SpanExtras spanExtras, boolean z, Subscription2 subscription2);

    Exception getLastException();

    boolean isReady();
}
