/*
 * A mutable value holder whose twelve public fields are set directly, with equals, hashCode and
 * toString over them. newBuilder hands out a SpanInfo3Builder with two preset values, and the
 * builder's fields stay separate from this class. equals compares the fields one after another and
 * stops at the first mismatch. hashCode folds the same fields in the same order, so two equal
 * objects give equal hashes.
 */
package unnamed;

import io.grpc.Status;

/**
 * Value holder with twelve fields. When adding a field, update equals, hashCode and toString
 * together.
 */
public final class SpanInfo3 {
    public ImmutableHashSet templateUris;
    /**
     * equals matches this field by reference while hashCode calls its hashCode(). The two agree
     * because one reference always gives one hash.
     */
    public TimedFlag3 threadInfo;
    public String nodeId;
    public Integer commandExtensionId;
    public Status commandExecutionStatus;
    public String jsModuleIdentifier;
    /**
     * The explicit null here and on isFirstMat gives the same value as the default for an
     * uninitialized field.
     */
    public String jsFunctionName = null;
    public Integer jsBindingExtensionId;
    public Boolean jsIsSynchronous;
    public Integer treeId;
    public Boolean isFirstMat = null;
    /**
     * The only primitive field, so it can never be null; equals compares it with == and hashCode
     * XORs its raw value in.
     */
    public int materializationCount = 0;

    /**
     * The builder starts with mode 1 and bit 0 of bits set. Every other builder field keeps its
     * default.
     */
    public static SpanInfo3Builder newBuilder() {
        SpanInfo3Builder builder = new SpanInfo3Builder();
        builder.mode = 1;
        // The OR sets bit 0 and keeps every other bit of bits as the builder constructed it.
        builder.bits |= 1;
        return builder;
    }

