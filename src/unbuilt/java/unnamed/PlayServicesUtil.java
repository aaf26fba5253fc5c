/*
 * Caches the installed services package version and wraps callbacks in PostTaskCallback.
 */
package unnamed;

public abstract class PlayServicesUtil
{
	public static int cachedVersion;

	public static int getPlayServicesVersion()
	{
		int v = cachedVersion;
		// Zero also means "not yet read", so a lookup that returns 0 is repeated on every call.
		if (v == 0)
		{
			v = PackageVersionUtil.getPackageVersion("com.google.android.gms");
			cachedVersion = v;
		}
		return v;
	}

	public static ExceptionCallback2 wrapRequest(ExceptionCallback2 callback)
	{
		final PostTaskCallback t = new PostTaskCallback();
		t.target = callback;
		return t;
	}

	public static ProtoResultHandler wrapCallRequest(ProtoResultHandler callback)
	{
		final PostTaskCallback t = new PostTaskCallback();
		t.target = callback;
		return t;
	}
}
