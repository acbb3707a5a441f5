/*
 * Turns a fired alarm into a visible notification. Icon names from the extras are resolved to
 * drawable ids within the given package, and a tap opens DGIntermediateActivity with the id.
 * Afterwards the id is marked 0 in the "container" preferences, so DGNotificationBoot skips it.
 */
package com.zenvetia.notificationmodule;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class DGNotificationReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		// Build the notification
		
		String title = intent.getStringExtra("title");
		String text = intent.getStringExtra("text");
		String selectedPackage = intent.getStringExtra("packageName");
		String smallIconName  = intent.getStringExtra("smallIconName");
		String largeIconName  = intent.getStringExtra("largeIconName");
		int id = intent.getIntExtra("id", 0);
		// getIdentifier returns 0 when no drawable has that name in selectedPackage.
		int res = context.getResources().getIdentifier(largeIconName, "drawable", selectedPackage);
		Bitmap largeIcon=BitmapFactory.decodeResource(context.getResources(), res);
		Intent intento = new Intent(context, DGIntermediateActivity.class);
		intento.putExtra("title", title);
		intento.putExtra("text", text);
		intento.putExtra("notification", false);
		intento.putExtra("id", id);
		intento.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		// Request code id keeps each notification's tap intent separate; FLAG_UPDATE_CURRENT
		// replaces the extras of an existing one with the same id.
		PendingIntent pIntent = PendingIntent.getActivity(context, id, intento, PendingIntent.FLAG_UPDATE_CURRENT);
		res = context.getResources().getIdentifier(smallIconName, "drawable", selectedPackage);
	
		@SuppressWarnings("deprecation")
		Notification noti = new Notification.Builder(context)
        .setLargeIcon(largeIcon)
        .setContentTitle(title)
        .setContentText(text)
        .setSmallIcon(res)
        .setContentIntent(pIntent)
        .setAutoCancel(true).build();
	    // Get the notification manager service
	    NotificationManager notificationmanager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

		// Every notification is posted under the fixed id 0, so a new one replaces the one already
		// shown rather than adding another.
		notificationmanager.notify(0, noti);
		
		SharedPreferences myPrefs = context.getSharedPreferences("container", Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = myPrefs.edit();
        prefsEditor.putInt(String.valueOf(id), 0);
        prefsEditor.commit();
		
	}

}
