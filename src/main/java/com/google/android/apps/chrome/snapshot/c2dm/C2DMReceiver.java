/*
 * Receives C2DM push messages for cloud printing and turns each one into a print job request.
 * onMessage reads the account name, job id and optional inline job data from the message extras,
 * builds a PrintJob, and starts SnapshotArchiveManager's service with it. onRegistered and
 * onUnregistered store or clear the registration id in SnapshotSettings and then ask
 * CloudPrintService to update. refreshAppC2DMRegistrationState checks whether that stored id is
 * present to decide whether to register or unregister.
 */
package com.google.android.apps.chrome.snapshot.c2dm;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.apps.chrome.AccountManagerHelper;
import com.google.android.apps.chrome.snapshot.SnapshotArchiveManager;
import com.google.android.apps.chrome.snapshot.SnapshotSettings;
import com.google.android.apps.chrome.snapshot.cloudprint.CloudPrintService;
import com.google.android.apps.chrome.snapshot.cloudprint.PrintJob;
import com.google.android.apps.chrome.snapshot.cloudprint.PrintJobParser;
import com.google.ipc.invalidation.ticl.android.c2dm.BaseC2DMReceiver;
import com.google.ipc.invalidation.ticl.android.c2dm.C2DMessaging;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receiver for C2DM messages for snapshot printing.
 */
public class C2DMReceiver extends BaseC2DMReceiver {
  private static final String TAG = "C2DMReceiver";

  // Release the wake lock automatically.
  private static final boolean AUTOMATICALLY_RELEASE_WAKE_LOCK = true;

  // Keys used with the C2DM messages:
  private static final String CPS_JOB_ID_KEY = "job_id";
  /**
   * The message identifies the account by its email address, which onMessage turns into an
   * Account.
   */
  private static final String CPS_ACCOUNT_KEY = "email";
  private static final String CPS_JOB_DATA_KEY = "job_data";
  private static final String CPS_PRINTER_ID_KEY = "printer_id";

  public C2DMReceiver() {
    super(C2DMReceiver.class.getSimpleName(), AUTOMATICALLY_RELEASE_WAKE_LOCK);
    setIntentRedelivery(true);
  }

  @Override
  protected void onMessage(Context context, Intent intent) {
    // All metadata about what accounts and jobs to fetch are encoded in the message
    String accountName = intent.getExtras().getString(CPS_ACCOUNT_KEY);
    String jobId = intent.getExtras().getString(CPS_JOB_ID_KEY);
    String inlineJobData = intent.getExtras().getString(CPS_JOB_DATA_KEY);

    Log.d(TAG, "Messaging request received for job_id = " + jobId);

    // Build the job as pushed by C2DM.
    PrintJob pushedJob = new PrintJob(jobId, -1,
        null, null, null,
        parsePrintJobJobData(inlineJobData));

    // Start servicing of this job
    Account account = AccountManagerHelper.createAccountFromName(accountName);

    // The job is handed to the snapshot service through an intent rather than processed here. Only
    // the job id and inline data come from the message.
    Intent startM2MIntentForAccount =
        SnapshotArchiveManager.createPrintJobFromC2DMNotificationIntent(context,
            account, pushedJob);
    context.startService(startM2MIntentForAccount);
  }

  @Override
  public void onRegistrationError(Context context, String errorId) {
    Log.e(TAG, "Unable to register to C2DM: " + errorId);
  }

  @Override
  public void onRegistered(Context context, String registrationId) {
    // Save off the C2DM registration key.
    Log.d(TAG, "Got successful registration from C2DM frontend");
    // refreshAppC2DMRegistrationState tests this stored id. In this class it changes only here and
    // in onUnregistered.
    SnapshotSettings.setC2DMRegistrationId(context, registrationId);

    // Cloud print is told to update after each registration change, both here and in
    // onUnregistered.
    Intent updateIntentForCPS = CloudPrintService.createUpdateIntent(context);
    context.startService(updateIntentForCPS);
  }

  @Override
  public void onUnregistered(Context context) {
    // Clear off the registration key.
    Log.d(TAG, "Got successful unregistration from C2DM frontend");
    SnapshotSettings.clearC2DMRegistrationId(context);

    Intent updateIntentForCPS = CloudPrintService.createUpdateIntent(context);
    context.startService(updateIntentForCPS);
  }

  /**
   * Enables or disables the C2DM registration for the application, if the current
   * registration state differs from the requested one.
   */
  public static void refreshAppC2DMRegistrationState(Context context, boolean shouldBeRegistered) {
    // Acts only when the current state, meaning a stored id is non-null, differs from the request.
    // For example, a stored id with shouldBeRegistered false unregisters, while a stored id with
    // true does nothing.
    if ((SnapshotSettings.getC2DMRegistrationId(context) != null) != shouldBeRegistered) {
      if (shouldBeRegistered) {
        C2DMessaging.register(context, C2DMReceiver.class, C2DMReceiver.CPS_PRINTER_ID_KEY, null,
            /* important */ true);
      } else {
        C2DMessaging.unregister(context, C2DMReceiver.class, C2DMReceiver.CPS_PRINTER_ID_KEY,
            null, /* important */ true);
      }
    }
  }

  private static PrintJob.JobData parsePrintJobJobData(String serializedInlineJobData) {
    PrintJob.JobData parsedData = null;
    // Null, empty or whitespace-only data such as "  " skips parsing and returns null.
    if (serializedInlineJobData != null && !serializedInlineJobData.trim().isEmpty()) {
      try {
        JSONObject serializedJobData = new JSONObject(serializedInlineJobData);
        parsedData = PrintJobParser.parsePrintJobJobData(serializedJobData);
      } catch (JSONException e) {
        Log.e(TAG, "Unable to parse jobdata: " + serializedInlineJobData);
      }
    }
    return parsedData;
  }
}
