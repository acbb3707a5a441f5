/*
 * Re-arms alarms for scheduled notifications from stored preferences. The "container" file maps
 * each id, as a string, to 1 while pending and to 0 once shown or cancelled. Each pending id has
 * its own preferences file, named by the id, holding the title, text, icon names and absolute
 * alarm time written by NotificationFragment.SendNotification. Each alarm targets
 * DGNotificationReceiver with the same extras and request code that SendNotification uses, so a
 * later cancel still matches it.
 */
package com.zenvetia.notificationmodule;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public class DGNotificationBoot extends BroadcastReceiver {
	// Reschedules every notification still marked as pending in the "container" preferences
	@Override
	public void onReceive(Context context, Intent intent) {
	  SharedPreferences myPackagePrefs = context.getSharedPreferences("package", Context.MODE_PRIVATE);
	  String selectedPackage = myPackagePrefs.getString("packageName", "");
	  SharedPreferences myPrefs = context.getSharedPreferences("container", Context.MODE_PRIVATE);
	  
      Map<String,?>keys = myPrefs.getAll();
      
      Set<String> idSet = keys.keySet();
      String[] ids = new String[idSet.size()];
      idSet.toArray(ids);
      ArrayList<String> pendingIds= new ArrayList<String>();
      for(int i=0;i<keys.size();i++){
          // Only ids whose value is 1 are rescheduled; 0 marks notifications already shown or
          // cancelled.
          if((Integer) keys.get(ids[i])==1){
              pendingIds.add(ids[i]);
          }
      }
      for(int i =0;i<pendingIds.size();i++){
          SharedPreferences myPrefsAlarm = context.getSharedPreferences(pendingIds.get(i), Context.MODE_PRIVATE);
          String title = myPrefsAlarm.getString("title", "");
      	  String text   = myPrefsAlarm.getString("text", "");
      	  String nameSI = myPrefsAlarm.getString("nameSmallIcon", "");
      	  String nameLI = myPrefsAlarm.getString("nameLargeIcon", "");
      	  // time is an absolute wall-clock value in milliseconds, so an alarm whose moment has
      	  // already passed is due at once; the fallback 100 is likewise in the past.
      	  long time     = myPrefsAlarm.getLong("time",100);
      	  int id = Integer.parseInt(pendingIds.get(i));
      	  Log.i("Unity", text);
		  Intent intentAlarm = new Intent(context, DGNotificationReceiver.class);
		  intentAlarm.putExtra("packageName", selectedPackage);
		  intentAlarm.putExtra("title", title);
		  intentAlarm.putExtra("id", id);
		  intentAlarm.putExtra("text", text);
		  intentAlarm.putExtra("largeIconName", nameLI);
		  intentAlarm.putExtra("smallIconName", nameSI);
		  AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		  alarmManager.set(AlarmManager.RTC_WAKEUP,time,PendingIntent.getBroadcast(context,id,intentAlarm,PendingIntent.FLAG_UPDATE_CURRENT)); 
      	  
      }
	  
		
	}

}
