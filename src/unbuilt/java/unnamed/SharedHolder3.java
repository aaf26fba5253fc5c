package unnamed;

public abstract class SharedHolder3 {
	public static final BookmarkLogger sharedInstance = new BookmarkLogger();
}
