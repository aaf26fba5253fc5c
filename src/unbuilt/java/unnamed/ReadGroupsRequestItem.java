/*
 * Value object that pairs a group id with a consistency token. hashCode and toString both treat
 * the owner abuse check as a constant false.
 */
package unnamed;

public final class ReadGroupsRequestItem
{
    public final String consistencyToken;
    public final String groupId;

    public ReadGroupsRequestItem(
            String groupId,
            String consistencyToken)
    {
        this.groupId = groupId;
        this.consistencyToken = consistencyToken;
    }

    @Override
    public final boolean equals(Object that)
    {
        boolean equal;

        if (this == that)
        {
            equal = true;
        }
        else if ((that instanceof ReadGroupsRequestItem))
        {
            ReadGroupsRequestItem item = (ReadGroupsRequestItem) that;

            // groupId is dereferenced directly, so it must be non-null on both sides.
            equal = this.groupId.equals(item.groupId) && Equality.areEqual(
                    this.consistencyToken, item.consistencyToken);
        }
        else
        {
            equal = false;
        }

        return equal;
    }

    @Override
    public final int hashCode()
    {
        int hash;
        String token;
        int groupHash = this.groupId.hashCode();
        // 1237 is Boolean.hashCode(false), the fixed false flag that toString prints. Example:
        // group hash 1 with a null token gives (31 + 1237) * 31 = 39308.
        hash = ((groupHash * 31) + 1237) * 31;

        token = this.consistencyToken;
        if (token == null)
        {
            // A null token contributes 0 to the hash.
            hash += 0;
        }
        else
        {
            hash += token.hashCode();
        }
        return hash;
    }

    @Override
    public final String toString()
    {
        return "PopulousReadGroupsRequestItem(groupId=" + this.groupId 
                + ", enableOwnerAbuseCheck=false, consistencyToken=" 
                + this.consistencyToken + ")";
    }
}
