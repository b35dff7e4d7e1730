/*
 * Builds a send intent holding the recipients, the CC list, the subject and the body, then opens
 * the system chooser so the user picks an app to send it. The constructor only stores the values,
 * and Send does all the work.
 */
package com.cyvonix.premierone.Utilities;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

public class SendEmail {

    Context context;
    String condition, message, subject;
    String[] emailAddress, ccAddress;

    public SendEmail(Context context, String[] EmailAddress, String[] CcAddress, String Subject, String Message) {
        this.context = context;
        this.emailAddress = EmailAddress;
        this.ccAddress = CcAddress;
        this.subject = Subject;
        this.message = Message;
    }

    public void Send() {

        // Receiver(s) email address
        String Address[] = new String[emailAddress.length];
        // Each array is copied element by element, and a null emailAddress or ccAddress would
        // throw on length.
        for (int i = 0; i < emailAddress.length; i++) {
            Address[i] = emailAddress[i];
        }

        String CcAddress[] = new String[ccAddress.length];
        for (int i = 0; i < ccAddress.length; i++) {
            CcAddress[i] = ccAddress[i];
        }

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setData(Uri.parse("mailto:"));
        // setType after setData clears the mailto data, so apps are matched by the text/plain
        // type.
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_EMAIL, Address);
        intent.putExtra(Intent.EXTRA_CC, CcAddress);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, message);
        try {
            // The chooser makes the user pick an app each time, and ActivityNotFoundException is
            // caught to show a toast instead of crashing.
            context.startActivity(Intent.createChooser(intent, "Send mail..."));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(context, "There is no phone client installed.", Toast.LENGTH_SHORT).show();

        }
    }
}
