/*
 * IntentService for building and posting a custom maintenance notification. The static factory
 * methods make intents aimed at this service and tagged ACTION_START or ACTION_DELETE.
 * onHandleIntent reads the action but takes no step for either one, and it releases any
 * wakeful-broadcast wake lock in a finally block. processStartNotification builds a notification
 * whose body comes from getComplexNotificationView. Tapping the notification returns to
 * MainActivity, and its two buttons either open MaintenanceActivity with INFOID and NODO extras or
 * return to MainActivity. Every intent and view is built from the context field, which is the
 * service itself or a Context passed in by a caller.
 */
package com.cyvonix.premierone.Notification;

import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.legacy.content.WakefulBroadcastReceiver;

import com.cyvonix.premierone.Activity.MainActivity;
import com.cyvonix.premierone.Activity.MaintenanceActivity;
import com.cyvonix.premierone.R;

public class NotificationIntentService extends IntentService
{
    private static final int NOTIFICATION_ID = 1;
    private static final String ACTION_START = "ACTION_START",
            ACTION_DELETE = "ACTION_DELETE";
    Context context;

    public NotificationIntentService()
    {
        // IntentService uses this simple class name to name its worker thread.
        super(NotificationIntentService.class.getSimpleName());
        // With the no-argument constructor, which the system uses to start the service, the
        // service is its own Context.
        this.context = this;
    }

    public NotificationIntentService(Context context)
    {
        super(NotificationIntentService.class.getSimpleName());
        this.context = context;
    }

    /**
     * Builds an explicit intent to this service tagged ACTION_START, so onHandleIntent can tell it
     * apart from a delete request.
     */
    public static Intent createIntentStartNotificationService(Context context)
    {
        Intent intent = new Intent(context, NotificationIntentService.class);
        intent.setAction(ACTION_START);
        return intent;
    }

    public static Intent createIntentDeleteNotification(Context context)
    {
        Intent intent = new Intent(context, NotificationIntentService.class);
        intent.setAction(ACTION_DELETE);
        return intent;
    }

    @Override protected void onHandleIntent(Intent intent)
    {
        Log.d(getClass().getSimpleName(),
                "onHandleIntent, started handling a notification event");
        try
        {
            String action = intent.getAction();
            if (ACTION_START.equals(action))
            {
            }
        }
        finally
        {
            // Runs whether or not the action matched. If a WakefulBroadcastReceiver started this
            // intent, its wake lock is released here; otherwise the call does nothing.
            WakefulBroadcastReceiver.completeWakefulIntent(intent);
        }
    }

    private void processDeleteNotification(Intent intent)
    {
    }

    /**
     * Action set on the "next time" button intent. It keeps that intent distinct from the plain
     * content intent to MainActivity when PendingIntents are matched.
     */
    private static final String NO_ACTION = "com.tinbytes.simplenotificationapp.NO_ACTION";

    private static final String YES_ACTION = "com.tinbytes.simplenotificationapp.YES_ACTION";

    /**
     * Fixed id, so each new call replaces the notification already shown rather than stacking a
     * second one.
     */
    private static final int NOTIFY_ID = 100;

    private void processStartNotification(int infoid, String nodo, String title, String text)
    {
        Intent intent = BackToMainActivity();
        intent.setAction(NO_ACTION);

        Intent maintenanceintent = new Intent(context, MaintenanceActivity.class);
        maintenanceintent.putExtra("INFOID", infoid);
        maintenanceintent.putExtra("NODO", nodo);
        // CLEAR_TOP with SINGLE_TOP brings an existing MaintenanceActivity on top of the task
        // forward with onNewIntent instead of starting another copy.
        maintenanceintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        maintenanceintent.setAction(YES_ACTION);

        // The vibrate pattern {0, 300, 300, 300} starts at once, vibrates 300 ms, pauses 300 ms,
        // then vibrates 300 ms. FLAG_UPDATE_CURRENT lets a matching existing PendingIntent take
        // the newest extras, so INFOID and NODO reflect the latest call. Request codes 0 and 1
        // separate the two MainActivity PendingIntents.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setContent(getComplexNotificationView(title, text))
                .setSmallIcon(R.drawable.icon_premier_one_black)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_premier_one))
                .setVibrate(new long[]{0, 300, 300, 300})
                .setContentIntent(PendingIntent.getActivity(context, 0,
                        BackToMainActivity(), PendingIntent.FLAG_UPDATE_CURRENT))
                .setAutoCancel(true)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                .addAction(new NotificationCompat.Action(R.drawable.ic_thumb_up_black_24dp,
                        context.getString(R.string.doit), PendingIntent.getActivity(context, 0, maintenanceintent, PendingIntent.FLAG_UPDATE_CURRENT)))
                .addAction(new NotificationCompat.Action(R.drawable.ic_thumb_down_black_24dp,
                        context.getString(R.string.nexttime), PendingIntent.getActivity(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT)));

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(NOTIFY_ID, builder.build());
    }

    private Intent BackToMainActivity()
    {
        Intent backupIntent = new Intent(context, MainActivity.class);
        // Reuses an existing MainActivity on top of the task instead of stacking a new one above
        // it.
        backupIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        return backupIntent;
    }

    private RemoteViews getComplexNotificationView(String title, String text)
    {

        // Using RemoteViews to bind custom layouts into Notification
        RemoteViews notificationView = new RemoteViews(context.getApplicationContext().getPackageName(),
                R.layout.dialog_notification_layout);

        // The ids refer to views inside dialog_notification_layout; the title and text are set as
        // given.
        notificationView.setImageViewResource(R.id.imagenotileft, R.drawable.icon_premier_one);
        notificationView.setTextViewText(R.id.title, title);
        notificationView.setTextViewText(R.id.text, text);

        return notificationView;
    }

}
