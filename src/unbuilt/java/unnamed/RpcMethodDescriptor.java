/*
 * Holds a request class, a response class and an RpcCodec, each fixed at construction in final
 * fields.
 */
package unnamed;

public final class RpcMethodDescriptor {
    public final RpcCodec codec;

    public final Class requestType;
    public final Class responseType;

    public RpcMethodDescriptor(Class requestType, Class responseType, RpcCodec codec) {
        this.requestType = requestType;
        this.responseType = responseType;
        this.codec = codec;
    }
}
