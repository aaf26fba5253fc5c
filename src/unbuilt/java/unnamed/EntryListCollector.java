/*
 * Builder that appends ListEntry values to the wrapped message's list field, copying on write
 * first.
 */
package unnamed;

public final class EntryListCollector extends MessageBuilder2 implements MessageView {

    public EntryListCollector(MessagePrototype defaultInstance) {
        super(defaultInstance);
    }

    public final void addEntry(ListEntry entry) {
        this.copyOnWrite();
        GeneratedMessage2 message = (GeneratedMessage2)this.instance;
        ItemList4 entries = message.value;
        // An immutable list is replaced with entries.subListFrom(size * 2), so 3 entries pass 6.
        // The result is stored back before the add.
        if (!((ImmutableFlag)entries).mutable) {
            entries = entries.subListFrom(entries.size() << 1);
            message.value = entries;
        }
        entries.add(entry);
    }
}
