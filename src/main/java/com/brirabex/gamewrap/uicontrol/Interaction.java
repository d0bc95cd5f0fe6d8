/*
 * Shows dialogs, a progress indicator and scheduled notifications on behalf of native code.
 * showMessage builds an alert with up to three buttons and reports the chosen one back through the
 * native onMessageBoxSelected. showActiveIndicator keeps at most one progress dialog in the shared
 * mProgressDlg field and changes it only on the UI thread. scheduleNotification and
 * cancelNotification set and clear AlarmManager alarms that deliver an intent to
 * NotificaitonAlarmReceiver, matched by the same id.
 */
package com.brirabex.gamewrap.uicontrol;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import com.brirabex.gamewrap.System;

import java.util.Calendar;

public class Interaction{
    /**
     * The progress dialog currently shown, or null. It is read and replaced only inside runnables
     * posted to the UI thread.
     */
    static ProgressDialog mProgressDlg = null;
    public static native void onMessageBoxSelected(int type, int data);

    static void dismissProgressDialog() {
        try {
            if (mProgressDlg != null && mProgressDlg.isShowing())
                mProgressDlg.dismiss();
        } catch (IllegalArgumentException e) {
            ;
        } catch (Exception e) {
        } finally {
            // Clearing the field in finally resets it even when dismiss throws, so the next
            // indicator always starts from a fresh dialog.
            mProgressDlg = null;
        }
    }
    
    public static void showMessage(String title, String msg, String btn1, String btn2,
                                   String btn3, final int data){

        final AlertDialog.Builder builder = new AlertDialog.Builder(System.getActivity());
        builder.setTitle(title);
        builder.setMessage(msg).setCancelable(true);


        // A button is added only for a non-empty label, so passing null or "" drops it. Whatever
        // slot it lands in, btn1 reports type 0, btn2 type 1 and btn3 type 2, each with the
        // caller's data unchanged.
        if (btn1 != null && !"".equals(btn1)) {
            builder.setNegativeButton(btn1, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    onMessageBoxSelected(0, data);
                    dialog.dismiss();
                }
            });
        }
        if (btn2 != null && !"".equals(btn2)) {
            builder.setPositiveButton(btn2, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    onMessageBoxSelected(1, data);
                    dialog.cancel();
                }
            });
        }
        if (btn3 != null && !"".equals(btn3)) {
            builder.setNeutralButton(btn3, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    onMessageBoxSelected(2, data);
                    dialog.dismiss();
                }
            });
        }


        try {
            System.getActivity().runOnUiThread(new Runnable() {
                public void run() {
                    AlertDialog alert = builder.create();
                    alert.show();
                }
            });
        } catch (Exception e) {
            ;
        }
    }

    public static void showActiveIndicator(boolean show, final String tip){
        if(show){
            System.getActivity().runOnUiThread(new Runnable() {
                public void run() {
                    dismissProgressDialog();
                    // An empty tip still dismisses the old dialog but shows none, so showing with
                    // "" acts like hiding.
                    if(!tip.isEmpty()) {
                        mProgressDlg = new ProgressDialog(System.getActivity());
                        mProgressDlg.setMessage(tip);
                        mProgressDlg.setCancelable(false);
                        mProgressDlg.show();
                    }
                }
            });
        }else{
            System.getActivity().runOnUiThread(new Runnable() {
                public void run() {
                    dismissProgressDialog();
                }
            });
        }
    }
    
    public static void scheduleNotification(int id, String content, int time_seconds, int show_immediately) {
    	try {
    		Log.d("tsxcckit","scheduleNotification");
            Activity activity=System.getActivity();
            Calendar calendar = Calendar.getInstance();
            // The trigger time is wall-clock now plus the delay, so time_seconds 60 fires one
            // minute after the call. RTC_WAKEUP wakes the device for it.
            calendar.add(Calendar.SECOND, time_seconds);
            
            Intent intent = new Intent(activity, NotificaitonAlarmReceiver.class);
            intent.putExtra("alarm_message", content);
            
            
            // The id is the request code, and FLAG_UPDATE_CURRENT replaces the extras of a
            // matching pending intent. Scheduling the same id again therefore updates the message
            // and, through AlarmManager.set, replaces the earlier alarm.
            PendingIntent sender = PendingIntent.getBroadcast(System.getActivity(), id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            
            
            AlarmManager am = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
            am.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), sender);
        } catch (Exception e) {

        	Log.e("tsxcckit", e.getMessage());
        }
    }
    
    
    

    public static void cancelNotification(int id) {
    	try {
    		Log.d("tsxcckit","cancelNotification");
            Activity activity=System.getActivity();
           
            Intent intent = new Intent(activity, NotificaitonAlarmReceiver.class);
            // Intent matching ignores extras, so this intent without the message still matches the
            // one built by scheduleNotification for the same id, and cancel removes that alarm.
            PendingIntent sender = PendingIntent.getBroadcast(activity, id, intent, 0 );
            
            
            AlarmManager am = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
            am.cancel(sender);
        } catch (Exception e) {

        	Log.e("tsxcckit", e.getMessage());
        }
    }

}
