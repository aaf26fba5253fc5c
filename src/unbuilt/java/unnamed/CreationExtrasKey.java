/*
 * Key whose toString names the class it stands for, chosen by kind: 0 gives ModelHolder7, 1 gives
 * OwnerExtra, and any other value gives Bundle.
 */
package unnamed;

import android.os.Bundle;

public final class CreationExtrasKey implements ExtrasKey {
    public final byte kind;

    public CreationExtrasKey(byte kind) {
        this.kind = kind;
    }

    @Override
    public final String toString() {
        String result = switch (kind) {
            case 0 -> {
                var hash = hashCode();
                CharUtils.checkRadix(16);
                // Joins CreationExtras.Key@, the hash code in base 16 and the class name wrapped
                // in < and >; a hash of 255 is written as ff.
                yield StringConcat.concat("CreationExtras.Key@", Integer.toString(hash, 16), "<", ReflectionHolder.createKotlinClass(ModelHolder7.class).getName(), ">");
            }
            case 1 -> {
                var hash = hashCode();
                CharUtils.checkRadix(16);
                yield StringConcat.concat("CreationExtras.Key@", Integer.toString(hash, 16), "<", ReflectionHolder.createKotlinClass(OwnerExtra.class).getName(), ">");
            }
            default -> {
                var hash = hashCode();
                CharUtils.checkRadix(16);
                yield StringConcat.concat("CreationExtras.Key@", Integer.toString(hash, 16), "<", ReflectionHolder.createKotlinClass(Bundle.class).getName(), ">");
            }
        };
        return result;
    }
}
