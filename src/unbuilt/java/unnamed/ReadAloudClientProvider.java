/*
 * On each get call, builds a client from the held Android context under the fixed name
 * CHROME_READALOUD_ANDROID, with default features.
 */
package unnamed;

import android.content.Context;

public final class ReadAloudClientProvider implements InstanceProvider {
    public Holder contextHolder;

    @Override
    public final Object get() {
        StateTarget client = ClientBuilderFactory.newBuilder(
                (Context) this.contextHolder.value, "CHROME_READALOUD_ANDROID");

        Checks.checkNotNull(client.features = ReadAloudFeatures.DEFAULT);
        return client.build();
    }
}
