/*
 * Stateless encoder, shared through INSTANCE, that writes a ComplianceInfo as two named fields:
 * its privacy context and an origin value.
 */
package unnamed;

import java.io.IOException;

public final class PrivacyContextEncoder implements TypedEncoder {
    public static final PrivacyContextEncoder INSTANCE = new PrivacyContextEncoder();
    public static final FieldDescriptor2 PRIVACY_CONTEXT_KEY = FieldDescriptor2.of("privacyContext");
    public static final FieldDescriptor2 PRODUCT_ID_ORIGIN_KEY = FieldDescriptor2.of("productIdOrigin");

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        ComplianceInfo complianceInfo = (ComplianceInfo) value;
        DataEncoderContext dataEncoderContext = (DataEncoderContext) encoderContext;
        dataEncoderContext.add(PRIVACY_CONTEXT_KEY, ((ComplianceInfoImpl) complianceInfo).privacyContext);
        // The origin ignores the input, so every encoded value gets EVENT_OVERRIDE.
        dataEncoderContext.add(PRODUCT_ID_ORIGIN_KEY, ProductIdOrigin.EVENT_OVERRIDE);
    }
}
