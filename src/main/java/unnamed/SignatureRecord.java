/*
 * Plain record that groups a package name, a hash, digest bytes and three raw lists.
 */
package unnamed;

import java.util.ArrayList;

public final class SignatureRecord {
    public String packageName;
    public ArrayList extras;
    public ArrayList rules;
    public String hash;
    public ArrayList certs;
    public byte[] digest;
}
