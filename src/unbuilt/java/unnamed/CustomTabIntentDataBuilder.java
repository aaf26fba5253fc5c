/*
 * Collects custom tab intent settings in public mutable fields and copies each of them into a new
 * CustomTabIntentDataHolder on build. The constructor gives the two list fields an empty immutable
 * list, and gives the record and pair fields instances with null contents, so build never passes
 * null for those four. Every other field keeps its Java default until it is set. Reference fields
 * such as lists, arrays, bitmaps and intents are assigned to the holder, not copied, so a built
 * holder shares them with the builder.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Network;
import android.os.Bundle;
import android.widget.RemoteViews;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.chromium.chrome.browser.browserservices.intents.CustomTabIntentDataHolder;
import org.chromium.chrome.browser.browserservices.intents.SessionHolder;

public final class CustomTabIntentDataBuilder {

    public int count;
    public List extraItems;
    public List partners;

    public SessionHolder session;
    public String url;
    public boolean hasFlag;
    public Bundle extras;
    public Intent intent;
    public Network network;
    public boolean flagG;
    public int heightA;
    public int heightB;
    public int widthA;
    public int widthB;
    public int colorA;
    public int colorB;
    public byte modeA;
    public byte modeB = 0;
    public String title;
    public boolean showTitle;
    public boolean showShare;
    public boolean showMenu;
    public boolean showToolbar;
    public ArrayList menuItems;
    public ExtraTabInfo toolbarTheme;
    public boolean enableA;
    public boolean enableB;
    public Bitmap icon;
    public RemoteViews remoteViews;
    public int iconSize;
    public int iconColor;
    public int[] iconIds;
    public PendingIntent actionIntent;
    public PendingIntent secondaryIntent;
    public int sizeCode;
    public String descriptionA;
    public String descriptionB;
    public byte policyCode;
    public int[] policyIds;
    public boolean flagL;
    public boolean flagM;
    public boolean flagN;
    public boolean flagO;
    public boolean flagP;
    public String tagQ;
    public String tagR;
    public String tagS;
    public TabRecord primaryRecord;
    public TabRecord secondaryRecord;
    public ResultPair primaryPair;
    public ResultPair secondaryPair;


    public CustomTabIntentDataBuilder() {
        // Collections.EMPTY_LIST is immutable, so callers must assign a new list to partners or
        // extraItems rather than add to the default one.
        List emptyList = Collections.EMPTY_LIST;
        this.partners = emptyList;
        // The records and pairs start as instances whose parts are all null, not as null
        // references.
        this.primaryRecord = new TabRecord(null, null, null, null);
        this.secondaryRecord = new TabRecord(null, null, null, null);
        this.primaryPair = new ResultPair(null, null, null);
        this.secondaryPair = new ResultPair(null, null, null);
        this.count = 0;
        this.extraItems = emptyList;
    }

    /**
     * Each call makes a fresh holder, so the builder can be reused. Later changes to primitive
     * fields do not reach holders built earlier, but changes inside shared lists, arrays or
     * objects do.
     */
    public final CustomTabIntentDataHolder build() {
        CustomTabIntentDataHolder holder = new CustomTabIntentDataHolder();
        holder.U = this.session;
        holder.V = this.url;
        holder.W = this.hasFlag;
        holder.X = this.extras;
        holder.Y = this.intent;
        holder.Z = this.network;
        holder.a0 = this.flagG;
        holder.b0 = this.heightA;
        holder.c0 = this.heightB;
        holder.d0 = this.widthA;
        holder.e0 = this.widthB;
        holder.f0 = this.colorA;
        holder.g0 = this.colorB;
        holder.h0 = this.modeA;
        holder.i0 = this.modeB;
        holder.j0 = this.title;
        holder.k0 = this.showTitle;
        holder.l0 = this.showShare;
        holder.m0 = this.showMenu;
        holder.n0 = this.showToolbar;
        holder.o0 = this.menuItems;
        holder.p0 = this.toolbarTheme;
        // partners is written between toolbarTheme and enableA, which is not where it is declared
        // in the builder.
        holder.q0 = this.partners;
        holder.r0 = this.enableA;
        holder.s0 = this.enableB;
        holder.t0 = this.icon;
        holder.u0 = this.remoteViews;
        holder.v0 = this.iconSize;
        holder.w0 = this.iconColor;
        holder.x0 = this.iconIds;
        holder.y0 = this.actionIntent;
        holder.z0 = this.secondaryIntent;
        holder.A0 = this.sizeCode;
        holder.B0 = this.descriptionA;
        holder.C0 = this.descriptionB;
        holder.D0 = this.policyCode;
        holder.E0 = this.policyIds;
        holder.F0 = this.flagL;
        holder.G0 = this.flagM;
        holder.H0 = this.flagN;
        holder.I0 = this.flagO;
        holder.J0 = this.flagP;
        holder.K0 = this.tagQ;
        holder.L0 = this.tagR;
        holder.M0 = this.tagS;
        holder.N0 = this.primaryRecord;
        holder.O0 = this.secondaryRecord;
        holder.P0 = this.primaryPair;
        holder.Q0 = this.secondaryPair;
        // count and extraItems are declared first in the builder but are written last, to R0 and
        // S0.
        holder.R0 = this.count;
        holder.S0 = this.extraItems;
        return holder;
    }
}
