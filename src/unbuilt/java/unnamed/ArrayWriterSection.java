/*
 * Reads a header and a nested array from a MessageReader, decodes each element into an
 * EntryRecord, and sends the array inside a RecordArrayMessage to the stored ResponseWriter.
 */
package unnamed;

public final class ArrayWriterSection extends BaseTable {

  public ResponseWriter writer;

  @Override
  public final void serialize(MessageReader context) {
    context.readHeader(16);
    MessageReader[] targets = context.readNestedArray(8, 0, -1);
    EntryRecord[] serialized = new EntryRecord[targets.length];

    for (int i = 0; i < serialized.length; ++i) {
      serialized[i] = EntryRecord.decode(targets[i]);
    }

    // Throws NullPointerException here, before any message is built, if no writer was set.
    writer.getClass();
    RecordArrayMessage message = new RecordArrayMessage();
    message.records = serialized;
    writer.respond(message, 0, 2);
  }

  public ArrayWriterSection(int a, int b) {
    super(a, b);
  }
}
