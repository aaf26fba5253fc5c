/*
 * Decodes a tagged binary value format from a ByteReader into Java objects. readValue dispatches
 * on a one-byte type to doubles, booleans, strings, arrays, objects, maps and dates. The composite
 * types call back into readValue for each element. Entries that decode to null are left out of
 * arrays and maps.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public final class ValueReader2 extends PayloadReaderBase {

	public ValueReader2(ReaderOutput output) {
		super(output);
	}

	/**
	 * Rejects counts that can't fit in the remaining bytes at minEntryBytes each. For example,
	 * with 10 bytes left and 3 per entry, 10 / 3 = 3, so any count above 3 throws.
	 */
	private static int checkCount (ByteReader bitReader, int count, int minEntryBytes) {
		int remaining = bitReader.data.length - bitReader.position;
		if (count < 0 || count > remaining / minEntryBytes) {
			throw new IllegalArgumentException("Invalid element count: " + count);
		}
		return count;
	}

	private static ArrayList readArray (ByteReader bitReader, int size) {
		checkCount(bitReader, size, 1);
		ArrayList list = new ArrayList(size);
		for (int i = 0; i < size; ++i) {
			Serializable value = readValue(bitReader.readUnsignedByte(), bitReader);
			if (value != null) {
				list.add(value);
			}
		}
		return list;
	}

	private static Date readDate (ByteReader bitReader) {
		// The stored double is taken as epoch milliseconds and truncated to a long; the two bytes
		// that follow are skipped.
		Date date = new Date((long) Double.longBitsToDouble(bitReader.readLong()));
		bitReader.skipBytes(2);
		return date;
	}

	public static HashMap readMap (ByteReader bitReader) {
		// Each map entry needs at least 3 bytes: a 2-byte key length and a 1-byte type.
		int size = checkCount(bitReader, bitReader.readUnsignedInt(), 3);
		HashMap map = new HashMap(size);
		for (int i = 0; i < size; ++i) {
			String string = readString(bitReader);
			Serializable value = readValue(bitReader.readUnsignedByte(), bitReader);
			if (value != null) {
				map.put(string, value);
			}
		}
		return map;
	}

	public static String readString (ByteReader bitReader) {
		int length = bitReader.readUnsignedShort();
		int location = bitReader.position;
		bitReader.skipBytes(length);
		// The bytes are decoded with the platform's default charset.
		return new String(bitReader.data, location, length);
	}

	public static Serializable readValue (int i, ByteReader bitReader) {
		Serializable value = null;
		switch (i) {
			case 0: {
				value = Double.longBitsToDouble(bitReader.readLong());
				break;
			}
			case 1: {
				// Only the byte 1 gives true; any other value gives false.
				value = Boolean.valueOf(bitReader.readUnsignedByte() == 1 ? true : false);
				break;
			}
			case 2: {
				value = readString(bitReader);
				break;
			}
			case 10: {
				value = readArray(bitReader, bitReader.readUnsignedInt());
				break;
			}
			case 3: {
				// Key/value pairs run until an entry of type 9 ends the object
				HashMap map = new HashMap();
				while (true) {
					String key = readString(bitReader);
					int type = bitReader.readUnsignedByte();
					if (type == 9) {
						break;
					}
					Serializable entry = readValue(type, bitReader);
					if (entry != null) {
						map.put(key, entry);
					}
				}
				value = map;
				break;
			}
			case 8: {
				value = readMap(bitReader);
				break;
			}
			case 11: {
				value = readDate(bitReader);
				break;
			}
			// Type 9 is the end marker for objects, so read alone it yields null.
			case 9: {
				// IGNORED
				break;
			}
			default: {
				value = null;
				break;
			}
		}
		return value;
	}

	public long[] values;

	public long[] keys;

	public long timestamp;
}
