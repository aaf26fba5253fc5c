/*
 * Value type pairing an id string with a numeric type code. Ordering is by type first, then by id,
 * and equals and hashCode use the same two fields, so they agree with compareTo. toString prints
 * codes 1 to 12 by name and any other code as null. id must be non-null, because compareTo, equals
 * and hashCode all call methods on it.
 */
package unnamed;

public final class PersonId implements Comparable {

	public String id;

	public int type;

	@Override
	public int compareTo(Object other) {
		PersonId otherId = (PersonId) other;
		// A null argument gives -1 instead of an exception, so this object sorts before null.
		if (otherId == null) {
			return -1;
		}
		// First, sort by type.
		int typeDiff = NumberUtil.compare(type, otherId.type);
		if (typeDiff != 0) {
			return typeDiff;
		}
		// If the type is the same, sort by the ID.
		return id.compareTo(otherId.id);
	}

	@Override
	public boolean equals(Object other) {
		// The identity check short-circuits, so x.equals(x) holds without comparing fields.
		return other == this
				|| (other instanceof PersonId
						&& this.id.equals(((PersonId) other).id)
						&& NumberUtil.areEqual(type, ((PersonId) other).type));
	}

	@Override
	public int hashCode() {
		int hash = 1;
		// Multiply-then-XOR with 1000003 mixes both fields. hash starts at 1, becomes 1000003 ^
		// id.hashCode(), and that result times 1000003 is then XORed with the type's hash. Objects
		// that are equal therefore hash the same.
		hash = (hash * 1000003) ^ id.hashCode();
		hash = (hash * 1000003) ^ NumberUtil.hash(type);
		return hash;
	}

	@Override
	public String toString() {
		String id = this.id;
		String type;
		switch (this.type) {
			case 1:
				type = "EMAIL";
				break;
			case 2:
				type = "PHONE_NUMBER";
				break;
			case 3:
				type = "PROFILE_ID";
				break;
			case 4:
				type = "IN_APP_TARGET";
				break;
			case 5:
				type = "IN_APP_EMAIL";
				break;
			case 6:
				type = "IN_APP_GAIA";
				break;
			case 7:
				type = "IN_APP_PHONE";
				break;
			case 8:
				type = "GROUP";
				break;
			case 9:
				type = "CHAT_SPACE_ID";
				break;
			case 10:
				type = "CONTACT_ID";
				break;
			case 11:
				type = "CUSTOM";
				break;
			case 12:
				type = "AGENT_ID";
				break;
			// Unknown codes, including 0 and negatives, print as the literal text null rather than
			// failing.
			default:
				type = "null";
		}
		// For example, id "a" with type 2 yields PersonId{id=a, type=PHONE_NUMBER}.
		StringBuilder res = new StringBuilder("PersonId{id=");
		res.append(id).append(", type=").append(type).append("}");
		return res.toString();
	}
}
