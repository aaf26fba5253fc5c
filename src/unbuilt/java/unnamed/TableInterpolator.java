/*
 * Maps animation progress through a fixed table of eased values sampled at evenly spaced inputs
 * from 0 to 1.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class TableInterpolator implements Interpolator {
    /**
     * Values never decrease and run from 0.0 at the first entry to 1.0 at the last, so inputs 0
     * and 1 map to the start and end of the animation. The curve is steep through the middle,
     * rising about 0.04 per entry near 0.4, and nearly flat past 0.99. Entries must stay in
     * ascending input order, and the final 1.0 must stay last so the end value is reached.
     */
    public static final float[] table = {
            0.0F,    0.0008F, 0.0016F, 0.0024F, 0.0032F, 0.0057F, 0.0083F, 0.0109F, 0.0134F,
            0.0171F, 0.0218F, 0.0266F, 0.0313F, 0.0360F, 0.0431F, 0.0506F, 0.0581F, 0.0656F,
            0.0733F, 0.0835F, 0.0937F, 0.1055F, 0.1179F, 0.1316F, 0.1466F, 0.1627F, 0.1810F,
            0.2003F, 0.2226F, 0.2468F, 0.2743F, 0.3060F, 0.3408F, 0.3852F, 0.4317F, 0.4787F,
            0.5177F, 0.5541F, 0.5834F, 0.6123F, 0.6333F, 0.6542F, 0.6739F, 0.6887F, 0.7035F,
            0.7183F, 0.7308F, 0.7412F, 0.7517F, 0.7621F, 0.7725F, 0.7805F, 0.7879F, 0.7953F,
            0.8027F, 0.8101F, 0.8175F, 0.8230F, 0.8283F, 0.8336F, 0.8388F, 0.8441F, 0.8494F,
            0.8546F, 0.8592F, 0.8630F, 0.8667F, 0.8705F, 0.8743F, 0.8780F, 0.8818F, 0.8856F,
            0.8893F, 0.8927F, 0.8953F, 0.8980F, 0.9007F, 0.9034F, 0.9061F, 0.9087F, 0.9114F,
            0.9141F, 0.9168F, 0.9194F, 0.9218F, 0.9236F, 0.9255F, 0.9274F, 0.9293F, 0.9312F,
            0.9331F, 0.9350F, 0.9368F, 0.9387F, 0.9406F, 0.9425F, 0.9444F, 0.9460F, 0.9473F,
            0.9486F, 0.9499F, 0.9512F, 0.9525F, 0.9538F, 0.9551F, 0.9564F, 0.9577F, 0.9590F,
            0.9603F, 0.9616F, 0.9629F, 0.9642F, 0.9654F, 0.9663F, 0.9672F, 0.9680F, 0.9689F,
            0.9697F, 0.9706F, 0.9715F, 0.9723F, 0.9732F, 0.9741F, 0.9749F, 0.9758F, 0.9766F,
            0.9775F, 0.9784F, 0.9792F, 0.9801F, 0.9808F, 0.9813F, 0.9819F, 0.9824F, 0.9829F,
            0.9835F, 0.9840F, 0.9845F, 0.9850F, 0.9856F, 0.9861F, 0.9866F, 0.9872F, 0.9877F,
            0.9882F, 0.9887F, 0.9893F, 0.9898F, 0.9903F, 0.9909F, 0.9914F, 0.9917F, 0.9920F,
            0.9922F, 0.9925F, 0.9928F, 0.9931F, 0.9933F, 0.9936F, 0.9939F, 0.9942F, 0.9944F,
            0.9947F, 0.9950F, 0.9953F, 0.9955F, 0.9958F, 0.9961F, 0.9964F, 0.9966F, 0.9969F,
            0.9972F, 0.9975F, 0.9977F, 0.9979F, 0.9981F, 0.9982F, 0.9983F, 0.9984F, 0.9986F,
            0.9987F, 0.9988F, 0.9989F, 0.9991F, 0.9992F, 0.9993F, 0.9994F, 0.9995F, 0.9995F,
            0.9996F, 0.9996F, 0.9997F, 0.9997F, 0.9997F, 0.9998F, 0.9998F, 0.9998F, 0.9999F,
            0.9999F, 1.0F, 1.0F
    };

    /**
     * Gives the input spacing between samples: entry k sits at input k * step, the first at 0 and
     * the last at 1. For a five-entry table, step would be 0.25. The value is derived from the
     * table length, so adding or removing entries keeps both ends at 0 and 1. table is declared
     * first so it is set before this field is computed.
     */
    public static final float step = 1.0F / (table.length - 1);

    @Override
    public float getInterpolation(float input) {
        // Values between samples are worked out by TableLookup.lookup from the step and the table.
        return TableLookup.lookup(step, input, table);
    }
}
