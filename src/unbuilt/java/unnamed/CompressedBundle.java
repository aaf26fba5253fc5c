/*
 * Reads a versioned record from a ua5 input. The record holds a version number, a second integer
 * that is discarded, a size-prefixed EntryMessage header and a size-prefixed raw-deflate payload
 * that is parsed as BundleContents. The header and contents are paired in an immutable
 * CompressedBundle. EMPTY pairs the empty contents with the default header.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

public final class CompressedBundle {
    public static final CompressedBundle EMPTY = new CompressedBundle(BundleContents.EMPTY, EntryMessage.DEFAULT_INSTANCE);
    public final BundleContents contents;
    public final EntryMessage header;

    public CompressedBundle(BundleContents contents, EntryMessage header) {
        this.contents = contents;
        this.header = header;
    }

    /**
     * Versions above 1 are rejected with InvalidProtocolBufferException, and the message includes
     * the version that was found.
     */
    public static CompressedBundle parse(ua5 input) throws IOException {
        int version = input.y();
        if(version > 1) {
            throw new InvalidProtocolBufferException(StringConcatenator.concat(version, "Unsupported version: ", ". Current version is: 1"));
        }

        input.y();
        // The value k returns is kept and handed back to j once the header has been parsed, so the
        // header parse is bounded by the size read just before it.
        int headerLimit = input.k(input.F());
        ExtensionRegistryLite emptyRegistry = ExtensionRegistryLite.b;
        Class registryClass = f20.a;
        ExtensionRegistryLite registry = ExtensionRegistryLite.c;
        dib parsedHeader = dib.s(EntryMessage.DEFAULT_INSTANCE, input, registry);
        dib.a(parsedHeader);
        EntryMessage header = (EntryMessage) parsedHeader;
        input.j(headerLimit);
        InflaterHolder holder = new InflaterHolder();
        // Passing true to Inflater means the payload is raw deflate data with no zlib header or
        // checksum.
        Inflater inflater = new Inflater(true);
        holder.inflater = inflater;
        BundleContents contents;
        try {
            int len = input.F();
            // Large payloads are inflated while streaming; smaller ones are read fully before inflating.
            if(len > 12288) {
                // The saved value from k is restored with j only after the inflated contents are
                // parsed and any count that d still reports has been passed to J.
                int previousLimit = input.k(len);
                try {
                    contents = BundleContents.parseFrom(ua5.i(new InflaterInputStream(new DecompressingInputStream(input, (byte)1), inflater, 4096), 4096));
                }
                finally {
                    // The reset runs in finally, so the inflater is cleared whether or not parsing
                    // succeeds.
                    inflater.reset();
                }

                int remaining = input.d();
                if(remaining > 0) {
                    input.J(remaining);
                }

                input.j(previousLimit);
            } else {
                // The len bytes from v become the inflater's entire input, and the holder-based
                // stream then draws inflated data from that same inflater.
                inflater.setInput(input.v(len));
                try {
                    contents = BundleContents.parseFrom(ua5.i(new DecompressingInputStream(holder, (byte)0), 4096));
                }
                finally {
                    inflater.reset();
                }
            }
        }
        catch(Throwable e) {
            try {
                holder.close();
            }
            catch(Throwable closeError) {
            }

            throw e;
        }

        // On success the holder is closed only after the contents have been fully parsed.
        holder.close();
        return new CompressedBundle(contents, header);
    }
}
