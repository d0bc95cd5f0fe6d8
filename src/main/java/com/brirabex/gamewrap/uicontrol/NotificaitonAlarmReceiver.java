/*
 * Turns an alarm broadcast into a status-bar notification. onReceive reads the "alarm_message"
 * extra set by Interaction.scheduleNotification and builds a notification with the app icon and
 * the application name as its title. Tapping it opens the current activity's class with its parent
 * back stack. Any exception while building or posting is printed, and the broadcast is otherwise
 * dropped.
 */
package com.brirabex.gamewrap.uicontrol;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;

import com.brirabex.gamewrap.System;

public class NotificaitonAlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        //show the notification
        try {
        
	        Bundle bundle = intent.getExtras();
	        String msg = bundle.getString("alarm_message");
	        
	        NotificationCompat.Builder mBuilder =
	                new NotificationCompat.Builder(System.getActivity())
	                .setSmallIcon(System.getActivity().getApplicationInfo().icon)
	                .setContentTitle(System.getApplicationName())
	                .setContentText(msg);
	
	        Intent resultIntent = new Intent(System.getActivity(), System.getActivity().getClass());
	
	        TaskStackBuilder stackBuilder = TaskStackBuilder.create(System.getActivity());
	        
	        // Adds the back stack for the Intent
	        stackBuilder.addParentStack(System.getActivity().getClass());
	        
	        // Adds the Intent to the top of the stack
	        stackBuilder.addNextIntent(resultIntent);
	        // Gets a PendingIntent containing the entire back stack
	        PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
	        mBuilder.setContentIntent(resultPendingIntent);
	        NotificationManager mNotificationManager = (NotificationManager) System.getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
	        
	        // The id is fixed at 0, so each new alarm replaces the notification still shown from
	        // an earlier one rather than adding another.
	        int mNotificationId = 0;
	        mNotificationManager.notify(mNotificationId, mBuilder.build());
        }
        catch(Exception e){
        	e.printStackTrace();
        }
    }

}
