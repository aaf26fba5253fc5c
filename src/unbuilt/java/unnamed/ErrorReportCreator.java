/*
 * Rebuilds an ErrorReport from a parcel written as a sequence of tagged fields. createFromParcel
 * reads each field header, takes its low 16 bits as the field id and passes the whole header to
 * the matching ParcelReader2 call. Each value is stored in a local named after its id. Fields may
 * come in any order, and ids without a case are skipped. When the position reaches the end offset
 * taken from the object header, a new ErrorReport receives every local in ascending id order, so
 * ids absent from the parcel leave null, 0 or false.
 */
package unnamed;

import android.app.ApplicationErrorReport;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.feedback.AdditionalConsentConfig;
import com.google.android.gms.feedback.ErrorReport;
import com.google.android.gms.feedback.FileTeleporter;
import com.google.android.gms.feedback.LogOptions;
import com.google.android.gms.feedback.ServiceDump;
import com.google.android.gms.feedback.ThemeSettings;

import java.util.ArrayList;

/** Parcelable Creator. */
public final class ErrorReportCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // The returned offset marks where this object's fields stop; the loop below reads headers
    // until the parcel position reaches it.
    int end = ParcelReader2.validateObjectHeader(parcel);
    // Numbered locals hold the value read for the parcel field id in their name.
    ApplicationErrorReport applicationErrorReport = null;
    // Every local starts at null, 0 or false, and the report receives that default for any id the
    // parcel does not carry; id 1 has no local at all.
    String string3 = null;
    int int4 = 0;
    String string5 = null;
    String string6 = null;
    String string7 = null;
    String string8 = null;
    String string9 = null;
    String string10 = null;
    String string11 = null;
    int int12 = 0;
    String string13 = null;
    String string14 = null;
    String string15 = null;
    String string16 = null;
    String string17 = null;
    String[] strings18 = null;
    String[] strings19 = null;
    String[] strings20 = null;
    String string21 = null;
    String string22 = null;
    byte[] bytes23 = null;
    int int24 = 0;
    int int25 = 0;
    int int26 = 0;
    int int27 = 0;
    String string28 = null;
    String string29 = null;
    String string30 = null;
    Bundle bundle31 = null;
    boolean flag32 = false;
    int int33 = 0;
    int int34 = 0;
    boolean flag35 = false;
    String string36 = null;
    String string37 = null;
    int int38 = 0;
    String string39 = null;
    String string40 = null;
    String string41 = null;
    String string42 = null;
    String string43 = null;
    String string44 = null;
    String string45 = null;
    BitmapTeleporter bitmapTeleporter = null;
    String string47 = null;
    FileTeleporter[] fileTeleporters = null;
    String[] strings49 = null;
    boolean flag50 = false;
    String string51 = null;
    ThemeSettings themeSettings = null;
    LogOptions logOptions = null;
    String string54 = null;
    boolean flag55 = false;
    Bundle bundle56 = null;
    ArrayList rects = null;
    boolean flag58 = false;
    Bitmap bitmap = null;
    String string60 = null;
    ArrayList stringList61 = null;
    int int62 = 0;
    int int63 = 0;
    String[] strings64 = null;
    String[] strings65 = null;
    String[] strings66 = null;
    boolean flag67 = false;
    boolean flag68 = false;
    String string69 = null;
    AdditionalConsentConfig consentConfig = null;
    ServiceDump[] serviceDumps = null;
    String string72 = null;
    // Each pass consumes one field; if the same id appears twice, the later value overwrites the
    // earlier because each case only assigns.
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // Casting to char keeps the low 16 bits, so a header of 0x00080005 has id 5 and lands in
      // case 5.
      switch ((char) header) {
        case 2:
          // Nested objects are rebuilt through their own CREATOR, and the cast matches the creator
          // passed in.
          applicationErrorReport = (ApplicationErrorReport) ParcelReader2.createParcelable(parcel, header, ApplicationErrorReport.CREATOR);
          break;
        case 3:
          string3 = ParcelReader2.createString(header, parcel);
          break;
        case 4:
          // Ints and booleans come back as primitives, so an absent one stays 0 or false rather
          // than null.
          int4 = ParcelReader2.readInt(header, parcel);
          break;
        case 5:
          string5 = ParcelReader2.createString(header, parcel);
          break;
        case 6:
          string6 = ParcelReader2.createString(header, parcel);
          break;
        case 7:
          string7 = ParcelReader2.createString(header, parcel);
          break;
        case 8:
          string8 = ParcelReader2.createString(header, parcel);
          break;
        // Char labels are the same small numbers written as characters: tab is 9, newline 10, form
        // feed 12 and carriage return 13, so the ids still run in order.
        case '\t':
          string9 = ParcelReader2.createString(header, parcel);
          break;
        case '\n':
          string10 = ParcelReader2.createString(header, parcel);
          break;
        case 11:
          string11 = ParcelReader2.createString(header, parcel);
          break;
        case '\f':
          int12 = ParcelReader2.readInt(header, parcel);
          break;
        case '\r':
          string13 = ParcelReader2.createString(header, parcel);
          break;
        case 14:
          string14 = ParcelReader2.createString(header, parcel);
          break;
        case 15:
          string15 = ParcelReader2.createString(header, parcel);
          break;
        case 16:
          string16 = ParcelReader2.createString(header, parcel);
          break;
        case 17:
          string17 = ParcelReader2.createString(header, parcel);
          break;
        case 18:
          strings18 = ParcelReader2.createStringArray(header, parcel);
          break;
        case 19:
          strings19 = ParcelReader2.createStringArray(header, parcel);
          break;
        // This label is char 20, the third String array after ids 18 and 19.
        case '\u0014':
          strings20 = ParcelReader2.createStringArray(header, parcel);
          break;
        case 21:
          string21 = ParcelReader2.createString(header, parcel);
          break;
        case 22:
          string22 = ParcelReader2.createString(header, parcel);
          break;
        case 23:
          // Id 23 is the only raw byte array in the report.
          bytes23 = ParcelReader2.createByteArray(header, parcel);
          break;
        case 24:
          int24 = ParcelReader2.readInt(header, parcel);
          break;
        case 25:
          int25 = ParcelReader2.readInt(header, parcel);
          break;
        case 26:
          int26 = ParcelReader2.readInt(header, parcel);
          break;
        case 27:
          int27 = ParcelReader2.readInt(header, parcel);
          break;
        case 28:
          string28 = ParcelReader2.createString(header, parcel);
          break;
        case 29:
          string29 = ParcelReader2.createString(header, parcel);
          break;
        case 30:
          string30 = ParcelReader2.createString(header, parcel);
          break;
        case 31:
          // Ids 31 and 56 are both read as a Bundle.
          bundle31 = ParcelReader2.createBundle(header, parcel);
          break;
        // From here to the slash label, the labels are punctuation characters with codes 32
        // through 47, in the same order as the numbered locals.
        case ' ':
          flag32 = ParcelReader2.readBoolean(header, parcel);
          break;
        case '!':
          int33 = ParcelReader2.readInt(header, parcel);
          break;
        case '\"':
          int34 = ParcelReader2.readInt(header, parcel);
          break;
        case '#':
          flag35 = ParcelReader2.readBoolean(header, parcel);
          break;
        case '$':
          string36 = ParcelReader2.createString(header, parcel);
          break;
        case '%':
          string37 = ParcelReader2.createString(header, parcel);
          break;
        case '&':
          int38 = ParcelReader2.readInt(header, parcel);
          break;
        case '\'':
          string39 = ParcelReader2.createString(header, parcel);
          break;
        case '(':
          string40 = ParcelReader2.createString(header, parcel);
          break;
        case ')':
          string41 = ParcelReader2.createString(header, parcel);
          break;
        case '*':
          string42 = ParcelReader2.createString(header, parcel);
          break;
        case '+':
          string43 = ParcelReader2.createString(header, parcel);
          break;
        case ',':
          string44 = ParcelReader2.createString(header, parcel);
          break;
        case '-':
          string45 = ParcelReader2.createString(header, parcel);
          break;
        case '.':
          // The period is 46, so the bitmap teleporter fills the slot between string45 and
          // string47.
          bitmapTeleporter = (BitmapTeleporter) ParcelReader2.createParcelable(parcel, header, BitmapTeleporter.CREATOR);
          break;
        case '/':
          string47 = ParcelReader2.createString(header, parcel);
          break;
        // The digits 0 to 9 are ids 48 to 57; id 48 is an array of FileTeleporter built with that
        // type's CREATOR.
        case '0':
          fileTeleporters = (FileTeleporter[]) ParcelReader2.createTypedArray(parcel, header, FileTeleporter.CREATOR);
          break;
        case '1':
          strings49 = ParcelReader2.createStringArray(header, parcel);
          break;
        case '2':
          flag50 = ParcelReader2.readBoolean(header, parcel);
          break;
        case '3':
          string51 = ParcelReader2.createString(header, parcel);
          break;
        case '4':
          // Ids 52 and 53 are nested ThemeSettings and LogOptions objects, each read through its
          // CREATOR.
          themeSettings = (ThemeSettings) ParcelReader2.createParcelable(parcel, header, ThemeSettings.CREATOR);
          break;
        case '5':
          logOptions = (LogOptions) ParcelReader2.createParcelable(parcel, header, LogOptions.CREATOR);
          break;
        case '6':
          string54 = ParcelReader2.createString(header, parcel);
          break;
        case '7':
          flag55 = ParcelReader2.readBoolean(header, parcel);
          break;
        case '8':
          bundle56 = ParcelReader2.createBundle(header, parcel);
          break;
        case '9':
          // Id 57 yields an ArrayList of RectF, held in a raw ArrayList local.
          rects = ParcelReader2.createTypedList(parcel, header, RectF.CREATOR);
          break;
        // The colon through the at sign are ids 58 to 64.
        case ':':
          flag58 = ParcelReader2.readBoolean(header, parcel);
          break;
        case ';':
          // Id 59 carries a Bitmap directly, unlike id 46, which goes through a BitmapTeleporter.
          bitmap = (Bitmap) ParcelReader2.createParcelable(parcel, header, Bitmap.CREATOR);
          break;
        case '<':
          string60 = ParcelReader2.createString(header, parcel);
          break;
        case '=':
          // Id 61 is read as a list of strings and returned as an ArrayList, unlike the String
          // arrays at ids 18 to 20, 49 and 64 to 66.
          stringList61 = ParcelReader2.createStringList(header, parcel);
          break;
        case '>':
          int62 = ParcelReader2.readInt(header, parcel);
          break;
        case '?':
          int63 = ParcelReader2.readInt(header, parcel);
          break;
        case '@':
          strings64 = ParcelReader2.createStringArray(header, parcel);
          break;
        // The letters A to H are ids 65 to 72, and H is the highest id handled.
        case 'A':
          strings65 = ParcelReader2.createStringArray(header, parcel);
          break;
        case 'B':
          strings66 = ParcelReader2.createStringArray(header, parcel);
          break;
        case 'C':
          flag67 = ParcelReader2.readBoolean(header, parcel);
          break;
        case 'D':
          flag68 = ParcelReader2.readBoolean(header, parcel);
          break;
        case 'E':
          string69 = ParcelReader2.createString(header, parcel);
          break;
        case 'F':
          consentConfig = (AdditionalConsentConfig) ParcelReader2.createParcelable(parcel, header, AdditionalConsentConfig.CREATOR);
          break;
        case 'G':
          // Id 71 yields an array of ServiceDump through that type's CREATOR.
          serviceDumps = (ServiceDump[]) ParcelReader2.createTypedArray(parcel, header, ServiceDump.CREATOR);
          break;
        case 'H':
          string72 = ParcelReader2.createString(header, parcel);
          break;
        default:
          // Any id without a case, including 1 and anything above 72, is handed with its header to
          // skipUnknownField, and its value never reaches the report.
          ParcelReader2.skipUnknownField(header, parcel);
          break;
      }
    }
    // Runs after the loop with the same end offset, once the position has reached or passed it.
    ParcelReader2.ensureAtEnd(end, parcel);
    // Nothing is written to the report until every field has been read, so an exception from a
    // read call leaves no partly filled report behind.
    ErrorReport report = new ErrorReport(0);
    // Assignments follow id order: U to Z take ids 2 to 7, a0 to z0 take 8 to 33, A0 to Z0 take 34
    // to 59, and a1 to m1 take 60 to 72.
    report.U = applicationErrorReport;
    report.V = string3;
    report.W = int4;
    report.X = string5;
    report.Y = string6;
    report.Z = string7;
    report.a0 = string8;
    report.b0 = string9;
    report.c0 = string10;
    report.d0 = string11;
    report.e0 = int12;
    report.f0 = string13;
    report.g0 = string14;
    report.h0 = string15;
    report.i0 = string16;
    report.j0 = string17;
    report.k0 = strings18;
    report.l0 = strings19;
    report.m0 = strings20;
    report.n0 = string21;
    report.o0 = string22;
    report.p0 = bytes23;
    report.q0 = int24;
    report.r0 = int25;
    report.s0 = int26;
    report.t0 = int27;
    report.u0 = string28;
    report.v0 = string29;
    report.w0 = string30;
    report.x0 = bundle31;
    report.y0 = flag32;
    report.z0 = int33;
    report.A0 = int34;
    report.B0 = flag35;
    report.C0 = string36;
    report.D0 = string37;
    report.E0 = int38;
    report.F0 = string39;
    report.G0 = string40;
    report.H0 = string41;
    report.I0 = string42;
    report.J0 = string43;
    report.K0 = string44;
    report.L0 = string45;
    report.M0 = bitmapTeleporter;
    report.N0 = string47;
    report.O0 = fileTeleporters;
    report.P0 = strings49;
    report.Q0 = flag50;
    report.R0 = string51;
    report.S0 = themeSettings;
    report.T0 = logOptions;
    report.U0 = string54;
    report.V0 = flag55;
    report.W0 = bundle56;
    report.X0 = rects;
    report.Y0 = flag58;
    report.Z0 = bitmap;
    report.a1 = string60;
    report.b1 = stringList61;
    report.c1 = int62;
    report.d1 = int63;
    report.e1 = strings64;
    report.f1 = strings65;
    report.g1 = strings66;
    report.h1 = flag67;
    report.i1 = flag68;
    report.j1 = string69;
    report.k1 = consentConfig;
    report.l1 = serviceDumps;
    report.m1 = string72;
    // Returned as Object because the Creator is implemented without a type argument.
    return report;
  }

  @Override
  public final Object[] newArray(int size) {
    // Returns an ErrorReport array of the requested size with every slot null.
    return new ErrorReport[size];
  }
}
