/*
 * Wraps a native brush handle built from a behavior and a reference to NodeNative's free(J)V.
 * getNativePointer returns the handle's pointer field.
 */
package unnamed;

import androidx.ink.brush.behavior.NodeNative;

public abstract class NativeNodeHandle {

    public final NativeBrushHandle nativeHandle;

    public static final aie[] nativePointerProperties = { new rwl(NativeNodeHandle.class, "getNativePointer()J") };

    public static final CleanerRegistry nativeCleanerRegistry = new CleanerRegistry();

    public NativeNodeHandle(BrushInput behavior) {
        NativeFunctionRef nativeFunction = new NativeFunctionRef(
                1,
                NodeNative.a,
                NodeNative.class,
                "free",
                "free(J)V",
                0);
        this.nativeHandle = new NativeBrushHandle(behavior, nativeFunction);
    }

    public final long getNativePointer() {
        // The property entry is read but not used. The value comes directly from
        // nativeHandle.pointer.
        aie property = nativePointerProperties[0];
        return nativeHandle.pointer;
    }
}
