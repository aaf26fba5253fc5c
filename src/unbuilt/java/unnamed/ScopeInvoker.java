/*
 * Records a share-analytics event for the stored scope and the given MessageBuilderHolder, then
 * returns UnitValue.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ScopeInvoker implements Function1 {
    public ResultStatus scope;

    @Override
    public final Object invoke(Object obj) {
        ShareAnalytics.record(this.scope, (MessageBuilderHolder) obj);
        return UnitValue.INSTANCE;
    }
}
