/*
 * Returns a new one-element extractor array on each call: a jzt built from the value 1, the
 * default flags, a d5t created with 0L, and a payload reader factory over the empty int list.
 */
package unnamed;

public final class ExtractorProvider implements ExtractorFactory {
    @Override
    public final ModuleEntry[] createExtractors() {
        d5t timestampAdjuster = new d5t(0L);
        boolean assertionsOff = ImmutableList3.$assertionsOff;
        IntList emptyList = IntList.EMPTY;
        PayloadReaderFactory payloadReaderFactory = new PayloadReaderFactory(emptyList);
        ExtractorFlags flags = FlagsHolder.DEFAULT;
        return new ModuleEntry[]{new jzt(1, flags, timestampAdjuster, payloadReaderFactory)};
    }
}
