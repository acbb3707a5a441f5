// Plays the Unity game's part under Robolectric, on the steps given in -Dsteps (see README).
package com.zenvetia.notificationmodule;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.unity3d.player.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

@RunWith(RobolectricTestRunner.class)
public class NotificationExample {
	/**
	 * Steps are separated by ";". The first space splits the command from its comma-separated
	 * arguments, for example "send 7,Come back,Lives full,notificationsicon,app_icon,60;fire;tap".
	 */
	@Test
	public void run() throws Exception {
		Activity game = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
		AlarmManager alarmManager = (AlarmManager) game.getSystemService(Context.ALARM_SERVICE);
		ShadowAlarmManager alarms = shadowOf(alarmManager);
		NotificationManager notificationManager = (NotificationManager) game.getSystemService(Context.NOTIFICATION_SERVICE);
		// When the property is missing, splitting "" gives one empty step, which falls to the
		// default branch and throws.
		for(String step : System.getProperty("steps", "").split(";")){
			String[] words = step.trim().split(" ", 2);
			// The arguments are split on every comma, so a title or text cannot contain one.
			String[] args = words.length > 1 ? words[1].split(",") : new String[0];
			// The notification is read before the step runs, so "tap" acts on what the previous
			// step left shown under id 0.
			Notification shown = shadowOf(notificationManager).getNotification(0);
			System.out.println("> " + step.trim());
			switch(words[0]){
			case "send":
				// The arguments are, in order: id, title, text, small icon name, large icon name,
				// and delay in seconds.
				NotificationFragment.SendNotification(Integer.parseInt(args[0]), args[1], args[2], args[3], args[4], Integer.parseInt(args[5]));
				break;
			case "cancel":
				NotificationFragment.CancelNotification(Integer.parseInt(args[0]));
				break;
			case "cancelall":
				NotificationFragment.CancellAllNotifications();
				break;
			case "fire":
				// This fires only the earliest alarm and does nothing when none is set.
				if(alarms.peekNextScheduledAlarm() != null) alarms.fireAlarm(alarms.peekNextScheduledAlarm());
				break;
			case "reboot":
				alarmManager.cancelAll();
				// The boot broadcast comes after the alarms are cleared, so what follows shows
				// only what was set again.
				game.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
				break;
			case "tap":
				if(shown == null) break;
				shown.contentIntent.send();
				// Android takes an auto-cancel notification away when it is tapped.
				if((shown.flags & Notification.FLAG_AUTO_CANCEL) != 0) notificationManager.cancel(0);
				// Robolectric records started activities without creating them, so the
				// intermediate activity is built here from the intent the tap recorded.
				Activity intermediate = Robolectric.buildActivity(DGIntermediateActivity.class, shadowOf(game.getApplication()).getNextStartedActivity()).setup().get();
				System.out.println("  number " + DGIntermediateActivity.number + ", started " + shadowOf(intermediate).getNextStartedActivity().getComponent().getClassName());
				break;
			case "reset":
				DGIntermediateActivity.Reset();
				System.out.println("  number " + DGIntermediateActivity.number);
				break;
			default:
				throw new IllegalArgumentException("Unknown step: " + step);
			}
			// Idling runs the work posted to the main looper before the state is printed.
			shadowOf(game.getMainLooper()).idle();
			StringBuilder held = new StringBuilder("  alarms:");
			for(ScheduledAlarm alarm : alarms.getScheduledAlarms()){
				// The time left is rounded to seconds. For example, 59996 ms ahead prints "in 60
				// s".
				held.append(" id ").append(shadowOf(alarm.operation).getSavedIntent().getIntExtra("id", -1))
					.append(" in ").append(Math.round((alarm.triggerAtTime - System.currentTimeMillis()) / 1000.0)).append(" s;");
			}
			System.out.println(held);
			shown = shadowOf(notificationManager).getNotification(0);
			if(shown != null){
				System.out.println("  shown: \"" + shown.extras.getString(Notification.EXTRA_TITLE) + "\" \"" + shown.extras.getString(Notification.EXTRA_TEXT)
					+ "\", small icon " + (shown.getSmallIcon() != null ? "found" : "not found") + ", large icon " + (shown.getLargeIcon() != null ? "found" : "not found"));
			}
		}
	}
}
