/*
 * Builds a PersonId from a message whose bitField says which of six id kinds its value holds. The
 * bitField is mapped to a case number, that number is passed through BehaviorUtils.categoryOf, and
 * the resulting category picks the branch that reads the string value and stamps a type code.
 */
package unnamed;

public abstract class ActionConverter
{
	public static PersonId convert(ProtoLiteMessage message)
	{
		// Values 1 to 6 keep their number, 0 becomes 7, and any other value becomes 0.
		final int actionCase = switch (message.bitField)
		{
			case 0 -> 7;
			case 1 -> 1;
			case 2 -> 2;
			case 3 -> 3;
			case 4 -> 4;
			case 5 -> 5;
			case 6 -> 6;
			default -> 0;
		};
		switch (BehaviorUtils.categoryOf(actionCase))
		{
			case 0:
			{
				// Each branch checks bitField again before reading value; on a mismatch the id
				// keeps its initial value and is still returned, while a null value goes to
				// throwNullPointer.
				String id = "";
				if (message.bitField == 1)
					id = (String) message.value;
				if (id != null)
				{
					final PersonId proto = new PersonId();
					proto.id = id;
					// Branches 0 to 5 stamp type codes 1, 2, 3, 9, 10 and 12 in turn.
					proto.type = 1;
					return proto;
				} else
				{
					Failures.throwNullPointer("Null id");
				}
				break;
			}
			case 1:
			{
				String id = "";
				if (message.bitField == 2)
				{
					id = (String) message.value;
				}
				if (id != null)
				{
					final PersonId proto = new PersonId();
					proto.id = id;
					proto.type = 2;
					return proto;
				} else
				{
					Failures.throwNullPointer("Null id");
				}
				break;
			}
			case 2:
			{
				String id = "";
				if (message.bitField == 3)
				{
					id = (String) message.value;
				}
				if (id != null)
				{
					final PersonId proto = new PersonId();
					proto.id = id;
					proto.type = 3;
					return proto;
				} else
				{
					Failures.throwNullPointer("Null id");
				}
				break;
			}
			case 3:
			{
				String id = "";
				if (message.bitField == 4)
				{
					id = (String) message.value;
				}
				if (id != null)
				{
					final PersonId proto = new PersonId();
					proto.id = id;
					proto.type = 9;
					return proto;
				} else
				{
					Failures.throwNullPointer("Null id");
				}
				break;
			}
			case 4:
			{
				String id = "";
				if (message.bitField == 5)
				{
					id = (String) message.value;
				}
				if (id != null)
				{
					final PersonId proto = new PersonId();
					proto.id = id;
					proto.type = 10;
					return proto;
				} else
				{
					Failures.throwNullPointer("Null id");
				}
				break;
			}
			case 5:
			{
				String id = "";
				if (message.bitField == 6)
				{
					id = (String) message.value;
				}
				if (id != null)
				{
					final PersonId proto = new PersonId();
					proto.id = id;
					proto.type = 12;
					return proto;
				} else
				{
					Failures.throwNullPointer("Null id");
				}
				break;
			}
			// Category 6 and unknown categories call Assertions.fail; if that call returns, the
			// method falls through to return null.
			case 6:
				Assertions.fail();
				break;
			default:
				Assertions.fail();
		}
		return null;
	}
}
