/*
 * Function that builds a new ComposeStateHolder2 on each call from the captured state list, value
 * and scope. The argument is cast to ComposeEvent but not used after that, so any other argument
 * type throws ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.jvm.functions.Function1;

public final class ComposeStateFactory implements Function1 {
    public SnapshotStateList snapshots;
    public Object value;
    public ComposeScope scope;

    @Override
    public final Object invoke(Object obj) {
        SnapshotStateList stateList = snapshots;
        Object currentValue = value;
        ComposeScope scope = this.scope;
        ComposeEvent composeEvent = (ComposeEvent) obj;
        ComposeStateHolder2 holder = new ComposeStateHolder2();
        holder.stateList = stateList;
        holder.value = currentValue;
        holder.scope = scope;
        return holder;
    }
}
