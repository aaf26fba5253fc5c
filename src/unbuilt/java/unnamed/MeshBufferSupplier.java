package unnamed;

import android.graphics.MeshSpecification;
import android.graphics.RectF;

import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

/**
 * A supplier whose mode byte decides what get builds: mode 0 creates a mesh specification, and any
 * other mode creates a one-triangle mesh from the shared specification.
 */
public final class MeshBufferSupplier implements Supplier2 {
    public final byte mode;

    public MeshBufferSupplier(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object get() {
        Object obj;
        if (this.mode != 0) {
            // The API check runs before any mesh is created.
            RenderingUtils.verifyApi();
            // The vertices are (0,0), (1,1) and (0,1), and indices 0, 1, 2 draw a single triangle
            // within unit bounds.
            obj = RenderingUtils.createMesh((MeshSpecification) MeshSpecFactory.modeZeroSpec.getValue(), FloatBuffer.wrap(new float[]{0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 1.0f}), ShortBuffer.wrap(new short[]{0, 1, 2}), new RectF(0.0f, 0.0f, 1.0f, 1.0f));
        } else {
            obj = MeshSpecFactory.createSpec();
        }
        return obj;
    }
}
