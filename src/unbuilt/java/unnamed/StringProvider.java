package unnamed;

public final class StringProvider implements ActionHandler3 {
    public final byte kind;

    public StringProvider(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String text;
        byte b2 = this.kind;
        if (b2 == 0) {
            String str = (String) obj;
            ehb composer = (ehb) obj2;
            ((Integer) obj3).getClass();
            composer.Y(1853905853);
            if (str != null) {
                composer.Y(724868531);
                text = StringResources.getFormattedString(2132021221, new Object[]{str}, composer);
                composer.q(false);
            } else {
                composer.Y(725049199);
                text = StringResources.getString(2132021223, composer);
                composer.q(false);
            }
            composer.q(false);
            return text;
        } else if (b2 == 1) {
            String str2 = (String) obj;
            ehb composer2 = (ehb) obj2;
            ((Integer) obj3).getClass();
            composer2.Y(1555267587);
            String text2 = StringResources.getString(2132021305, composer2);
            composer2.q(false);
            return text2;
        } else if (b2 == 2) {
            String str3 = (String) obj;
            ehb composer3 = (ehb) obj2;
            ((Integer) obj3).getClass();
            composer3.Y(1968173794);
            String text3 = StringResources.getString(2132021305, composer3);
            composer3.q(false);
            return text3;
        } else if (b2 == 3) {
            String str4 = (String) obj;
            ehb composer4 = (ehb) obj2;
            ((Integer) obj3).getClass();
            composer4.Y(316548966);
            if (str4 != null) {
                text = StringResources.getFormattedString(2132021216, new Object[]{str4}, composer4);
                composer4.q(false);
            } else {
                Failures.reportError("`displayName` must be non-null when blocking a member.");
                text = null;
            }
            return text;
        } else if (b2 != 4) {
            String str5 = (String) obj;
            ehb composer5 = (ehb) obj2;
            ((Integer) obj3).getClass();
            composer5.Y(1142361380);
            String text5 = StringResources.getString(2132021286, composer5);
            composer5.q(false);
            return text5;
        } else {
            String str6 = (String) obj;
            ehb composer6 = (ehb) obj2;
            ((Integer) obj3).getClass();
            composer6.Y(729455173);
            String text6 = StringResources.getString(2132021214, composer6);
            composer6.q(false);
            return text6;
        }
    }
}
