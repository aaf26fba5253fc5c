/*
 * Computes bounds through PartitionedMeshNative.a.createBounds from the current source geometry's
 * mesh on every get; source must be set first.
 */
package unnamed;

import androidx.ink.geometry.PartitionedMeshNative;

public final class MeshBoundsProvider implements Supplier2 {
    public InkStrokeGeometry source;

    @Override
    public final Object get() {
        InkStrokeGeometry geometry = source;
        return PartitionedMeshNative.a.createBounds(geometry.getMesh());
    }
}
