/*
 * Stores a delivered result on target and clears pending, both under the target's lock, so readers
 * that lock it see both changes together.
 */
package unnamed;

public final class ResultSetter implements ResultListener9 {
    public ResultTarget target;

    @Override
    public final void onResult(Result result) {
        synchronized (this.target) {
            ResultTarget target = this.target;
            target.result = result;
            ResultTarget target2 = this.target;
            target2.pending = false;
        }
    }
}
