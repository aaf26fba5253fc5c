/*
 * Finishes a PDF save once the fields are set: it duplicates the source descriptor when saving by
 * descriptor, passes the original descriptor and callback to the static w2, then either hands the
 * data to the fragment's PdfSaveController or abandons the save. The controller path posts a
 * DescriptorSaveTask with a raw fd or a PathSaveTask with a path through ThreadUtils.d, each
 * finishing with a ControllerAction that chains to a FragmentAction. The abandon path cleans up
 * and posts a FragmentAction built with 1, and every branch closes the duplicate unless its fd is
 * handed off.
 */
package unnamed;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.IOException;

import org.chromium.base.FileUtils;
import org.chromium.base.ThreadUtils;
import org.chromium.chrome.browser.pdf.PdfCoordinator$ChromePdfViewerFragment;

public final class PdfSaveTask implements Runnable {
    public PdfCoordinator$ChromePdfViewerFragment fragment;
    public Boolean saveEnabled;
    /**
     * Chooses the source of the saved bytes: true uses descriptor, false uses tempFile.
     */
    public boolean useDescriptor;
    public ParcelFileDescriptor descriptor;
    public SaveCallback callback;
    public File tempFile;

    @Override
    public final void run() {
        PdfCoordinator$ChromePdfViewerFragment pdfFragment = fragment;
        Boolean saveEnabledValue = saveEnabled;
        boolean useDescriptorValue = useDescriptor;
        ParcelFileDescriptor descriptorValue = descriptor;
        SaveCallback callbackValue = callback;
        File tempFileValue = tempFile;

        // The duplicate is taken before the original goes to w2, and everything after uses only
        // the duplicate; it stays null when saving is off, descriptor mode is not chosen, or dup()
        // fails.
        ParcelFileDescriptor dupDescriptor = null;
        if (saveEnabledValue && useDescriptorValue) {
            try {
                dupDescriptor = descriptorValue.dup();
            } catch (IOException e) {
                android.util.Log.e("cr_PdfCoordinator", "Failed to dup ParcelFileDescriptor", e);
            }
        }

        PdfCoordinator$ChromePdfViewerFragment.w2(descriptorValue, callbackValue);

        // The save proceeds only when enabled and the chosen source has data: a successful
        // duplicate in descriptor mode, or an existing temp file longer than zero bytes otherwise,
        // so a zero-length temp file falls to the abandon branch.
        if (saveEnabledValue
                && (useDescriptorValue ? dupDescriptor != null
                        : tempFileValue != null && tempFileValue.length() > 0)) {
            PdfSaveController viewer = pdfFragment.I1;
            if (viewer != null) {
                FragmentAction fragmentCallback = new FragmentAction((byte) 0);
                fragmentCallback.fragment = pdfFragment;

                // finishCallback is handed to whichever save task runs, and its next field links
                // it to the FragmentAction built with 0.
                ControllerAction finishCallback = new ControllerAction((byte) 1);
                finishCallback.controller = viewer;
                finishCallback.next = fragmentCallback;

                boolean saved = false;
                String savedPath = null;

                // The controller's own mode decides the hand-off, independent of useDescriptor: it
                // takes the duplicate's fd when present, else opens the temp file read-only, and
                // fd stays -1 if neither yields one.
                if (viewer.usesFileDescriptor) {
                    int fd = -1;
                    if (dupDescriptor != null) {
                        // detachFd moves ownership of the raw fd to the task, so the duplicate
                        // must not be closed here.
                        fd = dupDescriptor.detachFd();
                    } else if (tempFileValue != null) {
                        try {
                            ParcelFileDescriptor pfd = ParcelFileDescriptor.open(tempFileValue, ParcelFileDescriptor.MODE_READ_ONLY);
                            fd = pfd.detachFd();
                        } catch (IOException e) {
                            android.util.Log.e("cr_PdfCoordinator", "Failed to open temporary PDF file descriptor",
                                    e);
                        } finally {
                            // The temp file is deleted whether or not opening succeeded; an fd
                            // already opened on it can still read the data after the name is
                            // removed.
                            if (tempFileValue.exists()) {
                                tempFileValue.delete();
                            }
                        }
                    }
                    DescriptorSaveTask detachTask = new DescriptorSaveTask();
                    detachTask.controller = viewer;
                    detachTask.fd = fd;
                    detachTask.onComplete = finishCallback;
                    ThreadUtils.d(detachTask);
                    return;
                }

                // Path mode with no temp file has nothing to copy, so the completion chain runs
                // directly on this thread with no task posted.
                if (tempFileValue == null) {
                    if (dupDescriptor != null) {
                        try {
                            dupDescriptor.close();
                        } catch (IOException e) {
                        }
                    }
                    finishCallback.run();
                    return;
                }

                // Path saving never uses the duplicate, so it is released before copying.
                if (dupDescriptor != null) {
                    try {
                        dupDescriptor.close();
                    } catch (IOException e) {
                    }
                }

                // Copies the temp file to the controller's original location by scheme: file uses
                // the parsed path, content writes through the ContentResolver, and any other
                // string, including one with no scheme, is used as a file path as is.
                String urlStr = viewer.originalUri;
                if (urlStr != null) {
                    android.net.Uri uri = android.net.Uri.parse(urlStr);
                    String scheme = uri.getScheme();
                    if ("file".equals(scheme)) {
                        String path = uri.getPath();
                        if (path != null) {
                            File target = new File(path);
                            if (PdfSaveController.copyFile(tempFileValue, target)) {
                                savedPath = target.getAbsolutePath();
                                saved = true;
                            }
                        }
                    } else if ("content".equals(scheme)) {
                        Context context = viewer.context;
                        if (context != null) {
                            try (java.io.FileInputStream fileInputStream = new java.io.FileInputStream(tempFileValue)) {
                                // Mode "wt" opens the target for writing and truncates it; a null
                                // stream leaves saved false.
                                try (java.io.OutputStream out = context.getContentResolver().openOutputStream(uri, "wt")) {
                                    if (out != null) {
                                        FileUtils.a(fileInputStream, out);
                                        saved = true;
                                    }
                                }
                            } catch (SecurityException | IllegalArgumentException e) {
                                android.util.Log.e("cr_PdfCoordinator", "No write permission for original URI", e);
                            } catch (IOException e) {
                                android.util.Log.e("cr_PdfCoordinator", "IO exception when writing to original URI", e);
                            }
                        }
                    } else {
                        File target = new File(viewer.originalUri);
                        if (PdfSaveController.copyFile(tempFileValue, target)) {
                            savedPath = target.getAbsolutePath();
                            saved = true;
                        }
                    }
                }

                // On success the temp file is removed and savedPath is the target's absolute path,
                // or still null after a content write; on failure the temp file is kept and its
                // own path is passed on instead.
                if (saved) {
                    if (tempFileValue.exists()) {
                        tempFileValue.delete();
                    }
                } else {
                    savedPath = tempFileValue.getAbsolutePath();
                }
                PathSaveTask copyTask = new PathSaveTask((byte) 0);
                copyTask.controller = viewer;
                copyTask.path = savedPath;
                copyTask.onComplete = finishCallback;
                ThreadUtils.d(copyTask);
            } else {
                // With no controller the duplicate is released and the fragment, cast to uz8, gets
                // t2(false); no completion task is posted.
                if (dupDescriptor != null) {
                    try {
                        dupDescriptor.close();
                    } catch (IOException e) {
                    }
                }
                ((uz8) pdfFragment).t2(false);
            }
        } else {
            // Abandon path: releases the duplicate and the temp file, clears saveInProgress if a
            // controller exists, and posts a FragmentAction built with 1 instead of the 0 used
            // after a save.
            if (dupDescriptor != null) {
                try {
                    dupDescriptor.close();
                } catch (IOException e) {
                }
            }
            if (tempFileValue != null) {
                tempFileValue.delete();
            }
            PdfSaveController viewer = pdfFragment.I1;
            if (viewer != null) {
                viewer.saveInProgress = false;
            }
            FragmentAction fragmentCallback = new FragmentAction((byte) 1);
            fragmentCallback.fragment = pdfFragment;
            ThreadUtils.d(fragmentCallback);
        }
    }
}
