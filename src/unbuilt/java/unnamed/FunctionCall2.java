/*
 * Value object for a named function call with an optional id, its arguments and an optional
 * thought signature. equals, hashCode and toString all read the same four fields. name and args
 * must be non-null, while id and thoughtSignature may be null.
 */
package unnamed;

public final class FunctionCall2 {
    public String name;
    public String id;
    public ErrorMap args;
    public ht3 thoughtSignature;

    @Override
    public final boolean equals(Object obj) {
        boolean equals;
        if (obj == this) {
            return true;
        } else if (!(obj instanceof FunctionCall2)) {
            return false;
        } else {
            FunctionCall2 other = (FunctionCall2) obj;
            String id = this.id;
            String otherId = other.id;
            if (this.name.equals(other.name) && (id == null ? otherId == null : id.equals(otherId)) && StructJsonFormatter.areEqual(this.args, other.args)) {
                ht3 byteString = this.thoughtSignature;
                ht3 other2 = other.thoughtSignature;
                if (byteString == null ? other2 == null : byteString.equals(other2)) {
                    equals = true;
                    return equals;
                }
            }
            equals = false;
            return equals;
        }
    }

    @Override
    public final int hashCode() {
        int nameHash = this.name.hashCode();
        String callId = this.id;
        int signatureHash = 0;
        int hashCode = (((((nameHash ^ 1000003) * 1000003) ^ (callId == null ? 0 : callId.hashCode())) * 1000003) ^ this.args.hashCode()) * 1000003;
        ht3 byteString = this.thoughtSignature;
        if (byteString != null) {
            signatureHash = byteString.hashCode();
        }
        return hashCode ^ signatureHash;
    }

    @Override
    public final String toString() {
        String callName = this.name;
        String callId = this.id;
        return "FunctionCall{name=" + callName + ", id=" + callId + ", args=" + String.valueOf(this.args) + ", thoughtSignatureBytes=" + String.valueOf(this.thoughtSignature) + "}";
    }
}
