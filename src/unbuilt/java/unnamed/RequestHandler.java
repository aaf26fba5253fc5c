/*
 * Builds a MediaCodecAdapter from a configuration and may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface RequestHandler
{
    MediaCodecAdapter handle(final AdapterConfiguration configuration) throws IOException;
}
