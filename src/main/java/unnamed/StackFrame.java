/*
 * Mutable value object for one frame: a name, a source file and a line number, which default to
 * null, null and -1. Equality and hashing both use all three fields, so frames with matching
 * fields act as the same key in hash maps and sets.
 */
package unnamed;

public final class StackFrame {
    public String name = null;
    public String sourceFile = null;
    public int lineNumber = -1;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof StackFrame)) return false;
        StackFrame stackFrame = (StackFrame)obj;
        return stackFrame != null
                && lineNumber == stackFrame.lineNumber
                && RuntimeUtils.areEqual(name, stackFrame.name)
                && RuntimeUtils.areEqual(sourceFile, stackFrame.sourceFile);
    }

    @Override
    public int hashCode() {
        int addend = lineNumber * 31;
        return ((
                addend + (name != null ? name.hashCode() : 0)) * 31
                + (sourceFile != null ? sourceFile.hashCode() : 0)
        );
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Frame(name=")
                .append(name)
                .append(", sourceFile=")
                .append(sourceFile)
                .append(", lineNumber=")
                .append(lineNumber);
        sb.append(")");
        return sb.toString();
    }
}
