/*
 * Value type bundling an element model with an optional materialization result, debugger info and
 * content URI. create refuses a null element by reporting it and returning null; the other three
 * fields may be null. equals, hashCode and toString treat those three as optional but expect
 * element to be set.
 */
package unnamed;

import com.google.android.libraries.elements.debug.DebuggerInfo;
import com.google.android.libraries.elements.interfaces.MaterializationResult;

public final class ResolvedElement {
    public ElementModel element;
    public MaterializationResult materializationResult;
    public DebuggerInfo debuggerInfo;
    public String contentUri;

    public static ResolvedElement create(ElementModel element, MaterializationResult materializationResult, DebuggerInfo debuggerInfo, String contentUri) {
        ResolvedElement resolved = new ResolvedElement();
        if (element != null) {
            resolved.element = element;
            resolved.materializationResult = materializationResult;
            resolved.debuggerInfo = debuggerInfo;
            resolved.contentUri = contentUri;
        } else {
            // The missing element goes to ErrorReporter.nullPointer, and if that call returns, the
            // caller gets null.
            ErrorReporter.nullPointer("Null element");
            resolved = null;
        }
        return resolved;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean debuggerEqual = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ResolvedElement)) {
            return false;
        }
        ResolvedElement other = (ResolvedElement) obj;
        // element is dereferenced without a null check, which relies on create having rejected a
        // null element.
        if (!this.element.equals(other.element)) {
            return false;
        }
        MaterializationResult result = this.materializationResult;
        if (!(result == null ? other.materializationResult == null : result.equals(other.materializationResult))) {
            return false;
        }
        DebuggerInfo debugger = this.debuggerInfo;
        // Two null debugger infos count as equal; a null on only one side makes the objects
        // unequal.
        if (debugger == null ? other.debuggerInfo != null : !debugger.equals(other.debuggerInfo)) {
            debuggerEqual = false;
        }
        if (!debuggerEqual) {
            return false;
        }
        String thisUri = this.contentUri;
        String otherUri = other.contentUri;
        if (!(thisUri == null ? otherUri == null : thisUri.equals(otherUri))) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field in turn is XORed in and multiplied by 1000003, with 0 for nulls; 0xf4243 is
        // 1000003, so an element hash of 0 seeds (0 ^ 1000003) * 1000003, wrapping on int
        // overflow.
        int hashCode = (this.element.hashCode() ^ 0xf4243) * 1000003;
        MaterializationResult result = this.materializationResult;
        int i = 0;
        int hashCode2 = (hashCode ^ (result == null ? 0 : result.hashCode())) * 1000003;
        DebuggerInfo debugger = this.debuggerInfo;
        int hashCode3 = (hashCode2 ^ (debugger == null ? 0 : debugger.hashCode())) * 1000003;
        String str = this.contentUri;
        if (str != null) {
            i = str.hashCode();
        }
        // The content URI hash is XORed in last with no further multiply.
        return hashCode3 ^ i;
    }

    @Override
    public final String toString() {
        return "ResolvedElement{element=" + this.element + ", materializationResult=" + this.materializationResult + ", debuggerInfo=" + this.debuggerInfo + ", contentUri=" + this.contentUri + "}";
    }
}
