/*
 * Lite message with a flags field and a title that defaults to empty, registered once at class
 * load as its default instance.
 */
package unnamed;

public final class SettingsDefaults extends GeneratedMessageLite implements MessageLiteOrBuilder {
	public static final SettingsDefaults defaultInstance;
	
	public int flags;
	
	public String title;

	static {
		SettingsDefaults settingsDefaults = new SettingsDefaults();
		settingsDefaults.title = "";
		defaultInstance = settingsDefaults;
		GeneratedMessageLite.registerDefaultInstance(SettingsDefaults.class, defaultInstance);
	}
	
	@Override
	public final Object dynamicMethod(MethodToInvoke m, Object arg1, Object arg2) {
		SettingsDefaults instance = SettingsDefaults.defaultInstance;
		Object result = instance;
		// Ordinal 2 gives message info, 3 a fresh instance and 4 a MessageBuilder6 on the default.
		// Ordinal 5 returns the default itself because result starts there, and 6 gives the value
		// of f. Any other ordinal gives null.
		switch (m.ordinal()) {
		   case 2:
		       result = new RawMessageInfo(instance, "", new Object[]{"", ""});
		       break;
		   case 3:
		       SettingsDefaults settingsDefaults = new SettingsDefaults();
		       settingsDefaults.title = "";
		       result = settingsDefaults;
		       break;
		   case 4:
		       result = new MessageBuilder6(instance);
		       break;
		   case 5:
		       break;
		   case 6:
		       result = GeneratedMessageLite.f(SettingsDefaults.class);
		       break;
		   default:
		       result = null;
		       break;
		}
		return result;
	}
}
