/*
 * Holds a gRPC Status together with a byte-array payload in final fields.
 */
package unnamed;

import io.grpc.Status;

public final class StatusAndPayload
{
    public final Status status;
    public final byte[] payload;

    public StatusAndPayload(Status status, byte[] payload)
    {
        this.status = status;
        this.payload = payload;
    }
}
