/*
 * A three-argument suspend lambda that calls action with key when the stored result matches a type
 * chosen by mode. invoke builds a fresh instance with the same action, key, completion and mode,
 * stores the RemoveResult in pendingResult and runs v with Unit at once, so the check finishes
 * before invoke returns. v passes its argument to FailureWrapper.rethrowFailure and then tests
 * pendingResult: a non-zero mode looks for MembersResult and mode 0 looks for GroupsResult. Both
 * methods return Unit whether or not action ran.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class EligibilityCheckCoroutine extends p3r implements ActionHandler3 {

    /**
     * Set by invoke before v reads it; v casts it to RemoveResult.
     */
    public Object pendingResult;

    public final String key;

    public final Function1 action;

    public final byte mode;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        UnitValue unitValue = UnitValue.INSTANCE;

        String key = this.key;
        Function1 action = this.action;
        RemoveResult removeResult = (RemoveResult) p1;
        Context context = (Context) p2;
        uk6 completion = (uk6) p3;
        // Any non-zero mode becomes 1 in the copy, e.g. mode 5 yields mode 1, which still takes
        // the MembersResult branch in v.
        if (this.mode != 0) {
            EligibilityCheckCoroutine invokeSuspendContinuation = new EligibilityCheckCoroutine(action, key, completion, (byte) 1);
            invokeSuspendContinuation.pendingResult = removeResult;
            invokeSuspendContinuation.v(unitValue);
        } else {
            EligibilityCheckCoroutine invokeSuspendContinuation2 = new EligibilityCheckCoroutine(action, key, completion, (byte) 0);
            invokeSuspendContinuation2.pendingResult = removeResult;
            invokeSuspendContinuation2.v(unitValue);
        }
        return unitValue;
    }

    @Override
    public final Object v(Object p1) {
        UnitValue unitValue = UnitValue.INSTANCE;
        String str = this.key;
        Function1 function1 = this.action;
        if (this.mode != 0) {
            FailureWrapper.rethrowFailure(p1);
            if ((RemoveResult) this.pendingResult instanceof MembersResult) {
                function1.invoke(str);
            }
        } else {
            FailureWrapper.rethrowFailure(p1);
            if ((RemoveResult) this.pendingResult instanceof GroupsResult) {
                function1.invoke(str);
            }
        }
        return unitValue;
    }

    public EligibilityCheckCoroutine(Function1 action, String key, uk6 continuation, byte mode) {
      // The 3 given to the base matches the three parameters of invoke.
      super(3, continuation);
      this.mode = mode;
      this.action = action;
      this.key = key;
    }
}
