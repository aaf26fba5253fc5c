/*
 * Byte-encodable frame exposing its buffer, metadata, preview, dimensions and load state.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface MediaFrame extends ByteEncodable {
    SettingsSource getMetadata();

    ByteBuffer getBuffer();

    boolean isReady();

    boolean isFailed();

    ImageSource getPreview();

    int getWidth();

    int getHeight();

    String getUrl();

    boolean isLoaded();

    boolean isVisible();
}
