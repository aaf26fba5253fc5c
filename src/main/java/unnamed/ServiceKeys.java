/*
 * Holds two public constant byte arrays, a static instance slot and a raw list of entries, with no
 * behavior of its own.
 */
package unnamed;

import java.util.ArrayList;

public final class ServiceKeys {

	public static final byte[] firstKeyBytes = new byte[] { 'W', 'Y', 'u', 'b', 'i', 'K', 'e', 'y'};

	public static final byte[] secondKeyBytes = new byte[] { 'Y', 'u', 'b', 'i', 'k', 'e', 'y', 'N', 'E', 'O', 'r', '3'};

	public static ServiceKeys instance = null;

	public ArrayList entries;

}
