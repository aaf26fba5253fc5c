package unnamed;

import android.graphics.Typeface;

public abstract class TypefaceHelper {
    public static final Object applyFontStyle(int i, Object result, FontSpec fontSpec, FontFamilyHolder strongerThanWeight, int i2) {
        if (!(result instanceof Typeface)) {
            return result;
        }
        boolean z = (i & 1) != 0 && !RuntimeUtils.equalsNullSafe(fontSpec.getWeight(), strongerThanWeight) && strongerThanWeight.compareTo(FontFamilyHolder.BOLD) >= 0 && RuntimeUtils.compareInts(fontSpec.getWeight().value, FontFamilyHolder.BOLD.value) < 0;
        boolean z2 = (i & 2) != 0 && i2 != fontSpec.getItalic();
        if (!z2 && !z) {
            return result;
        }
        int i3 = z ? strongerThanWeight.value : fontSpec.getWeight().value;
        boolean z3 = (z2 ? i2 == 1 : fontSpec.getItalic() == 1) ? true : false;
        return Typeface.create((Typeface) result, i3, z3);
    }
}
