/*
 * Builder setters that call ensureMutable before each write to a field of the ProcessingOptions
 * message.
 */
package unnamed;

public final class ProcessingOptionsBuilder extends MessageBuilder2 implements c2h {
    public ProcessingOptionsBuilder(dib generatedMessageLite) {
        super(generatedMessageLite);
    }

    public final void setMetadataProcessingMode(ProcessingMode processingMode) {
        ensureMutable();
        ProcessingOptions options = (ProcessingOptions) this.message;
        options.getClass();
        // Stores the mode's number, not the enum object itself.
        options.metadataProcessingMode_ = processingMode.getNumber();
    }

    public final void setSystemArgs(ProtoDefaultInstance2 protoDefaultInstance2) {
        ensureMutable();
        ProcessingOptions options = (ProcessingOptions) this.message;
        options.getClass();
        options.systemArgs_ = protoDefaultInstance2;
        // Bit 1 of bitField0_ records that systemArgs has been set.
        options.bitField0_ |= 1;
    }
}
