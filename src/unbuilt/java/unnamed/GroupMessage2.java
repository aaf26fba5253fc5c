/*
 * Message type with one groupId string and a presence bit field. A shared default instance is
 * built in the static block with an empty groupId. c switches on the ordinal of method: it can
 * return schema info, a fresh empty instance, a builder seeded with the default, the default
 * itself, or dib.f for this class; any other ordinal returns null.
 */
package unnamed;

public final class GroupMessage2 extends dib implements c2h {
  public static final GroupMessage2 DEFAULT_INSTANCE;
  public int bitField0;
  public String groupId;

  public final String getGroupId() {
    return this.groupId;
  }

  static {
    GroupMessage2 groupMessage = new GroupMessage2();
    groupMessage.groupId = "";
    DEFAULT_INSTANCE = groupMessage;
    u(GroupMessage2.class, DEFAULT_INSTANCE);
	}

  @Override
  public final Object c(final cib method, final Object arg0, final Object arg1) {

    switch (method.ordinal()) {
      case 2: {
        return new t6m(DEFAULT_INSTANCE, "", new Object[]{"", ""});
      }

      case 3: {
        GroupMessage2 groupMessage = new GroupMessage2();
        groupMessage.groupId = "";
        return groupMessage;
      }

      case 4: {
        return new MessageBuilder2(DEFAULT_INSTANCE);
      }
      case 5: {
        return GroupMessage2.DEFAULT_INSTANCE;
      }

      case 6: {
				return dib.f(GroupMessage2.class);
			}
      default: {
        return null;
      }
    }
  }

}
