package unnamed;

import io.grpc.Status;

/**
 * Value holder with twelve fields. When adding a field, update equals, hashCode and toString
 * together.
 */
public final class SpanInfo3 {
    public ImmutableHashSet templateUris;
    public TimedFlag3 threadInfo;
    public String nodeId;
    public Integer commandExtensionId;
    public Status commandExecutionStatus;
    public String jsModuleIdentifier;
    public String jsFunctionName = null;
    public Integer jsBindingExtensionId;
    public Boolean jsIsSynchronous;
    public Integer treeId;
    public Boolean isFirstMat = null;
    public int materializationCount = 0;

    /**
     * The builder starts with mode 1 and bit 0 of bits set. Every other builder field keeps its
     * default.
     */
    public static SpanInfo3Builder newBuilder() {
        SpanInfo3Builder builder = new SpanInfo3Builder();
        builder.mode = 1;
        builder.bits |= 1;
        return builder;
    }

    /**
     * Every field takes part, and nullable fields match when both are null. templateUris is
     * dereferenced here and in hashCode, so it must be non-null.
     */
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SpanInfo3) {
            SpanInfo3 spanInfo3 = (SpanInfo3) obj;
            if (this.templateUris.equals(spanInfo3.templateUris)) {
                TimedFlag3 timedFlag3 = this.threadInfo;
                TimedFlag3 timedFlag32 = spanInfo3.threadInfo;
                // threadInfo is compared by reference, not with equals.
                if (timedFlag3 == null ? timedFlag32 == null : timedFlag3 == timedFlag32) {
                    String str = this.nodeId;
                    String str2 = spanInfo3.nodeId;
                    if (str == null ? str2 == null : str.equals(str2)) {
                        Integer num = this.commandExtensionId;
                        Integer num2 = spanInfo3.commandExtensionId;
                        if (num == null ? num2 == null : num.equals(num2)) {
                            Status status = this.commandExecutionStatus;
                            Status status2 = spanInfo3.commandExecutionStatus;
                            if (status == null ? status2 == null : status.equals(status2)) {
                                String str3 = this.jsModuleIdentifier;
                                String str4 = spanInfo3.jsModuleIdentifier;
                                if (str3 == null ? str4 == null : str3.equals(str4)) {
                                    String str5 = this.jsFunctionName;
                                    String str6 = spanInfo3.jsFunctionName;
                                    if (str5 == null ? str6 == null : str5.equals(str6)) {
                                        Integer num3 = this.jsBindingExtensionId;
                                        Integer num4 = spanInfo3.jsBindingExtensionId;
                                        if (num3 == null ? num4 == null : num3.equals(num4)) {
                                            Boolean bool = this.jsIsSynchronous;
                                            Boolean bool2 = spanInfo3.jsIsSynchronous;
                                            if (bool == null ? bool2 == null : bool.equals(bool2)) {
                                                Integer num5 = this.treeId;
                                                Integer num6 = spanInfo3.treeId;
                                                if (num5 == null ? num6 == null : num5.equals(num6)) {
                                                    Boolean bool3 = this.isFirstMat;
                                                    Boolean bool4 = spanInfo3.isFirstMat;
                                                    if ((bool3 == null ? bool4 == null : bool3.equals(bool4)) && this.materializationCount == spanInfo3.materializationCount) {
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
        return false;
    }

    /**
     * Fields are mixed in the same order equals checks them, and null fields contribute 0. The
     * multiplier differs between steps, so keep each one with its field.
     */
    public final int hashCode() {
        int iHashCode = (this.templateUris.hashCode() ^ 0xf4243) * (-721379959);
        TimedFlag3 timedFlag3 = this.threadInfo;
        int i = (iHashCode ^ (timedFlag3 == null ? 0 : timedFlag3.hashCode())) * 1000003;
        String str = this.nodeId;
        int i2 = (i ^ (str == null ? 0 : str.hashCode())) * 1000003;
        Integer num = this.commandExtensionId;
        int i3 = (i2 ^ (num == null ? 0 : num.hashCode())) * 1000003;
        Status status = this.commandExecutionStatus;
        int i4 = (i3 ^ (status == null ? 0 : status.hashCode())) * 1000003;
        String str2 = this.jsModuleIdentifier;
        int i5 = (i4 ^ (str2 == null ? 0 : str2.hashCode())) * 1000003;
        String str3 = this.jsFunctionName;
        int i6 = (i5 ^ (str3 == null ? 0 : str3.hashCode())) * 1000003;
        Integer num2 = this.jsBindingExtensionId;
        int i7 = (i6 ^ (num2 == null ? 0 : num2.hashCode())) * 1000003;
        Boolean bool = this.jsIsSynchronous;
        int i8 = (i7 ^ (bool == null ? 0 : bool.hashCode())) * (-721379959);
        Integer num3 = this.treeId;
        int i9 = (i8 ^ (num3 == null ? 0 : num3.hashCode())) * 1000003;
        Boolean bool2 = this.isFirstMat;
        return (((i9 ^ (bool2 != null ? bool2.hashCode() : 0)) * 1525764945) ^ this.materializationCount) * 1000003;
    }

    /**
     * The labels isWasm, isAppBackgrounded, collectionRate, collectionReason, collectionReasons
     * and feedItemCount always print null. This class has no fields for them, and equals and
     * hashCode ignore them.
     */
    public final String toString() {
        String strValueOf = String.valueOf(this.threadInfo);
        Status status = this.commandExecutionStatus;
        String strValueOf2 = String.valueOf(status);
        return "SpanInfo{templateUris=" + String.valueOf(this.templateUris) + ", isWasm=" + ((Object) null) + ", threadInfo=" + strValueOf + ", nodeId=" + this.nodeId + ", commandExtensionId=" + this.commandExtensionId + ", commandExecutionStatus=" + strValueOf2 + ", jsModuleIdentifier=" + this.jsModuleIdentifier + ", jsFunctionName=" + this.jsFunctionName + ", jsBindingExtensionId=" + this.jsBindingExtensionId + ", jsIsSynchronous=" + this.jsIsSynchronous + ", isAppBackgrounded=" + ((Object) null) + ", treeId=" + this.treeId + ", isFirstMat=" + this.isFirstMat + ", collectionRate=" + ((Object) null) + ", collectionReason=" + ((Object) null) + ", collectionReasons=" + ((Object) null) + ", materializationCount=" + this.materializationCount + ", feedItemCount=" + ((Object) null) + "}";
    }
}
