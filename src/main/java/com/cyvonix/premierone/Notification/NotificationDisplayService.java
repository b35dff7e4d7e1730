/*
 * Started service that turns one DATE extra into a server update and then stops itself. For the
 * date it builds a query through InfoMaintenanceRepository, places it alone in the shared static
 * MdlField.DATAQUERY list, and hands that list to VolleyExecute aimed at the server's post.php.
 */
package com.cyvonix.premierone.Notification;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.cyvonix.premierone.Connector.VolleyExecute;
import com.cyvonix.premierone.Repository.InfoMaintenanceRepository;
import com.cyvonix.premierone.Utilities.MdlField;

public class NotificationDisplayService extends Service
{
    final int NOTIFICATION_ID = 16 ;



    @Override
    public IBinder onBind(Intent intent)
    {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        // The start intent must carry extras with a DATE string; getExtras returns null when the
        // intent has none.
        Bundle extras = intent.getExtras();
        String date = extras.getString("DATE");

        UpdateFinished(date);
        return super.onStartCommand(intent, flags, startId);
    }

    public void UpdateFinished(String date)
    {
        // Clearing first means the shared list holds only this one query when it is handed to
        // VolleyExecute.
        MdlField.DATAQUERY.clear();
        InfoMaintenanceRepository infoRepository = new InfoMaintenanceRepository(date);
        String finishedmaintenance = infoRepository.UpdateFinished(1);
        MdlField.DATAQUERY.add(finishedmaintenance);
        VolleyExecute volleyExecute = new VolleyExecute(NotificationDisplayService.this,
                MdlField.URL_SERVER + "post.php", 1 , true);
        volleyExecute.execute(MdlField.DATAQUERY);

        // stopSelf is called as soon as execute returns, in the same call as the request setup.
        stopSelf();
    }



}
