/*
 * Value key over a label, owner and token: equals compares labels through TextUtils, which accepts
 * null, and the other two by their own equals, so this instance's owner and token must be
 * non-null; hashCode combines all three.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Objects;

public final class TripleKey implements KeyHolder2 {
    public String label;
    public OwnerRef owner;
    public ClientSettings token;

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TripleKey)) {
            return false;
        }
        TripleKey tripleKey = (TripleKey) obj;
        return TextUtils.equals(this.label, tripleKey.label) && this.owner.equals(tripleKey.owner) && this.token.equals(tripleKey.token);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.label, this.owner, this.token);
    }
}
