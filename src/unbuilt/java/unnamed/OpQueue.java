/*
 * Queues ActionBase operations along with flat offset and argument storage, sized by each action's
 * length and argCount, then runs them in push order and clears the queue. push grows the three
 * arrays as needed. execute walks the ops with an ActionContext2 whose offset and argOffset
 * advance by each finished action's length and argCount. clear resets the counters and releases
 * used argument slots.
 */
package unnamed;

import java.util.Arrays;

public final class OpQueue extends OpQueueBase {
    /**
     * Holds size actions, while offsets needs totalLength slots and args needs argCount slots,
     * each the sum over the queued actions.
     */
    public ActionBase[] ops;
    public int[] offsets;
    public Object[] args;
    public int size;
    public int totalLength;
    public int argCount;

    public OpQueue() {
        super();
        this.ops = new ActionBase[16];
        this.offsets = new int[16];
        this.args = new Object[16];
    }

    public final void clear() {
        this.size = 0;
        this.totalLength = 0;
        // Only the used argument slots are nulled, so their objects can be collected; the int
        // offsets hold no references and need no clearing.
        Arrays.fill(this.args, 0, this.argCount, null);
        this.argCount = 0;
    }

    public final void execute(LayoutContext layoutContext, LayoutBuffer layoutBuffer, NodeMeasure nodeMeasure, ActionCallback callback) {
        if(this.size != 0) {
            ActionContext2 context = new ActionContext2();
            context.queue = this;
            while(true) {
                ActionBase op = context.queue.ops[context.index];
                // The key is taken before apply, so it is still at hand for the error context if
                // apply throws.
                ElementKey key = op.getKey(context);
                try {
                    op.apply(context, layoutContext, layoutBuffer, nodeMeasure, callback);
                }
                catch(Throwable error) {
                    // With a callback, the error is annotated with the key, buffer and callback,
                    // then rethrown as is. Without a callback, it propagates unannotated.
                    if(callback != null) {
                        ActionErrorContext errorContext = new ActionErrorContext();
                        errorContext.key = key;
                        errorContext.buffer = layoutBuffer;
                        errorContext.callback = callback;
                        ExceptionAnnotator.attach(error, errorContext);
                    }

                    throw error;
                }

                int index = context.index;
                OpQueue queue = context.queue;
                int count = queue.size;
                // The context advances past the finished action, and the loop stops after the last
                // one; for example, with size 3, ops 0, 1 and 2 run, then the loop breaks.
                if(index < count) {
                    ActionBase current = queue.ops[index];
                    context.offset += current.length;
                    context.argOffset = current.argCount + context.argOffset;
                    context.index = index + 1;
                    if(index + 1 >= count) {
                        break;
                    }
                    else {
                        continue;
                    }
                }

                break;
            }
        }

        // The queue is cleared only after a normal finish; if an op throws, its contents remain.
        this.clear();
    }

    public final boolean isEmpty() {
        return this.size == 0;
    }

    public final void push(ActionBase action) {
        int count = this.size;
        // Each array grows by its current length, capped at 1024 extra slots; for example, 16
        // becomes 32, and 2048 becomes 3072.
        int maxGrowth = 1024;
        if(count == this.ops.length) {
            ActionBase[] grownOps = new ActionBase[(count > maxGrowth ? maxGrowth : count) + count];
            System.arraycopy(this.ops, 0, grownOps, 0, count);
            this.ops = grownOps;
        }

        int length = this.totalLength;
        int actionLength = action.length;
        int actionArgCount = action.argCount;
        int requiredOffsets = length + actionLength;
        int[] oldOffsets = this.offsets;
        int offsetsLength = oldOffsets.length;
        // One growth step may not be enough for a large action, so the array then jumps to the
        // exact size needed. For example, with 16 offsets, totalLength 10 and action length 40,
        // the step gives 32, which is below 50, so 50 is used.
        if(requiredOffsets > offsetsLength) {
            int[] grownOffsets = new int[(offsetsLength > maxGrowth ? maxGrowth : offsetsLength) + offsetsLength];
            if(grownOffsets.length < requiredOffsets) {
                grownOffsets = new int[requiredOffsets];
            }

            ArrayUtils.copy(0, 0, offsetsLength, oldOffsets, grownOffsets);
            this.offsets = grownOffsets;
        }

        int requiredArgs = this.argCount + actionArgCount;
        Object[] oldArgs = this.args;
        int argsLength = oldArgs.length;
        if(requiredArgs > argsLength) {
            int growth = argsLength > maxGrowth ? maxGrowth : argsLength;
            Object[] grownArgs = new Object[growth + argsLength];
            if(grownArgs.length < requiredArgs) {
                grownArgs = new Object[requiredArgs];
            }

            System.arraycopy(oldArgs, 0, grownArgs, 0, argsLength);
            this.args = grownArgs;
        }

        // The action is stored and the totals updated only once all arrays have room.
        ActionBase[] currentOps = this.ops;
        int index = this.size;
        this.size = index + 1;
        currentOps[index] = action;
        this.totalLength += action.length;
        this.argCount += actionArgCount;
    }
}
