/*
 * Continuation for PageStore.load: when resumed it stores the result in input, sets the sign bit
 * of bitmask, and calls load again with itself, passing null for the other two arguments.
 */
package unnamed;

public final class ResumableCoroutine extends BaseContinuation {
    public Object input;
    public int bitmask;
    public String tag;
    public String key;
    public int state;

    public final PageStore owner;
    public Object extra;

    public ResumableCoroutine(PageStore owner, BaseContinuation completion) {
        this.owner = owner;
        super(completion);
    }

    @Override
    public final Object resumeWithResult(final Object result) {
        input = result;
        bitmask |= Integer.MIN_VALUE;
        return owner.load(null, null, this);
    }
}
