/*
 * Error mapper that turns one Phenotype error code into a freshly built default
 * SuggestionStateProto.
 */
package unnamed;

import com.google.android.libraries.phenotype.client.api.PhenotypeRuntimeException;

/**
 * Maps error 29514 to a default state stamped with the current time; rethrows other errors.
 */
public final class PhenotypeErrorHandler2 implements ResultTransformer {

    @Override
    public Object apply(Object input) {
        // Input must be a PhenotypeRuntimeException; any other type fails this cast.
        PhenotypeRuntimeException e = (PhenotypeRuntimeException) input;
        if (e.U != 29514) {
            throw e;
        }

        MessageBuilder6 planBuilder =
                new ProtoBuilder(SuggestionStateProto.DEFAULT_INSTANCE);
        SearchSuggestionProto defaultVariant =
                SearchSuggestionProto.DEFAULT_INSTANCE;
        MessageBuilder6 builder =
                new ProtoBuilder(defaultVariant);

        long now = System.currentTimeMillis();
        // copyOnWrite gives the builder its own mutable instance before fields are written
        // directly on it.
        builder.copyOnWrite();
        SearchSuggestionProto builderContent =
                (SearchSuggestionProto) builder.instance;
        builderContent.bitField0 |= 8;
        builderContent.timestamp = now;

        planBuilder.copyOnWrite();
        SuggestionStateProto fluentMessage = (SuggestionStateProto) planBuilder.instance;
        SearchSuggestionProto built = (SearchSuggestionProto) builder.build();
        fluentMessage.suggestion = built;
        // The nested suggestion is built and stored, with its bit set in bitField0, before the
        // outer message is built.
        fluentMessage.bitField0 |= 1;

        return (SuggestionStateProto) planBuilder.build();
    }
}
