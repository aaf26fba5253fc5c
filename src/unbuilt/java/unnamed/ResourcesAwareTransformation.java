/*
 * Resource transcoder that wraps each decoded resource together with the stored Resources and
 * ignores the decode options.
 */
package unnamed;

import android.content.res.Resources;

public final class ResourcesAwareTransformation implements ResourceTransform {
    public Resources resources;

    @Override
    public final DecodedResource transcode(DecodedResource resource, DecodeOptions options) {
        return DrawableResources.wrap(this.resources, resource);
    }
}
