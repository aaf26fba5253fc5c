/*
 * A two-argument suspendable callback that adds each value it receives to a shared
 * insertion-ordered set. Each invoke creates a fresh copy that binds the value and then resumes it
 * at once.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class AddToSetCollector extends SuspendBlock implements Callable2 {
    public Object element;
    public final LinkedHashSet target;

    @Override
    public final Object invoke(Object value, Object completion) {
        // create makes a new instance that shares the target set and stores the value, so each
        // call resumes with its own element field rather than this instance's.
        AddToSetCollector collector = (AddToSetCollector) create((Resumable) completion, value);
        UnitValue unit = UnitValue.INSTANCE;
        collector.resume(unit);
        return unit;
    }

    public AddToSetCollector(LinkedHashSet target, Resumable completion) {
        super(2, completion);
        this.target = target;
    }

    @Override 
    public final Resumable create(Resumable completion, Object value) {
        AddToSetCollector collector = new AddToSetCollector(this.target, completion);
        collector.element = value;
        return collector;
    }

    @Override
    public final Object resume(Object value) {
        // Runs before the add, so if this check throws, the set is left unchanged.
        ResultChecker.rethrowFailure(value);
        Object element = this.element;
        this.target.add(element);
        return UnitValue.INSTANCE;
    }
}
