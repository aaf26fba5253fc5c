package com.google.android.libraries.elements.interfaces;

/**
 * Encapsulates the arguments of a foreign function.
 */
public final class ForeignFunctionArgs {

    public ForeignFunctionArgs(
    /*
     * Collection of input bytes.
     */
    byte[] inputBytes,

    /*
     * Provider of a view on the block registry.
     */
    BlockRegistryRefViewProvider blockRegistryProvider) {
        // inputBytes is kept by reference, not copied, so caller changes to the array stay visible
        // here.
        this.inputBytes = inputBytes;
        this.blockRegistryProvider = blockRegistryProvider;
    }
    // Collection of input bytes.

    public final byte[] inputBytes;

    public byte[] getInputBytes() {
        return inputBytes;
    }
    // Provider of a view on the block registry.

    public final BlockRegistryRefViewProvider blockRegistryProvider;

    public BlockRegistryRefViewProvider getBlockRegistryProvider() {
        return blockRegistryProvider;
    }

    @Override
    public String toString() {
        // inputBytes prints as the array's identity hash, not its contents.
        return "ForeignFunctionArgs{" + "inputBytes=" + inputBytes + "," + "blockRegistryProvider=" + blockRegistryProvider + "}";
    }

}
