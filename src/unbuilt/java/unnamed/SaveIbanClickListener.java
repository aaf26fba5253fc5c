/*
 * Handles a click on the IBAN save sheet: any non-zero kind dismisses and reports result 1, while
 * kind zero saves with the trimmed nickname and reports result 0.
 */
package unnamed;

import J.N;

import android.view.View;

import org.solvitra.JniRawPtr;

public final class SaveIbanClickListener implements View.OnClickListener {
   public SaveIbanSheetPresenter controller;
   public final byte buttonKind;

   public SaveIbanClickListener(byte kind) {
      this.buttonKind = kind;
   }

   @Override
   public final void onClick(View view) {
      SaveIbanSheetPresenter presenter = this.controller;
      // A kind of zero is the save button, which passes the entered nickname along.
      if (this.buttonKind != 0) {
         SaveIbanBridge bridge = presenter.bridge;
         bridge.dismiss(9);
         JniRawPtr pointer = bridge.nativeRef.pointer;
         if (pointer != null) {
            // The native call is skipped when the bridge holds no pointer, but the result is still
            // recorded.
            N.VJ(31, RawPointers.address(pointer));
         }

         SaveIbanBridge.recordResult(1, bridge.isUpload);
      } else {
         String nickname = presenter.sheetView.nicknameEditText.getText().toString().trim();
         SaveIbanBridge bridge = presenter.bridge;
         // Read before dismiss and used for both the histogram suffix and the recorded result.
         boolean isUpload = bridge.isUpload;
         bridge.dismiss(9);
         JniRawPtr pointer = bridge.nativeRef.pointer;
         if (pointer != null) {
            N.VJO(20, RawPointers.address(pointer), nickname);
         }

         // Records whether a nickname was given, e.g.
         // Autofill.SaveIbanPromptResult.Local.SavedWithNickname with false for an all-blank
         // entry.
         HistogramRecorder.recordBoolean("Autofill.SaveIbanPromptResult" + (isUpload ? ".Upload" : ".Local") + ".SavedWithNickname", !nickname.isEmpty());
         SaveIbanBridge.recordResult(0, isUpload);
      }
   }
}
