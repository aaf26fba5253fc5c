/*
 * Maps a DeleteGroupResult to its status field, returning null for null input instead of throwing.
 */
package unnamed;

public final class NullableFieldExtractor implements ObjectMapper {
    @Override
    public final Object apply(Object obj) {
        DeleteGroupResult deleteGroupResult = (DeleteGroupResult) obj;

        return deleteGroupResult != null ? deleteGroupResult.status : null;
    }
}
