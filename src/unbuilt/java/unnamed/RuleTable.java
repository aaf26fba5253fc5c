/*
 * Builds an 18-slot rule key array when the class loads. The fifteen base rules fill slots 0 to
 * 14, and the three local properties are placed afterwards: SECONDARY_RULE at 15, DEFAULT_RULE at
 * 16 and FALLBACK_RULE at 17.
 */
package unnamed;

public abstract class RuleTable {
    public static final WritableIntProperty DEFAULT_RULE;
    public static final WritableIntProperty SECONDARY_RULE;
    public static final WritableObjectProperty FALLBACK_RULE;
    public static final PropertyKey[] RULES;

    static {
        // The three trailing nulls are placeholders filled below; code indexing RULES relies on
        // these slot positions.
        PropertyKey[] rules = new PropertyKey[]{BaseRuleTable.FIRST_RULE, BaseRuleTable.SECOND_RULE, BaseRuleTable.THIRD_RULE, BaseRuleTable.FOURTH_RULE, BaseRuleTable.FIFTH_RULE, BaseRuleTable.SIXTH_RULE, BaseRuleTable.SEVENTH_RULE, BaseRuleTable.EIGHTH_RULE, BaseRuleTable.NINTH_RULE, BaseRuleTable.TENTH_RULE, BaseRuleTable.ELEVENTH_RULE, BaseRuleTable.TWELFTH_RULE, BaseRuleTable.THIRTEENTH_RULE, BaseRuleTable.FOURTEENTH_RULE, BaseRuleTable.FIFTEENTH_RULE, null, null, null};
        DEFAULT_RULE = new WritableIntProperty();
        SECONDARY_RULE = new WritableIntProperty();
        FALLBACK_RULE = new WritableObjectProperty(null);
        rules[16] = DEFAULT_RULE;
        rules[15] = SECONDARY_RULE;
        rules[17] = FALLBACK_RULE;
        RULES = rules;
    }
}
