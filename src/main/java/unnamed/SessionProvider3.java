/*
 * Closeable session that exposes two SpanExtras values and can create child sessions.
 */
package unnamed;

import java.io.Closeable;

public interface SessionProvider3 extends Closeable {
    SpanExtras getExtras();

    SpanExtras getMetadata();

    SessionProvider3 createChildSession(String str, SpanExtras spanExtras, Subscription2 subscription2);
}
