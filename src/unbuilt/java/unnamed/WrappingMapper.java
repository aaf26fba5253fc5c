/*
 * Maps an ArticleDocument to a new TabOptions built from it and the held mapper; input of any
 * other type fails the cast.
 */
package unnamed;

public final class WrappingMapper implements ObjectMapper {

    @Override
    public final Object apply(Object input) {
        Mapper currentMapper = this.mapper;
        ArticleDocument document = (ArticleDocument) input;
        TabOptions options = new TabOptions(document, currentMapper);

        return options;
    }

    public Mapper mapper;
}
