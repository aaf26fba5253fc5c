/*
 * Value type compared on context, stacktrace and executor. All three must be non-null, because
 * equals and hashCode call them directly.
 */
package unnamed;

import android.content.Context;

public final class CollectionBasisContext {

	public CallStateHolder executor;
	public Context context;
	public ByteArrayOptional stacktrace;

	@Override
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (obj instanceof CollectionBasisContext) {
			CollectionBasisContext other = (CollectionBasisContext) obj;
			return this.context.equals(other.context)
					&& this.stacktrace.equals(other.stacktrace)
					&& this.executor.equals(other.executor);
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// Mixes the field hashes with fixed constants in a multiply-by-1000003 chain; the fixed
		// parts match the constant values that toString prints.
		return ((((context.hashCode() ^ 0xf4243) * 1000003 ^ 0x79a31aac) * 1000003 ^ stacktrace.hashCode()) * 1000003 ^ 0x4d5)
				* 1000003 ^ executor.hashCode();
	}

	@Override
	public final String toString() {
		return "CollectionBasisContext{context=" + context + ", accountNames=" + AccountNames.DEFAULT + ", stacktrace=" + stacktrace
				+ ", googlerOverridesCheckbox=false, executor=" + executor + "}";
	}
}
