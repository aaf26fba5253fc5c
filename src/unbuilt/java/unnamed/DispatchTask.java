/*
 * Clears the owner's model state key and then, by a byte type, makes one of three native calls on
 * the owner's native pointer.
 */
package unnamed;

import J.N;

public final class DispatchTask implements Runnable {
  public final byte dispatchType;

  public NativeActionController owner;

  public DispatchTask(byte dispatchType) {
    this.dispatchType = dispatchType;
  }

  @Override
  public final void run() {
    NamedKey key = DispatchKeys.STATE_KEY;
    // Type 0 and any value other than 0 or 1 make single-argument native calls that differ only in
    // method id; type 1 also passes whether the owner has more than zero items.
    switch (dispatchType) {
      case 0:
        owner.model.set(key, false);
        ManagedNativeCall2 call2 = owner.nativeCall;
        // With a null pointer the native call is skipped, but the model state has already been set
        // to false.
        if (call2.ptr != null) {
          N.VJ(206,
              NativePointers.address(call2.ptr));
        }
        break;
      case 1:
        owner.model.set(key, false);
        boolean type = NativeActionController.countOf(owner.items) > 0;
        ManagedNativeCall2 call1 = owner.nativeCall;
        if (call1.ptr != null) {
          N.VJZ(26,
              NativePointers.address(call1.ptr), type);
        }
        break;
      default:
        owner.model.set(key, false);
        ManagedNativeCall2 call0 = owner.nativeCall;
        if (call0.ptr != null) {
          N.VJ(205,
              NativePointers.address(call0.ptr));
        }
        break;
    }
  }
}
