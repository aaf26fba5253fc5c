/*
 * Decodes a metadata buffer into a single-entry list holding a title, a URL and the raw bytes. The
 * text is decoded with the primary decoder, or with the fallback if that fails; pattern matches
 * over the text then supply name and value pairs, of which only two names are kept.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class IcyMetadataDecoder extends AbstractHolder {
    public static final Pattern METADATA_PATTERN = Pattern.compile("", 32);
    public CharsetDecoder fallbackDecoder;
    public CharsetDecoder primaryDecoder;

    @Override // unnamed.AbstractHolder
    public final MediaEntryList decodeMetadata(LargeBlockAllocation largeBlockAllocation, ByteBuffer byteBuffer) {
        String title = null;
        String text = decode(byteBuffer, this.primaryDecoder);
        if (text == null) {
            text = decode(byteBuffer, this.fallbackDecoder);
        }
        // The copy starts at position 0 because decode rewinds the buffer, even after a failed
        // attempt.
        byte[] rawBytes = new byte[byteBuffer.limit()];
        byteBuffer.get(rawBytes);
        // Undecodable input still yields an entry, carrying only the raw bytes.
        if (text == null) {
            return new MediaEntryList(new MetadataEntry[]{new IcyMetadataItem(null, null, rawBytes)});
        }
        Matcher matcher = METADATA_PATTERN.matcher(text);
        int i = 0;
        String url = null;
        while (matcher.find(i)) {
            String name = matcher.group(1);
            String value = matcher.group(2);
            if (name != null) {
                // Names are compared in lowercase, so any letter case matches; a later match for
                // the same name overwrites an earlier one.
                String key = AsciiCase.toLowerCase(name);
                if (key.equals("streamurl")) {
                    url = value;
                } else if (key.equals("streamtitle")) {
                    title = value;
                }
            }
            // Each search resumes where the previous match ended.
            i = matcher.end();
        }
        return new MediaEntryList(new MetadataEntry[]{new IcyMetadataItem(title, url, rawBytes)});
    }

    private static String decode(ByteBuffer byteBuffer, CharsetDecoder charsetDecoder) {
        try {
            return charsetDecoder.decode(byteBuffer).toString();
        } catch (CharacterCodingException e) {
            return null;
        } finally {
            // Resetting the decoder and rewinding the buffer in finally lets the fallback decoder
            // and the raw copy reuse the same buffer.
            charsetDecoder.reset();
            byteBuffer.rewind();
        }
    }
}
