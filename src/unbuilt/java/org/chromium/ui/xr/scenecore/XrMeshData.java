package org.chromium.ui.xr.scenecore;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import unnamed.Failures;

/** A mesh's vertex and index data, without forcing a particular type for its contents. */
public final class XrMeshData {
    public final int materialId;
    public final ByteBuffer vertexBuffer;
    public final ByteBuffer texCoordBuffer;
    public final ByteBuffer indexBuffer;

    /**
     * Constructs XrMeshData.
     *
     * @param stride vertex stride in bytes; not used, vertices are read as 5 floats each.
     * @param materialId the material ID for this mesh.
     * @param interleavedVertices float vertex data (x, y, z, u, v).
     * @param indices unsigned integer indices.
     */
    public XrMeshData(
            int stride, int materialId, ByteBuffer interleavedVertices, ByteBuffer indices) {
        this.materialId = materialId;

        // Missing or empty vertex data leaves all three buffers null, even when indices are given.
        if (interleavedVertices == null || interleavedVertices.remaining() == 0) {
            this.vertexBuffer = null;
            this.texCoordBuffer = null;
            this.indexBuffer = null;
            return;
        }

        // Assume 3 floats for position, 2 floats for texCoord, packed tightly.
        int floatStride = 5;
        // Sets the caller's buffer to native order as a side effect; the float view starts at its
        // current position.
        FloatBuffer srcFloats =
                interleavedVertices.order(ByteOrder.nativeOrder()).asFloatBuffer();
        int totalFloats = srcFloats.remaining();
        // A partial vertex is rejected: 12 floats fail, while 10 floats give 2 vertices.
        if (totalFloats % floatStride != 0) {
            Failures.fail("interleavedVertices length must be a multiple of 5");
            // Not reached: fail() throws.
            throw null;
        }
        int vertexCount = totalFloats / floatStride;

        int indexCount = 0;
        if (indices != null) {
            // Four bytes per index, e.g. 36 remaining bytes give 9 indices.
            indexCount = indices.remaining() / 4;
        }

        // The 20-byte interleaved record is split into 12 bytes of position and 8 bytes of texture
        // coordinate per vertex.
        this.vertexBuffer =
                ByteBuffer.allocateDirect(vertexCount * 3 * 4).order(ByteOrder.nativeOrder());
        this.texCoordBuffer =
                ByteBuffer.allocateDirect(vertexCount * 2 * 4).order(ByteOrder.nativeOrder());
        this.indexBuffer =
                ByteBuffer.allocateDirect(indexCount * 4).order(ByteOrder.nativeOrder());

        FloatBuffer dstVerts = vertexBuffer.asFloatBuffer();
        FloatBuffer dstTex = texCoordBuffer.asFloatBuffer();

        for (int i = 0; i < vertexCount; i++) {
            // Pos
            dstVerts.put(srcFloats.get()); // x
            dstVerts.put(srcFloats.get()); // y
            dstVerts.put(srcFloats.get()); // z

            // TexCoord
            dstTex.put(srcFloats.get()); // u
            dstTex.put(srcFloats.get()); // v
        }

        // Positions are reset to zero so readers see each whole buffer.
        vertexBuffer.rewind();
        texCoordBuffer.rewind();

        if (indexBuffer != null && indices != null) {
            // Consumes the caller's remaining index bytes and also switches that buffer to native
            // order.
            indexBuffer.put(indices.order(ByteOrder.nativeOrder()));
            indexBuffer.rewind();
        }
    }

    public static XrMeshData[] createArray(int size) {
        return new XrMeshData[size];
    }
}
