/*
 * Callback that takes an Integer index and a FeatureContext. Unless the owner's filter contains
 * the context's key, it passes both to the handler and then emits the unit value on the handler's
 * changes. It returns the unit value in every case.
 */
package unnamed;

public final class GuardedInvoker implements mbb {
    public FilterHolder owner;
    public ContentCaptureHandler handler;

    @Override
    public final Object q(Object index, Object result) {
        FilterHolder h = owner;
        ContentCaptureHandler y = handler;
        int intValue = (Integer) index;
        FeatureContext featureContext = (FeatureContext) result;

        if (!h.filter.contains(featureContext.key)) {
            y.handle(intValue, featureContext);
            y.changes.emit(UnitValue.VALUE);
        }
        return UnitValue.VALUE;
    }
}
