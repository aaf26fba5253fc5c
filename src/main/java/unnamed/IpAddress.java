/*
 * Holds an address as four ints and converts between that form and dotted text.
 */
package unnamed;

public final class IpAddress {

    public int[] octets;

    @Override
    public final String toString() {
        return this.octets[0] + "." + this.octets[1] + "." + this.octets[2] + "." + this.octets[3];
    }

    public static IpAddress parse(String input) {
        if (input != null) {
            // split drops trailing empty parts, so "1.2.3.4." still yields four parts and parses.
            String[] parts = input.split("\\.");
            if (parts.length == 4) {
                IpAddress address = new IpAddress();
                address.octets = new int[]{0, 0, 0, 0};

                for (int index = 0; index < 4; ++index) {
                    try {
                        int value = Integer.parseInt(parts[index]);
                        address.octets[index] = value;
                    } catch (NumberFormatException e) {
                        // One non-numeric part rejects the whole input; values are not range
                        // checked, so a part of 300 is kept.
                        return null;
                    }
                }

                return address;
            }
        }
        return null;
    }
}
