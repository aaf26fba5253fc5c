/*
 * Chooses a localized message for a member action inside a composition, with the type byte set at
 * construction picking the message. Each branch opens a composer group with its own key, reads a
 * string resource and closes the group before returning. Types 2, 3 and 4 read a display name and
 * email to build formatted messages.
 */
package unnamed;

public final class MemberTextComposable implements ValueCombiner {
	public final byte type;

	public MemberTextComposable(byte type) {
		this.type = type;
	}

	@Override
	public final Object combine(Object aDisplayName, Object aEmail, Object aComposer, Object aChangedSet) {
		ehb composer = (ehb) aComposer;
		String text;
		// Types 0 and 1 produce the same resource string and differ only in their group key.
		if (this.type != 0) {
			if (this.type != 1) {
				if (this.type != 2) {
					text = null;
					if (this.type != 3) {
						String displayName = (String) aDisplayName;
						String email = (String) aEmail;
						if (this.type != 4) {
							// Reached by any type other than 0 through 4, including negative
							// values, and it ignores both names.
							composer.Y(1251024512);
							text = StringResources.getString(2132021285, composer);
							composer.q(false);
							return text;
						}
						composer.Y(838118305);
						// Type 4 requires both names and passes them in that order as the format
						// arguments.
						if (displayName != null && email != null) {
							text = StringResources.getFormattedString(2132021213, new Object[]{displayName, email}, composer);
							composer.q(false);
							return text;
						}
						Failures.throwIllegalArgument("`displayName` and `email` must be non-null when blocking and leaving.");
						return null;
					}
					String displayName = (String) aDisplayName;
					String email = (String) aEmail;
					composer.Y(425212098);
					// Type 3 has the same non-null requirement as type 4 but uses a different
					// formatted resource.
					if (displayName != null && email != null) {
						text = StringResources.getFormattedString(2132021215, new Object[]{displayName, email}, composer);
						composer.q(false);
					} else {
						Failures.throwIllegalArgument("`displayName` and `email` must be non-null when blocking a member.");
					}
				} else {
					String displayName = (String) aDisplayName;
					String email = (String) aEmail;
					composer.Y(-1413016551);
					// Type 2 opens a second group inside the first, so two q(false) calls close
					// the inner group and then the outer one. If either name is missing, it uses a
					// plain string instead of failing.
					if (displayName != null && email != null) {
						composer.Y(-201517121);
						text = StringResources.getFormattedString(2132021220, new Object[]{displayName, email}, composer);
						composer.q(false);
						composer.q(false);
					} else {
						composer.Y(-201313420);
						text = StringResources.getString(2132021222, composer);
						composer.q(false);
						composer.q(false);
					}
				}
			} else {
				String displayName = (String) aDisplayName;
				String email = (String) aEmail;
				composer.Y(2076836926);
				text = StringResources.getString(2132021304, composer);
				composer.q(false);
			}
		} else {
			String displayName = (String) aDisplayName;
			String email = (String) aEmail;
			composer.Y(1663930719);
			text = StringResources.getString(2132021304, composer);
			composer.q(false);
		}
		return text;
	}
}