    /**
     * Every field takes part, and nullable fields match when both are null. templateUris is
     * dereferenced here and in hashCode, so it must be non-null.
     */
    public final boolean equals(Object obj) {
        // A reference compared with itself returns true before any field is read, so x.equals(x)
        // succeeds even when templateUris is null.
        if (obj == this) {
            return true;
        }
        // instanceof is false for null and for other types, so those cases fall straight through
        // to false without touching templateUris.
        if (obj instanceof SpanInfo3) {
            SpanInfo3 other = (SpanInfo3) obj;
            if (this.templateUris.equals(other.templateUris)) {
                TimedFlag3 ownThreadInfo = this.threadInfo;
                TimedFlag3 otherThreadInfo = other.threadInfo;
                // threadInfo is compared by reference, not with equals.
                if (ownThreadInfo == null ? otherThreadInfo == null : ownThreadInfo == otherThreadInfo) {
                    String ownNodeId = this.nodeId;
                    String otherNodeId = other.nodeId;
                    if (ownNodeId == null ? otherNodeId == null : ownNodeId.equals(otherNodeId)) {
                        Integer ownCommandExtensionId = this.commandExtensionId;
                        Integer otherCommandExtensionId = other.commandExtensionId;
                        if (ownCommandExtensionId == null ? otherCommandExtensionId == null : ownCommandExtensionId.equals(otherCommandExtensionId)) {
                            Status ownStatus = this.commandExecutionStatus;
                            Status otherStatus = other.commandExecutionStatus;
                            if (ownStatus == null ? otherStatus == null : ownStatus.equals(otherStatus)) {
                                String ownModule = this.jsModuleIdentifier;
                                String otherModule = other.jsModuleIdentifier;
                                if (ownModule == null ? otherModule == null : ownModule.equals(otherModule)) {
                                    String ownFunctionName = this.jsFunctionName;
                                    String otherFunctionName = other.jsFunctionName;
                                    if (ownFunctionName == null ? otherFunctionName == null : ownFunctionName.equals(otherFunctionName)) {
                                        Integer ownBindingExtensionId = this.jsBindingExtensionId;
                                        Integer otherBindingExtensionId = other.jsBindingExtensionId;
                                        if (ownBindingExtensionId == null ? otherBindingExtensionId == null : ownBindingExtensionId.equals(otherBindingExtensionId)) {
                                            Boolean ownIsSynchronous = this.jsIsSynchronous;
                                            Boolean otherIsSynchronous = other.jsIsSynchronous;
                                            if (ownIsSynchronous == null ? otherIsSynchronous == null : ownIsSynchronous.equals(otherIsSynchronous)) {
                                                Integer ownTreeId = this.treeId;
                                                Integer otherTreeId = other.treeId;
                                                if (ownTreeId == null ? otherTreeId == null : ownTreeId.equals(otherTreeId)) {
                                                    Boolean ownIsFirstMat = this.isFirstMat;
                                                    Boolean otherIsFirstMat = other.isFirstMat;
                                                    // This last test joins the isFirstMat check with the
                                                    // primitive count, and both must hold for true.
                                                    if ((ownIsFirstMat == null ? otherIsFirstMat == null : ownIsFirstMat.equals(otherIsFirstMat)) && this.materializationCount == other.materializationCount) {
                                                        return true;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every mismatch at any level of the nesting and every non-SpanInfo3 argument ends here.
        return false;
    }

    /**
     * Fields are mixed in the same order equals checks them, and null fields contribute 0. The
     * multiplier differs between steps, so keep each one with its field.
     */
    public final int hashCode() {
        // 0xf4243 is 1000003 in hex, so the seed is mixed with the same constant the later steps
        // multiply by. -721379959 is 1000003 squared, wrapped to int.
        int hashUris = (this.templateUris.hashCode() ^ 0xf4243) * (-721379959);
        TimedFlag3 info = this.threadInfo;
        int hashThreadInfo = (hashUris ^ (info == null ? 0 : info.hashCode())) * 1000003;
        String node = this.nodeId;
        int hashNodeId = (hashThreadInfo ^ (node == null ? 0 : node.hashCode())) * 1000003;
        Integer commandExtension = this.commandExtensionId;
        int hashCommandExtensionId = (hashNodeId ^ (commandExtension == null ? 0 : commandExtension.hashCode())) * 1000003;
        Status status = this.commandExecutionStatus;
        int hashStatus = (hashCommandExtensionId ^ (status == null ? 0 : status.hashCode())) * 1000003;
        String module = this.jsModuleIdentifier;
        int hashModule = (hashStatus ^ (module == null ? 0 : module.hashCode())) * 1000003;
        String function = this.jsFunctionName;
        int hashFunctionName = (hashModule ^ (function == null ? 0 : function.hashCode())) * 1000003;
        Integer bindingExtension = this.jsBindingExtensionId;
        int hashBindingExtensionId = (hashFunctionName ^ (bindingExtension == null ? 0 : bindingExtension.hashCode())) * 1000003;
        Boolean synchronous = this.jsIsSynchronous;
        // This step multiplies by 1000003 squared, not by 1000003, so changing it alters every
        // hash computed after it.
        int hashIsSynchronous = (hashBindingExtensionId ^ (synchronous == null ? 0 : synchronous.hashCode())) * (-721379959);
        Integer tree = this.treeId;
        int hashTreeId = (hashIsSynchronous ^ (tree == null ? 0 : tree.hashCode())) * 1000003;
        Boolean firstMat = this.isFirstMat;
        // 1525764945 is 1000003 to the fourth power, wrapped to int. materializationCount is XORed
        // in after that multiply and the result gets one more multiply by 1000003.
        return (((hashTreeId ^ (firstMat != null ? firstMat.hashCode() : 0)) * 1525764945) ^ this.materializationCount) * 1000003;
    }

    /**
     * The labels isWasm, isAppBackgrounded, collectionRate, collectionReason, collectionReasons
     * and feedItemCount always print null. This class has no fields for them, and equals and
     * hashCode ignore them.
     */
    public final String toString() {
        // String.valueOf turns a null threadInfo or status into the text null instead of throwing.
        String threadInfoText = String.valueOf(this.threadInfo);
        String statusText = String.valueOf(this.commandExecutionStatus);
        // String concatenation also prints null for null fields, and templateUris goes through
        // String.valueOf, so a null templateUris prints here even though equals and hashCode would
        // throw on it.
        return "SpanInfo{templateUris=" + String.valueOf(this.templateUris) + ", isWasm=" + ((Object) null) + ", threadInfo=" + threadInfoText + ", nodeId=" + this.nodeId + ", commandExtensionId=" + this.commandExtensionId + ", commandExecutionStatus=" + statusText + ", jsModuleIdentifier=" + this.jsModuleIdentifier + ", jsFunctionName=" + this.jsFunctionName + ", jsBindingExtensionId=" + this.jsBindingExtensionId + ", jsIsSynchronous=" + this.jsIsSynchronous + ", isAppBackgrounded=" + ((Object) null) + ", treeId=" + this.treeId + ", isFirstMat=" + this.isFirstMat + ", collectionRate=" + ((Object) null) + ", collectionReason=" + ((Object) null) + ", collectionReasons=" + ((Object) null) + ", materializationCount=" + this.materializationCount + ", feedItemCount=" + ((Object) null) + "}";
    }
}
