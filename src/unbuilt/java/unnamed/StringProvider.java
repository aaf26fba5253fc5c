/*
 * Returns a display string for the kind byte given at construction, from a nullable name, an ehb
 * receiver and an Integer. Each branch brackets its lookup with a Y call carrying its own constant
 * and a matching q(false) on that receiver. Kinds 1 and 2 give the same resource. Values other
 * than 0 through 4 fall to the branch that uses 2132021286.
 */
package unnamed;

public final class StringProvider implements ActionHandler3 {
    public final byte kind;

    public StringProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String text;
        byte b2 = this.kind;
        if (b2 == 0) {
            String name = (String) obj;
            ehb composer = (ehb) obj2;
            ((Integer) obj3).getClass();
            composer.Y(1853905853);
            // Kind 0 nests a second Y and q pair inside the outer one. It picks a string formatted
            // with the name, or a plain fallback string when the name is null.
            if (name != null) {
                composer.Y(724868531);
                text = StringResources.getFormattedString(2132021221, new Object[]{name}, composer);
                composer.q(false);
            } else {
                composer.Y(725049199);
                text = StringResources.getString(2132021223, composer);
                composer.q(false);
            }
            composer.q(false);
            return text;
        } else if (b2 == 1) {
            String name = (String) obj;
            ehb composer = (ehb) obj2;
            ((Integer) obj3).getClass();
            composer.Y(1555267587);
            String text2 = StringResources.getString(2132021305, composer);
            composer.q(false);
            return text2;
        } else if (b2 == 2) {
            String name = (String) obj;
            ehb composer = (ehb) obj2;
            ((Integer) obj3).getClass();
            composer.Y(1968173794);
            String text3 = StringResources.getString(2132021305, composer);
            composer.q(false);
            return text3;
        } else if (b2 == 3) {
            String displayName = (String) obj;
            ehb composer = (ehb) obj2;
            ((Integer) obj3).getClass();
            composer.Y(316548966);
            // A null displayName is reported through Failures.reportError, and the method returns
            // null instead of a string.
            if (displayName != null) {
                text = StringResources.getFormattedString(2132021216, new Object[]{displayName}, composer);
                composer.q(false);
            } else {
                Failures.reportError("`displayName` must be non-null when blocking a member.");
                text = null;
            }
            return text;
        } else if (b2 != 4) {
            String name = (String) obj;
            ehb composer = (ehb) obj2;
            ((Integer) obj3).getClass();
            composer.Y(1142361380);
            String text5 = StringResources.getString(2132021286, composer);
            composer.q(false);
            return text5;
        } else {
            String name = (String) obj;
            ehb composer = (ehb) obj2;
            ((Integer) obj3).getClass();
            composer.Y(729455173);
            String text6 = StringResources.getString(2132021214, composer);
            composer.q(false);
            return text6;
        }
    }
}
