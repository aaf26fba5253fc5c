/*
 * Producer whose Code byte selects one of two actions on the shared BottomSheetStateHolder in
 * first, with First and Second holding that action's arguments.
 */
package unnamed;

public final class ExpandedStateCallable implements Producer {
    public BottomSheetStateHolder first;
    public Object First;
    public Object Second;
    public final byte Code;

    public ExpandedStateCallable(byte code) {
        Code = code;
    }

    @Override
    public final Object call() {
        final byte mFieldSizeInBytes = this.Code;
        final Object o = this.First;
        final Object second = this.Second;
        // Nonzero code: First is a coroutine scope and Second the sheet state; a coroutine is
        // launched only when the anchored state has an Expanded anchor, and TRUE is returned in
        // both cases.
        if (mFieldSizeInBytes != 0) {
            final CoroutineScope3 coroutineScope = (CoroutineScope3) o;
            final BottomSheetStateHolder sheetState = (BottomSheetStateHolder) second;
            if ((Boolean) this.first.anchoredState.hasAnchor(SheetPosition.Expanded)) {
                Coroutines.launch$default(coroutineScope, null, 0, new StateMachineContinuation(sheetState, null, (byte) 4), 3);
            }
            return Boolean.TRUE;
        }
        // Zero code: First and Second become the holder's start and end listeners, and Unit is
        // returned.
        final CompositeListener3 compositeListener3 = (CompositeListener3) o;
        final CompositeListener3 compositeListener4 = (CompositeListener3) second;
        this.first.startListener = compositeListener3;
        this.first.endListener = compositeListener4;
        return UnitValue.INSTANCE;
    }
}
