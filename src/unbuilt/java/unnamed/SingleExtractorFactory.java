/*
 * Supplies one extractor: each call returns a new one-element array holding a new
 * DefaultExtractor.
 */
package unnamed;

public final class SingleExtractorFactory implements ExtractorSource {
    @Override
    public final ContainerExtractor[] getExtractors() {
        return new ContainerExtractor[]{new DefaultExtractor()};
    }
}
