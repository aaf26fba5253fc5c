/*
 * Mapper from a PhrasesTiming to its phrases timing list.
 */
package unnamed;

public final class PhrasesTimingMapper implements ObjectMapper
{
    @Override
    public final Object apply(Object o) {
        return ((PhrasesTiming)o).getPhrasesTimingList();
    }
}
