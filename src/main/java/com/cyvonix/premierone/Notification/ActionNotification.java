/*
 * Holds the Context given to its constructor and nothing more.
 */
package com.cyvonix.premierone.Notification;

import android.content.Context;

public class ActionNotification
{
    Context context;
    String withparams;
    public ActionNotification(Context context)
    {
        this.context = context;


    }



}
