package unnamed;

/**
 * The adapter a RecyclerFrameLayout holds; its callers use no members of it.
 */
public final class ItemAdapter {
}
