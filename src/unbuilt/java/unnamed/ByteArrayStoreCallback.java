package unnamed;

/** Writes the received bytes to the owner's store under the captured info's url. */
public final class ByteArrayStoreCallback implements ResultConsumer3 {
    public EncodedStoreClient owner;
    public CommandProto4 tabInfo;

    @Override
    public void accept(Object o) {
        EncodedStoreClient self = owner;
        CommandProto4 info = tabInfo;
        // The result must be a byte array; any other type throws ClassCastException.
        byte[] encodedBytes = (byte[]) o;
        self.store.write(info.url, encodedBytes);
    }
}
