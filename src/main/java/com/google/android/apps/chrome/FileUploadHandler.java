/*
 * Builds a file-picker or capture intent for a SelectFileDialog, launches it through Main, and
 * routes the activity result back into that dialog. chooseFile stores the dialog and a camera
 * output Uri that complete() and cancel() read later, so it must run before either of them. When
 * the dialog asks for direct capture and no activity can handle it, a flag is set and the generic
 * chooser is launched instead. Callers read that flag and reset it through the last two methods.
 */
package com.google.android.apps.chrome;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.util.Vector;

import org.chromium.content.browser.SelectFileDialog;

/**
 * The FileUploadHandler takes care of showing the file type picker.
 */
class FileUploadHandler {
    /**
     * Becomes true when a direct capture launch throws ActivityNotFoundException, and stays true
     * until clearNoCaptureActivityFlag resets it.
     */
    private boolean mNoCaptureActivity;
    private Main mMain;
    private SelectFileDialog mDialog;
    private Uri mCameraOutputUri;

    public FileUploadHandler(Activity contextOwner) {
        // The cast requires the owning activity to be a Main; any other Activity throws
        // ClassCastException here.
        mMain = (Main) contextOwner;
    }

    public void chooseFile(SelectFileDialog dialog) {
        mDialog = dialog;

        Intent chooser = new Intent(Intent.ACTION_CHOOSER);

        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File externalDataDir =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        File cameraDataDir = new File(externalDataDir.getAbsolutePath() +
                File.separator + "browser-photos");
        cameraDataDir.mkdirs();
        // The photo is named by the current time in milliseconds, e.g. 12345.jpg under
        // DCIM/browser-photos, and its Uri is kept because the camera returns no result data.
        File photoFile = new File(cameraDataDir.getAbsolutePath() +
                File.separator + System.currentTimeMillis() + ".jpg");
        mCameraOutputUri = Uri.fromFile(photoFile);
        camera.putExtra(MediaStore.EXTRA_OUTPUT, mCameraOutputUri);
        Intent camcorder = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        Intent soundRecorder = new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION);

        try {
            // The first capture flag that is set wins, and returning skips the chooser; all three
            // launches share the catch below.
            if (dialog.captureCamera()) {
                mMain.startFileUploadPicker(this, camera);
                return;
            } else if (dialog.captureCamcorder()) {
                mMain.startFileUploadPicker(this, camcorder);
                return;
            } else if (dialog.captureMicrophone()) {
                mMain.startFileUploadPicker(this, soundRecorder);
                return;
            }
        } catch (ActivityNotFoundException e) {
            // Falling through here shows the generic chooser below instead of failing.
            mNoCaptureActivity = true;
        }

        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        Vector<Intent> extraIntents = new Vector<Intent>();
        // Sets the MIME filter and which capture intents appear as extra chooser entries. If no
        // branch matches, the content intent has no type and no extras are added.
        if (dialog.noSpecificType()) {
            i.setType("*/*");
            extraIntents.add(camera);
            extraIntents.add(camcorder);
            extraIntents.add(soundRecorder);
        } else if (dialog.shouldShowImageTypes()) {
            extraIntents.add(camera);
            i.setType("image/*");
        } else if (dialog.shouldShowVideoTypes()) {
            extraIntents.add(camcorder);
            i.setType("video/*");
        } else if (dialog.shouldShowAudioTypes()) {
            extraIntents.add(soundRecorder);
            i.setType("audio/*");
        }
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS,
                extraIntents.toArray(new Intent[extraIntents.size()]));
        // CATEGORY_OPENABLE limits results to content that can be opened as a stream.
        i.addCategory(Intent.CATEGORY_OPENABLE);
        chooser.putExtra(Intent.EXTRA_INTENT, i);
        mMain.startFileUploadPicker(this, chooser);
    }

    /**
     * onActivityResult. result intent is null when a camera returns.
     */
    public boolean complete(int resultCode, Intent data, ContentResolver contentResolver) {
        boolean success = true;
        if (resultCode == Main.RESULT_OK) {
            // A null result is taken as a camera return. The photo is at mCameraOutputUri, so the
            // media scanner is asked to index it and the dialog gets no resolver.
            if (data == null) {
                mMain.sendBroadcast(
                        new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, mCameraOutputUri));
                success = mDialog.onFileSelected(null, mCameraOutputUri);
            } else {
                success = mDialog.onFileSelected(contentResolver, data.getData());
            }
        } else {
            // Any result other than RESULT_OK reports that no file was chosen, yet success stays
            // true.
            cancel();
        }
        return success;
    }

    public void cancel() {
        mDialog.onFileNotSelected();
    }

    public boolean didResendBecauseNoCaptureActivityFound() {
        return mNoCaptureActivity;
    }

    public void clearNoCaptureActivityFlag() {
        mNoCaptureActivity = false;
    }
}
