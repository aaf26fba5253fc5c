/*
 * Completes a component by filling eight memoized slots on the target, cache0 to cache7.
 * createComponent reads the injector and target fields, which this constructor does not assign, so
 * both must be set before it is called. Each empty slot is filled from injector.memoize with a
 * fixed int id and the target's key; slots that already hold a value are kept. It returns the same
 * target, so a second call finds all slots set and makes no new memoize calls. chain returns this
 * builder unchanged.
 */
package unnamed;

public final class TargetComponentBuilder extends ComponentBuilder {
    public ComponentContext injector;
    public ComponentTarget target;

    public TargetComponentBuilder(final ComponentContext injector, final int n, final int n2, final BuiltMessage builtMessage) {
        super(injector, n, n2, builtMessage);
    }

    @Override
    public final ComponentBuilder chain() {
        return this;
    }

    @Override
    public final ComponentTarget createComponent() {
        final ComponentContext injector = this.injector;
        final ComponentTarget target = this.target;
        MemoizedValue memoizedValue;
        // For example, if cache0 is null, memoize(1008096338, key) fills it. If it is already set,
        // the same value is written back. The next seven slots follow the same rule with their own
        // ids.
        if (target.cache0 == null) {
            memoizedValue = injector.memoize(1008096338, target.getKey());
        }
        else {
            memoizedValue = target.cache0;
        }
        target.cache0 = memoizedValue;
        MemoizedValue memoizedValue2;
        if (target.cache1 == null) {
            memoizedValue2 = injector.memoize(-50354224, target.getKey());
        }
        else {
            memoizedValue2 = target.cache1;
        }
        target.cache1 = memoizedValue2;
        MemoizedValue memoizedValue3;
        if (target.cache2 == null) {
            memoizedValue3 = injector.memoize(-430503342, target.getKey());
        }
        else {
            memoizedValue3 = target.cache2;
        }
        target.cache2 = memoizedValue3;
        MemoizedValue memoizedValue4;
        if (target.cache3 == null) {
            memoizedValue4 = injector.memoize(-1410879082, target.getKey());
        }
        else {
            memoizedValue4 = target.cache3;
        }
        target.cache3 = memoizedValue4;
        MemoizedValue memoizedValue5;
        if (target.cache4 == null) {
            memoizedValue5 = injector.memoize(2092727750, target.getKey());
        }
        else {
            memoizedValue5 = target.cache4;
        }
        target.cache4 = memoizedValue5;
        MemoizedValue memoizedValue6;
        if (target.cache5 == null) {
            memoizedValue6 = injector.memoize(-122250828, target.getKey());
        }
        else {
            memoizedValue6 = target.cache5;
        }
        target.cache5 = memoizedValue6;
        MemoizedValue memoizedValue7;
        if (target.cache6 == null) {
            memoizedValue7 = injector.memoize(663828400, target.getKey());
        }
        else {
            memoizedValue7 = target.cache6;
        }
        target.cache6 = memoizedValue7;
        MemoizedValue memoizedValue8;
        if (target.cache7 == null) {
            memoizedValue8 = injector.memoize(-537896591, target.getKey());
        }
        else {
            memoizedValue8 = target.cache7;
        }
        target.cache7 = memoizedValue8;
        // The target itself is returned, not a copy.
        return target;
    }
}
