/*
 * Builds the providers list once, at class load, holding a single BuiltInFailureCallback.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public abstract class ProviderRegistry {

    static {
        Iterator iterator;
        try {
            List providerList = Arrays.asList(new FailureCallback[] { new BuiltInFailureCallback() });
            iterator = providerList.iterator();
        } catch (Throwable e) {
            // A failure while creating the list surfaces as ServiceConfigurationError carrying the
            // original cause.
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        providers = FlowUtils2.toList(FlowUtils2.fromIterator(iterator));
    }

    public static final List providers;
}
