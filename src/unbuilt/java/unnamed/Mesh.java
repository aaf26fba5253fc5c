/*
 * Wraps a native mesh handle together with a vertex count and bounds held in a lazy value.
 * toString combines the bounds value, the count and the handle's pointer.
 */
package unnamed;

import java.util.ArrayList;

public final class Mesh {
    /**
     * Holds a single property entry describing getNativePointer, created in the static block.
     */
    public static final NativeProperty[] PROPERTIES;
    public static final MeshCompanion LOOKUP;
    public int vertexCount;
    public NativeBrushHandle nativeMesh;
    public NativePointerHolder bounds;
    public SafeLazy boundsValue;
    public ArrayList vertices;

    /**
     * Returns the pointer stored in nativeMesh, so nativeMesh must be non-null before this is
     * called or toString runs.
     */
    public final long getNativePointer5() {
        NativeProperty property = PROPERTIES[0];
        return nativeMesh.pointer;
    }

    @Override
    public final String toString() {
        // Calls getValue on boundsValue, so printing a mesh obtains the bounds through that
        // holder.
        RectInsets bounds = (RectInsets) this.boundsValue.getValue();
        int vertexCount = this.vertexCount;
        long nativePointer = this.getNativePointer5();
        return "Mesh(bounds=" + bounds + ", vertexCount=" + vertexCount + ", nativePointer=" + nativePointer + ")";
    }

    static {
        NativeProperty property = new SyntheticJavaProperty(Mesh.class, "getNativePointer()J");
        NativeProperty[] properties = new NativeProperty[] {property};
        PROPERTIES = properties;
        LOOKUP = new MeshCompanion();
    }
}
