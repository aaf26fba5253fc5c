/*
 * Converts a payments Address into a new PostalAddress by copying ten fields one to one, with no
 * validation or transformation. A null input returns null rather than an empty PostalAddress, so
 * callers must handle null.
 */
package unnamed;

import org.chromium.components.payments.Address;

public abstract class AddressConverter {
    public static PostalAddress toPostalAddress(Address address) {
        if (address == null) {
            return null;
        }
        PostalAddress postalAddress = new PostalAddress();
        postalAddress.country = address.a;
        postalAddress.addressLine = address.b;
        postalAddress.region = address.c;
        postalAddress.city = address.d;
        postalAddress.dependentLocality = address.e;
        postalAddress.postalCode = address.f;
        postalAddress.sortingCode = address.g;
        postalAddress.organization = address.h;
        postalAddress.recipient = address.i;
        postalAddress.phone = address.j;
        return postalAddress;
    }
}
