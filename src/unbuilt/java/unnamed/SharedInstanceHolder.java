/*
 * Creates at class load one RepeatedMessageList over the default instance with a new
 * AtomicReference holding null, plus one SharedInstance, both exposed as static finals.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class SharedInstanceHolder {
    public static final RepeatedMessageList sharedInstance;

    static {
        RepeatedMessageList factory = new RepeatedMessageList(RepeatedMessageDefaults.INSTANCE);

        factory.itemsRef = new AtomicReference();

        sharedInstance = factory;
    }

    public static final SharedInstance instance = new SharedInstance();
}
