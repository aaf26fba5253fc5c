/*
 * Draws a two-by-two grid of rounded cells through the ehb composer. renderImageGrid wraps an
 * outer box around a column of two rows. It fills three cells with renderImageCell, and fills the
 * last with a fourth image or, when count exceeds PopupPosition.ENTRIES.a(), with
 * buildBottomCount. Both of those end in call, which draws one sized, colored, rounded cell and
 * runs its content. Every function builds a dirty mask from changed plus composer checks on its
 * arguments, and draws only when composer.P returns true, calling composer.S otherwise.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;

public abstract class LayoutRunner {
   public static final void renderImageGrid(List images, int count, float size, ehb composer, int changed) {
      composer.Z(-572848599);
      // Each argument adds one of two bit values: images gives 2 or 4 and count gives 16 or 32,
      // the higher one when its composer check returns true. With changed 0 and both checks false,
      // dirty is 18 and dirty & 0x13 equals 18, so the second argument to composer.P is false; a
      // true images check gives 20, masked to 16, making it true.
      int dirty = changed | 2 << (composer.f(images) ? 1 : 0) | 16 << (composer.d(count) ? 1 : 0);
      if (composer.P(dirty & 1, (dirty & 0x13) != 18)) {
         // Two cells share each row: size 100 gives (100 - 12) / 2 = 44 per cell.
         float cellSize = (size - 12.0F + 0.0F) / 2.0F + 0.0F;
         heh companion = heh.a;
         keh container = gf2.a(j85.a(csp.f(companion, size), van.a(12.0F)), ((ThemeValues) composer.j(LocalTheme.key)).colorScheme.surface, ejm.a);
         Object remembered = composer.M();
         // Only when composer.M() returns q16.a is a new ObjectFunction created and passed to
         // composer.h0; any other returned object is reused as the semantics function.
         if (remembered == q16.a) {
            remembered = new ObjectFunction();
            composer.h0(remembered);
         }
         Function1 semantics = (Function1) remembered;
         AtomicInteger lastId = vfo.a;
         m15 semanticsElement = new m15();
         semanticsElement.a = semantics;
         keh modifier = container.c(semanticsElement);
         c9g boxPolicy = ej3.d(fx.e, false);
         int hashCode = Long.hashCode(composer.T);
         atk locals = composer.m();
         keh materialized = i16.b(composer, modifier);
         e06.b.getClass();
         // Each layout node keeps one order: composer.b0, then composer.l(constructor) when
         // composer.S is true or composer.k0 otherwise, then policy, locals and hash are set,
         // zau.a runs, and the modifier is set last; the column and both rows repeat it.
         composer.b0();
         boolean inserting = composer.S;
         xab constructor = wte.L0;
         if (inserting) {
            composer.l(constructor);
         } else {
            composer.k0();
         }
         mbb setMeasurePolicy = d06.e;
         zau.b(setMeasurePolicy, composer, boxPolicy);
         mbb setLocals = d06.d;
         zau.b(setLocals, composer, locals);
         Integer hash = hashCode;
         mbb setCompositeKeyHash = d06.f;
         zau.b(setCompositeKeyHash, composer, hash);
         zau.a(composer);
         mbb setModifier = d06.c;
         zau.b(setModifier, composer, materialized);

         // Column holding the two rows of cells.
         fj5 columnPolicy = dj5.a(p61.e(4.0F), fx.m, composer, 6);
         int columnHash = Long.hashCode(composer.T);
         atk columnLocals = composer.m();
         keh columnModifier = i16.b(composer, companion);
         composer.b0();
         if (composer.S) {
            composer.l(constructor);
         } else {
            composer.k0();
         }
         zau.b(setMeasurePolicy, composer, columnPolicy);
         zau.b(setLocals, composer, columnLocals);
         zau.b(setCompositeKeyHash, composer, columnHash);
         zau.a(composer);
         zau.b(setModifier, composer, columnModifier);

         // Top row.
         n61 spacing = p61.e(4.0F);
         mt2 verticalAlignment = fx.j;
         ubn topRowPolicy = sbn.b(spacing, verticalAlignment, composer, 6);
         int topRowHash = Long.hashCode(composer.T);
         atk topRowLocals = composer.m();
         keh topRowModifier = i16.b(composer, companion);
         composer.b0();
         if (composer.S) {
            composer.l(constructor);
         } else {
            composer.k0();
         }
         zau.b(setMeasurePolicy, composer, topRowPolicy);
         zau.b(setLocals, composer, topRowLocals);
         zau.b(setCompositeKeyHash, composer, topRowHash);
         zau.a(composer);
         zau.b(setModifier, composer, topRowModifier);
         // The 48 passed as changed sets bits 0x30, which renderImageCell forwards to call in both
         // of its branches.
         renderImageCell(cellSize, PopupPosition.TOP_START, (ImageHolder) eg5.u(0, images), composer, 48);
         renderImageCell(cellSize, PopupPosition.TOP_END, (ImageHolder) eg5.u(1, images), composer, 48);
         composer.q(true);

         // Bottom row.
         ubn bottomRowPolicy = sbn.b(p61.e(4.0F), verticalAlignment, composer, 6);
         int bottomRowHash = Long.hashCode(composer.T);
         atk bottomRowLocals = composer.m();
         keh bottomRowModifier = i16.b(composer, companion);
         composer.b0();
         if (composer.S) {
            composer.l(constructor);
         } else {
            composer.k0();
         }
         zau.b(setMeasurePolicy, composer, bottomRowPolicy);
         zau.b(setLocals, composer, bottomRowLocals);
         zau.b(setCompositeKeyHash, composer, bottomRowHash);
         zau.a(composer);
         zau.b(setModifier, composer, bottomRowModifier);
         renderImageCell(cellSize, PopupPosition.BOTTOM_START, (ImageHolder) eg5.u(2, images), composer, 48);
         // Images that do not fit into the other cells are shown as a count in the last cell.
         int remaining = count - PopupPosition.ENTRIES.a() + 1;
         if (remaining > 1) {
            composer.Y(1050517063);
            PopupPosition position = PopupPosition.TOP_START;
            buildBottomCount(cellSize, remaining, composer, 48);
            composer.q(false);
         } else {
            composer.Y(1050613566);
            renderImageCell(cellSize, PopupPosition.BOTTOM_END, (ImageHolder) eg5.u(3, images), composer, 48);
            composer.q(false);
         }
         // These three q(true) calls pair, in reverse order, with the b0 calls of the bottom row,
         // the column and the outer box; the top row's pair follows its two cells.
         composer.q(true);
         composer.q(true);
         composer.q(true);
      } else {
         composer.S();
      }
      // When composer.s() returns a scope, an object holding this call's arguments is stored in
      // its d field; every function here does the same with its own holder type.
      lhm scope = composer.s();
      if (scope != null) {
         ListLayoutAction restart = new ListLayoutAction();
         restart.images = images;
         restart.count = count;
         restart.size = size;
         scope.d = restart;
      }
   }

   /**
    * Bit 4 of defaults replaces color with the theme's cellBackground and bit 8 replaces content
    * with LayoutRunnerDefaults.defaultContent, but only on the branch where changed bit 1 is clear
    * or composer.y() is true.
    */
   public static final void call(float size, PopupPosition position, long color, mbb content, ehb composer, int changed, int defaults) {
      composer.Z(-2115649873);
      int dirtySize = (changed & 6) == 0 ? changed | 2 << (composer.c(size) ? 1 : 0) : changed;
      int colorBits;
      if ((defaults & 4) == 0 && composer.e(color)) {
         colorBits = 256;
      } else {
         colorBits = 128;
      }
      int dirty = dirtySize | colorBits;
      int contentDefault = defaults & 8;
      mbb cellContent;
      if (contentDefault != 0) {
         // A defaulted content sets both content bits (0xc00); when changed already has either
         // content bit, composer.h is not called and changed's bits stand.
         dirty |= 0xc00;
         cellContent = content;
      } else if ((changed & 0xc00) == 0) {
         cellContent = content;
         dirty |= 1024 << (composer.h(content) ? 1 : 0);
      } else {
         cellContent = content;
      }
      // 0x483 covers bit 1 plus the low size, color and content bits; the result equals 1154 (1024
      // + 128 + 2) only with those three low bits set and bit 1 clear, for example changed 0 with
      // every composer check false.
      if (composer.P(dirty & 1, (dirty & 0x483) != 1154)) {
         composer.U();
         if ((changed & 1) != 0 && !composer.y()) {
            composer.S();
            if ((defaults & 4) != 0) {
               // Whenever defaults bit 4 is set, both branches clear the color bits 128 and 256
               // (0xc37 drops 0x1c8).
               dirty &= 0xc37;
            }
         } else {
            if ((defaults & 4) != 0) {
               color = ((ThemeValues) composer.j(LocalTheme.key)).colorScheme.cellBackground;
               dirty &= 0xc37;
            }
            if (contentDefault != 0) {
               cellContent = LayoutRunnerDefaults.defaultContent;
            }
         }
         composer.r();
         // The corner that faces outwards gets the larger radius.
         float topStart = position == PopupPosition.TOP_START ? 12.0F : 4.0F;
         float topEnd = position == PopupPosition.TOP_END ? 12.0F : 4.0F;
         float bottomStart = position == PopupPosition.BOTTOM_START ? 12.0F : 4.0F;
         // van.b takes radii as top start, top end, bottom end, bottom start, so BOTTOM_END yields
         // (4, 4, 12, 4).
         tan shape = van.b(topStart, topEnd, position == PopupPosition.BOTTOM_END ? 12.0F : 4.0F, bottomStart);
         keh modifier = gf2.a(j85.a(csp.f(heh.a, size), shape), color, ejm.a);
         c9g boxPolicy = ej3.d(fx.e, false);
         int hashCode = Long.hashCode(composer.T);
         atk locals = composer.m();
         keh materialized = i16.b(composer, modifier);
         e06.b.getClass();
         composer.b0();
         if (composer.S) {
            composer.l(wte.L0);
         } else {
            composer.k0();
         }
         zau.b(d06.e, composer, boxPolicy);
         zau.b(d06.d, composer, locals);
         Integer hash = hashCode;
         zau.b(d06.f, composer, hash);
         zau.a(composer);
         zau.b(d06.c, composer, materialized);
         // Shifting by 9 moves the content bits down: 1024 becomes 2, 2048 becomes 4, and the
         // defaulted 3072 becomes 6.
         cellContent.q(composer, dirty >> 9);
         composer.q(true);
      } else {
         composer.S();
      }
      lhm scope = composer.s();
      if (scope != null) {
         PopupLayoutAction restart = new PopupLayoutAction();
         restart.size = size;
         restart.position = position;
         restart.color = color;
         restart.content = cellContent;
         // changed and defaults are narrowed to short and byte; the values passed within this
         // file, at most 0xc36 and 12, fit both.
         restart.changed = (short) changed;
         restart.defaults = (byte) defaults;
         scope.d = restart;
      }
   }

   public static final void buildBottomCount(float size, int count, ehb composer, int changed) {
      PopupPosition position = PopupPosition.BOTTOM_END;
      composer.Z(1611382375);
      int dirty = changed | 2 << (composer.c(size) ? 1 : 0) | 128 << (composer.d(count) ? 1 : 0);
      // size adds 2 or 4 and count adds 128 or 256; masking with 0x83 gives 130 when both checks
      // are false and changed bit 1 is clear.
      if (composer.P(dirty & 1, (dirty & 0x83) != 130)) {
         CountBadgeContent content = new CountBadgeContent((byte) 0);
         content.size = size;
         content.count = count;
         // defaults 4 lets call replace the 0L color with the theme's cellBackground, and the
         // 0xc00 part of changed makes call skip its composer.h check on content.
         call(size, position, 0L, ux5.b(-1117660104, content, composer), composer, dirty & 6 | 0xc30, 4);
      } else {
         composer.S();
      }
      lhm scope = composer.s();
      if (scope != null) {
         CountBadgeContent restart = new CountBadgeContent((byte) 1);
         restart.size = size;
         restart.count = count;
         scope.d = restart;
      }
   }

   public static final void renderImageCell(float size, PopupPosition position, ImageHolder image, ehb composer, int changed) {
      composer.Z(-914672044);
      int dirty = changed | 2 << (composer.c(size) ? 1 : 0) | 128 << (composer.h(image) ? 1 : 0);
      if (composer.P(dirty & 1, (dirty & 0x83) != 130)) {
         Bitmap bitmap;
         if (image != null) {
            bitmap = image.bitmap;
         } else {
            bitmap = null;
         }
         if (bitmap != null) {
            composer.Y(-1722174662);
            long color = ((ThemeValues) composer.j(LocalTheme.key)).colorScheme.primary;
            ImageComposable content = new ImageComposable();
            content.size = size;
            content.bitmap = bitmap;
            // With a bitmap, the theme's primary color is passed and defaults is 0, so call
            // replaces neither color nor content.
            call(size, position, color, ux5.b(1557669886, content, composer), composer, dirty & 6 | 0xc30, 0);
            composer.q(false);
         } else {
            composer.Y(-1721899134);
            // Without an image or bitmap, defaults 12 sets bits 4 and 8, so call can swap in the
            // themed cellBackground and LayoutRunnerDefaults.defaultContent for the 0L and null;
            // dirty & 0x36 keeps only size and position bits.
            call(size, position, 0L, null, composer, dirty & 0x36, 12);
            composer.q(false);
         }
      } else {
         composer.S();
      }
      lhm scope = composer.s();
      if (scope != null) {
         ContentLayoutUpdater restart = new ContentLayoutUpdater();
         restart.size = size;
         restart.position = position;
         restart.image = image;
         scope.d = restart;
      }
   }
}
