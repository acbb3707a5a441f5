/*
 * Schedules and cancels local notifications through static methods that use Unity's current
 * activity as context. SendNotification sets an alarm aimed at DGNotificationReceiver and records
 * the notification in preferences: its own file named by the id, the package name, and a 1 under
 * the id in "container". The cancel methods rebuild a matching PendingIntent to remove the alarm
 * and write 0 under the id. UnityPlayer.currentActivity must be non-null before any call.
 */
package com.zenvetia.notificationmodule;

import android.app.AlarmManager;
import android.app.Fragment;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.Map;
import java.util.Set;

public class NotificationFragment extends Fragment{
    public static NotificationFragment instance=null;
    /**
     * Each call for a given id overwrites the data stored for that id.
     */
    public static void SendNotification(int id, String Title, String text, String nombreIconoSmall, String nombreIconoLarge, int time){
        // time is in seconds from now: time=60 gives the current millis plus 60000, and casting to
        // long before multiplying keeps large values from overflowing int.
        long alertTime = new GregorianCalendar().getTimeInMillis()+(long)time*1000;
        Intent intentAlarm = new Intent(UnityPlayer.currentActivity, DGNotificationReceiver.class);
        intentAlarm.putExtra("packageName", UnityPlayer.currentActivity.getPackageName());
        intentAlarm.putExtra("title", Title);
        intentAlarm.putExtra("id", id);
        intentAlarm.putExtra("text", text);
        intentAlarm.putExtra("largeIconName", nombreIconoLarge);
        intentAlarm.putExtra("smallIconName", nombreIconoSmall);
        AlarmManager alarmManager = (AlarmManager) UnityPlayer.currentActivity.getSystemService(Context.ALARM_SERVICE);
        // With request code id and FLAG_UPDATE_CURRENT, scheduling an id again replaces that id's
        // earlier alarm and extras.
        alarmManager.set(AlarmManager.RTC_WAKEUP,alertTime ,PendingIntent.getBroadcast(UnityPlayer.currentActivity,id,intentAlarm,PendingIntent.FLAG_UPDATE_CURRENT));
        SharedPreferences myPrefs = UnityPlayer.currentActivity.getSharedPreferences(String.valueOf(id), Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = myPrefs.edit();
        prefsEditor.putString("title", Title);
        prefsEditor.putString("text", text);
        prefsEditor.putString("nameSmallIcon", nombreIconoSmall);
        prefsEditor.putString("nameLargeIcon", nombreIconoLarge);
        // The absolute time is stored rather than the delay, so DGNotificationBoot can restore the
        // original moment.
        prefsEditor.putLong("time", alertTime);
        prefsEditor.commit();
        SharedPreferences myPkgPrefs = UnityPlayer.currentActivity.getSharedPreferences("package", Context.MODE_PRIVATE);
        SharedPreferences.Editor pkgEditor = myPkgPrefs.edit();
        pkgEditor.putString("packageName",UnityPlayer.currentActivity.getPackageName());
        pkgEditor.commit();
        SharedPreferences containerPrefs = UnityPlayer.currentActivity.getSharedPreferences("container", Context.MODE_PRIVATE);
        SharedPreferences.Editor containerEditor = containerPrefs.edit();
        containerEditor.putInt(String.valueOf(id),1);
        containerEditor.commit();

    }

    /**
     * Reads back the extras saved by SendNotification; an id that was never scheduled gives empty
     * strings.
     */
    public static void CancelNotification(int id){
    	   SharedPreferences myPrefs = UnityPlayer.currentActivity.getSharedPreferences(String.valueOf(id), Context.MODE_PRIVATE);
           String title = myPrefs.getString("title", "");
       	   String text   = myPrefs.getString("text", "");
       	   String nameSI = myPrefs.getString("nameSmallIcon", "");
       	   String nameLI = myPrefs.getString("nameLargeIcon", "");

        CancelNotification(id,title,text,nameSI,nameLI);
    }

    public static void CancellAllNotifications(){
       SharedPreferences myPrefs = UnityPlayer.currentActivity.getSharedPreferences("container", Context.MODE_PRIVATE);

        Map<String,?>keys = myPrefs.getAll();

        Set<String> idSet = keys.keySet();
        String[] ids = new String[idSet.size()];
        idSet.toArray(ids);
        ArrayList<String> pendingIds= new ArrayList<String>();
        for(int i=0;i<ids.length;i++){
            Object state = keys.get(ids[i]);
            // Skips values that are not Integers instead of failing the cast.
            if(state instanceof Integer && (Integer) state==1){
                pendingIds.add(ids[i]);
            }
        }

        for(int i =0;i<pendingIds.size();i++){
            // Each id is cancelled through the lookup overload, which reloads its stored strings.
            CancelNotification(Integer.parseInt(pendingIds.get(i)));
        }

    }

    public static void CancelNotification(int id, String title, String text, String nameSI, String nameLI){
        Intent intentAlarm = new Intent(UnityPlayer.currentActivity, DGNotificationReceiver.class);
        intentAlarm.putExtra("packageName", UnityPlayer.currentActivity.getPackageName());
        intentAlarm.putExtra("title", title);
        intentAlarm.putExtra("id", id);
        intentAlarm.putExtra("text", text);
        intentAlarm.putExtra("largeIconName", nameLI);
        intentAlarm.putExtra("smallIconName", nameSI);
        AlarmManager alarmManager = (AlarmManager) UnityPlayer.currentActivity.getSystemService(Context.ALARM_SERVICE);
        // Alarm matching ignores extras and depends on the target class and request code, so this
        // intent matches the one SendNotification made for the same id.
        PendingIntent pI=PendingIntent.getBroadcast(UnityPlayer.currentActivity,id,intentAlarm,PendingIntent.FLAG_CANCEL_CURRENT);
        alarmManager.cancel(pI);
        SharedPreferences.Editor prefsEditor = UnityPlayer.currentActivity.getSharedPreferences("container", Context.MODE_PRIVATE).edit();
        // Marks the id as no longer pending, so DGNotificationBoot doesn't set it again.
        prefsEditor.putInt(String.valueOf(id),0);
        prefsEditor.commit();
    }

}
