package unnamed;

/**
 * Mutable box for one provider, null until assigned.
 */
public final class ProviderHolder8 {
	public FontManager provider;
}
