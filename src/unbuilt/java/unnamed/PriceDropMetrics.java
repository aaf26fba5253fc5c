/*
 * Records three boolean histograms about a tab's price-drop data, grouped by how long ago the tab
 * was used. delayMs picks the state: 90 days or more is 0, under one day is 2, anything between is
 * 1. tabStateName turns the state into a histogram name part. Abandoned tabs record nothing.
 */
package unnamed;

import android.text.TextUtils;

public final class PriceDropMetrics {
    public ShoppingTabData tab;

    /**
     * Any state other than 0, 1 or 2 maps to an empty string.
     */
    public static String tabStateName (int state) {
        String name;
        
        switch (state) {
            case 0 : {
                name = "AbandonedTab";
                break;
            }
            case 1 : {
                name = "StaleTab";
                break;
            }
            case 2 : {
                name = "ActiveTab";
                break;
            }
            default : {
                name = "";
                break;
            }
        }

        return name;
    }

    public final void recordPriceDropMetrics (long delayMs, String origin) {
        int state;
        boolean hasProductName;
        boolean hasPrice;
        boolean hasPriceDrop;
        StringBuilder prefix;
        PriceDropInfo drop;
        String name;

        // Example: 2 days is 172800000 ms, which is at least one day and under 90 days, so state 1
        // and the name part "StaleTab".
        if (delayMs >= 7776000000L) { // 90 days
            state = 0;
        }
        else {
            if (delayMs < 86400000L) { // 1 day
                state = 2;
            }
            else {
                state = 1;
            }
        }

        // Only stale and active tabs are recorded.
        if (state != 0) {
            hasProductName = !(TextUtils.isEmpty(this.tab.priceDropInfo.productName)) ? true : false;

            drop = this.tab.priceDropInfo;
            // -1 marks a missing value. A price drop counts only when both price and priceDrop are
            // present; for example, price 500 with priceDrop -1 records true, then false.
            hasPrice = drop.price != -1L;
            hasPriceDrop = (drop.price == -1L || drop.priceDrop == -1L) ? false : true;
            name = PriceDropMetrics.tabStateName(state);

            // Names are "Commerce.PriceDrops." + state + origin + suffix, with no separator before
            // origin. A fresh builder is used for each name because append changes it.
            prefix = new StringBuilder("Commerce.PriceDrops.");

            HistogramRecorder.record((prefix.append(name).append(origin).append(".IsProductDetailPage").toString()), hasProductName);

            prefix = new StringBuilder("Commerce.PriceDrops.");
            HistogramRecorder.record((prefix.append(name).append(origin).append(".ContainsPrice").toString()), hasPrice);

            prefix = new StringBuilder("Commerce.PriceDrops.");
            HistogramRecorder.record((prefix.append(name).append(origin).append(".ContainsPriceDrop").toString()), hasPriceDrop);
        }
    }
}
