/*
 * Returns the stored groupKeyMapper for every input; the ItemList7 cast throws ClassCastException
 * for any other non-null type.
 */
package unnamed;

public final class ValueMapper2 implements ValueTransform {
    public GroupKeyMapper groupKeyMapper;

    @Override
    public final Object apply(Object obj) {
        GroupKeyMapper mapper = this.groupKeyMapper;
        ItemList7 item = (ItemList7) obj;
        return mapper;
    }
}
