package unnamed;

/** A person's relation to a shared group; parcelled by name. */
public enum GroupMemberRelation {
    RELATION_UNSPECIFIED,
    RELATION_OWNER,
    RELATION_MEMBER,
    RELATION_INVITEE,
    RELATION_APPLICANT,
    RELATION_AGENT_CREATOR
}
