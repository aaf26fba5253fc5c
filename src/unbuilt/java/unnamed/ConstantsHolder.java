package unnamed;

public abstract class ConstantsHolder {
	public static final ContextualKey EMPTY = new ContextualKey(null);
}
