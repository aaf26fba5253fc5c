/*
 * Operation that wraps the request in a new RpcCall and hands it, with the stored URL, length and
 * message, to the client.
 */
package unnamed;

public final class ChromeRpcLoadOperation implements Operation {
    public RpcClient rpcClient;
    public String url;
    public int urlLength;
    public byte[] serializedMessage;

    public final Object execute(RpcRequest rpcRequest) {
        RpcCall rpcCall = new RpcCall();
        rpcCall.request = rpcRequest;
        this.rpcClient.call(this.url, this.urlLength, this.serializedMessage, rpcCall);
        // Returns a fixed label string, not the call's outcome.
        return "ChromeRpcLoader.loadUrl operation";
    }
}
