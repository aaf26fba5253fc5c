/*
 * Value class identifying a stack trace frame by group key, optional source info and optional
 * group offset, with equals, hashCode and toString built over all three fields.
 */
package unnamed;

public final class StackTraceFrameKey {
    public final int groupKey;
    public final SourceInfo sourceInfo;
    public final Integer groupOffset;

    public StackTraceFrameKey(int groupKey, SourceInfo sourceInfo, Integer groupOffset) {
        this.groupKey = groupKey;
        this.sourceInfo = sourceInfo;
        this.groupOffset = groupOffset;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StackTraceFrameKey)) {
            return false;
        }
        StackTraceFrameKey otherKey = (StackTraceFrameKey) other;
        // Fields are compared in order, so the group key check runs before the two object
        // comparisons.
        return this.groupKey == otherKey.groupKey && RuntimeUtils.equalsNullSafe(this.sourceInfo, otherKey.sourceInfo) && RuntimeUtils.equalsNullSafe(this.groupOffset, otherKey.groupOffset);
    }

    @Override
    public final int hashCode() {
        // Combines the fields as (groupKey * 31 + h(sourceInfo)) * 31 + h(groupOffset), with a
        // null field contributing 0. Example: groupKey 2 with both fields null gives 2 * 31 * 31 =
        // 1922.
        int hash = Integer.hashCode(this.groupKey) * 31;
        SourceInfo sourceInfo = this.sourceInfo;
        int result = (sourceInfo == null ? 0 : sourceInfo.hashCode()) + hash;
        Integer groupOffset = this.groupOffset;
        return result * 31 + (groupOffset != null ? groupOffset.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text is labelled ComposeStackTraceFrame, not with this class name.
        return "ComposeStackTraceFrame(groupKey=" + this.groupKey + ", sourceInfo=" + this.sourceInfo + ", groupOffset=" + this.groupOffset + ')';
    }
}
