/*
 * Returns new values with depth replaced by 70.0 when rounded width lies in 90..111, rounded
 * height exceeds 16 and rounded depth is below 65; for example, (100.4, 20, 50) becomes (100.4,
 * 20, 70). Otherwise the input itself is returned.
 */
package unnamed;

public abstract class SizeAdjuster {

    public static SizeValues adjustSize(SizeValues sizeValues) {
        boolean shouldAdjust = Math.round(sizeValues.width) >= 90.0 // 确保宽度在定义范围内
                && Math.round(sizeValues.width) <= 111.0
                && Math.round(sizeValues.height) > 16.0 // 确保高度在定义范围内
                && Math.round(sizeValues.depth) < 65.0; // 确保深度在定义范围内
        if(shouldAdjust){
            return SizeValues.create(sizeValues.width, sizeValues.height, 70.0);
        }else{
            return sizeValues;
        }

    }
}
