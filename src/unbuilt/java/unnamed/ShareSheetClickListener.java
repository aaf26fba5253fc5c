package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

// Shows the bitmap in a bottom sheet.
public final class ShareSheetClickListener implements View.OnClickListener {
    public BitmapAdapter host;
    public Bitmap bitmapToDisplay;

    @Override
    public final void onClick(View v) {
        Context context = host.mContext;
        ShareBottomSheet bottomSheet = new ShareBottomSheet(context, host.mSelectable);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Modifies the Dialog Content Shown
        View dialogContainerView = inflater.inflate(
                R.layout.fullscreen_wallpaper_dialog_layout, null);
        // On Click Enables Dismissing of Bottom Sheet
        SheetDismissClickListener dismissListener = new SheetDismissClickListener();
        dismissListener.bottomSheet = bottomSheet;
        dialogContainerView.setOnClickListener(dismissListener);
        // Modifies the Dialog Image Shown
        ImageView viewToShow = dialogContainerView.findViewById(R.id.enhanced_image_view);
        viewToShow.setImageBitmap(bitmapToDisplay);
        bottomSheet.setSheetContent(dialogContainerView);
        bottomSheet.show();
    }
}
