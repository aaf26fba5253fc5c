/*
 * Immutable value holder for a manage-action dialog's settings: three tags, two ids, a title, a
 * body and a confirm label resource, with equality, hashing and a debug string over all eight
 * fields. The cancel id and cancel label are not stored; they appear only as constants in hashCode
 * and toString, so they never tell two configs apart.
 */
package unnamed;

public final class CollaborationsManageActionDialogConfig {
    public final Dispatcher2 confirmVeTag;
    public final int sharekitConfirmVeId;
    public final int sharekitDialogVeId;
    public final ActionHandler3 title;
    public final Dispatcher2 dialogVeTag;
    public final ValueCombiner body;
    public final int confirmLabelRes;
    public final Dispatcher2 cancelVeTag;

    public CollaborationsManageActionDialogConfig(Dispatcher2 dialogVeTag, Dispatcher2 confirmVeTag, Dispatcher2 cancelVeTag, int sharekitDialogVeId, int sharekitConfirmVeId, ActionHandler3 title, ValueCombiner body, int confirmLabelRes) {
        this.dialogVeTag = dialogVeTag;
        this.confirmVeTag = confirmVeTag;
        this.cancelVeTag = cancelVeTag;
        this.sharekitDialogVeId = sharekitDialogVeId;
        this.sharekitConfirmVeId = sharekitConfirmVeId;
        this.title = title;
        this.body = body;
        this.confirmLabelRes = confirmLabelRes;
    }

    /**
     * Each reference field is compared with its own equals, so all of them must be non-null; the
     * int fields are compared with ==.
     */
    @Override
    public boolean equals(Object other) {
        boolean result;
        if (this == other) {
            result = true;
        } else if (other instanceof CollaborationsManageActionDialogConfig) {
            CollaborationsManageActionDialogConfig config = (CollaborationsManageActionDialogConfig) other;
            result = this.dialogVeTag.equals(config.dialogVeTag)
                    && this.confirmVeTag.equals(config.confirmVeTag)
                    && this.cancelVeTag.equals(config.cancelVeTag)
                    && this.sharekitDialogVeId == config.sharekitDialogVeId
                    && this.sharekitConfirmVeId == config.sharekitConfirmVeId
                    && this.title.equals(config.title)
                    && this.body.equals(config.body)
                    && this.confirmLabelRes == config.confirmLabelRes;
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Uses the multiply-by-31 chain over the eight stored fields plus the two constants, in the
     * same order toString prints them; every field that equals compares is included, so equal
     * configs hash equally. Integer.hashCode returns the int itself, and overflow wraps silently.
     */
    @Override
    public int hashCode() {
        // 194301 and 2132021166 are the fixed cancel VE id and cancel label resource.
        return ((((((((this.dialogVeTag.hashCode() * 31
                + this.confirmVeTag.hashCode()) * 31
                + this.cancelVeTag.hashCode()) * 31
                + Integer.hashCode(this.sharekitDialogVeId)) * 31
                + Integer.hashCode(this.sharekitConfirmVeId)) * 31
                + 194301) * 31
                + this.title.hashCode()) * 31
                + this.body.hashCode()) * 31
                + Integer.hashCode(this.confirmLabelRes)) * 31
                + Integer.hashCode(2132021166);
    }

    /**
     * Prints under the PeopleKitCollaborationsManageActionDialogDefaults name rather than this
     * class's name, shows the two constants as sharekitCancelVeId and cancelLabelRes, and relies
     * on each field's own toString.
     */
    @Override
    public String toString() {
        return "PeopleKitCollaborationsManageActionDialogDefaults(dialogVeTag="
                + this.dialogVeTag
                + ", confirmVeTag="
                + this.confirmVeTag
                + ", cancelVeTag="
                + this.cancelVeTag
                + ", sharekitDialogVeId="
                + this.sharekitDialogVeId
                + ", sharekitConfirmVeId="
                + this.sharekitConfirmVeId
                + ", sharekitCancelVeId=194301, title="
                + this.title
                + ", body="
                + this.body
                + ", confirmLabelRes="
                + this.confirmLabelRes
                + ", cancelLabelRes=2132021166)";
    }
}
