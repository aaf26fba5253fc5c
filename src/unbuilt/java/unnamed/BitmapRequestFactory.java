/*
 * Interface whose default methods build bitmap requests after a size check. createRequest
 * delegates to createBasicRequest, which builds a BasicBitmapRequest with params and a transform.
 * createSizedRequest builds a SizedBitmapRequest with a decoder, a combiner and a finalizer. Both
 * builders reject a width or height outside 0 to 16777215, and both store the implementing
 * instance as the request's scope.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public interface BitmapRequestFactory extends LayoutAware
{
    default RequestResult createRequest(final int width, final int height, final Map map, final Function1 function1) {
        return this.createBasicRequest(width, height, map, function1);
    }
    
    default RequestResult createSizedRequest(final int width, final int height, final Function1 decoder, final Combiner combiner, final Function1 finalizer) {
        // Each dimension has to fit into 24 bits.
        if ((width & ~0xffffff) != 0 || (~0xffffff & height) != 0) {
            // A negative value has its high bits set and fails too: width -1 or 16777216
            // (0x1000000) triggers this message, while 16777215 passes.
            final StringBuilder sb = new StringBuilder("Size(");
            sb.append(width);
            sb.append(" x ");
            sb.append(height);
            sb.append(") is out of range. Each dimension must be between 0 and ");
            sb.append(16777215);
            sb.append('.');
            Checks2.throwIllegalState(sb.toString());
            throw null;
        }
        final SizedBitmapRequest sizedBitmapRequest = new SizedBitmapRequest();
        // requestedWidth and width both receive the same width argument.
        sizedBitmapRequest.requestedWidth = width;
        sizedBitmapRequest.scope = this;
        sizedBitmapRequest.finalizer = finalizer;
        sizedBitmapRequest.width = width;
        sizedBitmapRequest.height = height;
        sizedBitmapRequest.decoder = decoder;
        sizedBitmapRequest.combiner = combiner;
        return sizedBitmapRequest;
    }
    
    default RequestResult createBasicRequest(final int width, final int height, final Map params, final Function1 transform) {
        // Each dimension has to fit into 24 bits.
        if ((width & ~0xffffff) != 0 || (~0xffffff & height) != 0) {
            final StringBuilder sb = new StringBuilder("Size(");
            sb.append(width);
            sb.append(" x ");
            sb.append(height);
            sb.append(") is out of range. Each dimension must be between 0 and ");
            sb.append(16777215);
            sb.append('.');
            Checks2.throwIllegalState(sb.toString());
            throw null;
        }
        // Same check and the same field pattern as createSizedRequest, but it carries params and a
        // transform in place of a decoder, a combiner and a finalizer.
        final BasicBitmapRequest basicBitmapRequest = new BasicBitmapRequest();
        basicBitmapRequest.requestedWidth = width;
        basicBitmapRequest.scope = this;
        basicBitmapRequest.transform = transform;
        basicBitmapRequest.width = width;
        basicBitmapRequest.height = height;
        basicBitmapRequest.params = params;
        return basicBitmapRequest;
    }
}
