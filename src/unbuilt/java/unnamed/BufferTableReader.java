/*
 * Reads a 16-byte header whose pointer at offset 8 leads to a 40-byte struct: a bit at offset 8
 * and 64-bit values at 16, 24 and 32. It wraps the result in a TableEntry and passes it to sink. A
 * null pointer yields a null table.
 */
package unnamed;

public final class BufferTableReader extends BaseTable {

	public ResponseSink sink;

	@Override
	public final void parseTable(DrawContext reader) {
		reader.readHeader(16);
		DrawContext nested = reader.readPointer(8, false);
		DoubleFieldsTable result;
		if ((nested == null)) {
			result = null;
		} else {
			nested.readHeader(40);
			result = new DoubleFieldsTable(0);
			result.enabled = nested.readBit(8, 0);
			result.minValue = nested.read64(16);
			result.maxValue = nested.read64(24);
			result.scale = nested.read64(32);
		}
		TableWriter writer = this.sink;
		// getClass throws NullPointerException if sink is null, before any response is built.
		writer.getClass();
		TableEntry response = new TableEntry();
		response.table = result;
		writer.respond(response, 0, 2);
	}

	public BufferTableReader(int headerSize, int version) {
		super(headerSize, version);
	}
}
