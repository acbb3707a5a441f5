/*
 * Tests that drive NotificationFragment's static calls inside a Robolectric game activity and
 * check the alarms, SharedPreferences and notifications that result. startGame builds a new
 * UnityPlayerActivity before each test, and every helper works through that activity's services.
 * alarmIds reads the "id" extra from each alarm's saved intent. fireNext runs the earliest alarm
 * and reads the notification posted under id 0. reboot wipes the alarms and broadcasts boot
 * completed. The assertions expect the "container" preferences to hold 1 for a pending id and 0
 * once it is shown, and a preference file named after the id to keep the content and trigger time.
 */
package com.zenvetia.notificationmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.SharedPreferences;

import com.NorvaVia.HyperWhiteBloodCellDash.R;
import com.unity3d.player.UnityPlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotificationJobsTest {
	private Activity game;
	private AlarmManager alarmManager;
	private ShadowAlarmManager alarms;

	@Before
	public void startGame(){
		game = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
		alarmManager = (AlarmManager) game.getSystemService(Context.ALARM_SERVICE);
		alarms = shadowOf(alarmManager);
	}

	/**
	 * Icons go in by resource name, so "notificationsicon" has to resolve to a drawable; the alarm
	 * test checks it against R.drawable.notificationsicon.
	 */
	private void send(int id, int seconds){
		NotificationFragment.SendNotification(id, "Come back", "Your lives are full again", "notificationsicon", "app_icon", seconds);
	}

	private SharedPreferences container(){
		return game.getSharedPreferences("container", Context.MODE_PRIVATE);
	}

	private List<Integer> alarmIds(){
		List<Integer> ids = new ArrayList<Integer>();
		for(ScheduledAlarm alarm : alarms.getScheduledAlarms()){
			ids.add(shadowOf(alarm.operation).getSavedIntent().getIntExtra("id", -1));
		}
		return ids;
	}

	/**
	 * Only the earliest alarm fires, and idling the main looper lets work posted by the receiver
	 * finish. The result is null when nothing is shown under id 0.
	 */
	private Notification fireNext(){
		alarms.fireAlarm(alarms.peekNextScheduledAlarm());
		shadowOf(game.getMainLooper()).idle();
		return shadowOf((NotificationManager) game.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
	}

	/**
	 * cancelAll plays the part of a restart that clears every alarm, so any alarm seen afterwards
	 * was set again by the boot handling.
	 */
	private void reboot(){
		alarmManager.cancelAll();
		game.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		shadowOf(game.getMainLooper()).idle();
	}

	@Test
	public void scheduleSetsWakeUpAlarmAndSavesTheContent(){
		long before = System.currentTimeMillis();
		send(7, 60);
		ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
		assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
		// The trigger must fall 60 s after the call window. For example, if before is 1000 ms, the
		// trigger must lie between 61000 and the current time plus 60000.
		assertTrue(alarm.triggerAtTime >= before + 60000 && alarm.triggerAtTime <= System.currentTimeMillis() + 60000);
		Intent intent = shadowOf(alarm.operation).getSavedIntent();
		assertEquals(DGNotificationReceiver.class.getName(), intent.getComponent().getClassName());
		assertEquals(7, intent.getIntExtra("id", -1));
		SharedPreferences saved = game.getSharedPreferences("7", Context.MODE_PRIVATE);
		assertEquals("Come back", saved.getString("title", ""));
		assertEquals("app_icon", saved.getString("nameLargeIcon", ""));
		// The saved time matches the alarm exactly, and the reboot test relies on this to expect
		// the same instant after a reboot.
		assertEquals(alarm.triggerAtTime, saved.getLong("time", 0));
		assertEquals(game.getPackageName(), game.getSharedPreferences("package", Context.MODE_PRIVATE).getString("packageName", ""));
		assertEquals(1, container().getInt("7", -1));
	}

	@Test
	public void alarmShowsTheNotificationAndMarksItShown(){
		send(7, 60);
		Notification shown = fireNext();
		assertEquals("Come back", shown.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("Your lives are full again", shown.extras.getString(Notification.EXTRA_TEXT));
		assertEquals(R.drawable.notificationsicon, shown.getSmallIcon().getResId());
		assertNotNull(shown.getLargeIcon());
		// The value has dropped from 1 to 0, which marks id 7 as shown.
		assertEquals(0, container().getInt("7", -1));
	}

	@Test
	public void tapOpensTheGameAndKeepsTheId() throws Exception {
		send(7, 60);
		fireNext().contentIntent.send();
		Intent tap = shadowOf(game.getApplication()).getNextStartedActivity();
		Activity intermediate = Robolectric.buildActivity(DGIntermediateActivity.class, tap).setup().get();
		assertEquals(7, DGIntermediateActivity.number);
		assertEquals(UnityPlayerActivity.class.getName(), shadowOf(intermediate).getNextStartedActivity().getComponent().getClassName());
		// The intermediate activity must finish itself once it has started the game.
		assertTrue(intermediate.isFinishing());
		DGIntermediateActivity.Reset();
		assertEquals(-1, DGIntermediateActivity.number);
	}

	@Test
	public void tapOpensTheGameWhenItsLaunchEntryIsAnAlias() throws Exception {
		ActivityInfo alias = new ActivityInfo();
		alias.packageName = game.getPackageName();
		alias.name = game.getPackageName() + ".Launcher";
		alias.targetActivity = UnityPlayerActivity.class.getName();
		IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
		launcher.addCategory(Intent.CATEGORY_LAUNCHER);
		// The game activity is replaced by a launcher alias, so the tap has to resolve the launch
		// entry through the package manager instead of naming UnityPlayerActivity directly.
		shadowOf(game.getPackageManager()).removeActivity(new ComponentName(game, UnityPlayerActivity.class));
		shadowOf(game.getPackageManager()).addOrUpdateActivity(alias);
		shadowOf(game.getPackageManager()).addIntentFilterForActivity(new ComponentName(game, alias.name), launcher);
		send(7, 60);
		fireNext().contentIntent.send();
		Activity intermediate = Robolectric.buildActivity(DGIntermediateActivity.class, shadowOf(game.getApplication()).getNextStartedActivity()).setup().get();
		assertEquals(alias.name, shadowOf(intermediate).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void cancelDropsOnlyThatIdsAlarmAlsoAfterReboot(){
		send(8, 120);
		send(9, 120);
		NotificationFragment.CancelNotification(8);
		assertEquals(List.of(9), alarmIds());
		// After the cancel, id 8 must not come back when the boot handling sets the alarms again.
		reboot();
		assertEquals(List.of(9), alarmIds());
	}

	@Test
	public void cancelAllDropsEveryPendingAlarmAndLeavesShownIds(){
		// Id 1 is sent with a 1 s delay and fired at once, so it is already shown before cancelAll
		// runs.
		send(1, 1);
		fireNext();
		send(2, 60);
		send(3, 120);
		NotificationFragment.CancellAllNotifications();
		assertTrue(alarmIds().isEmpty());
		// Cancelling does not reset a shown id's marker, which stays 0.
		assertEquals(0, container().getInt("1", -1));
	}

	@Test
	public void bootSetsAgainOnlyThePendingAlarmsAtTheirTime(){
		send(5, 1);
		fireNext();
		// Id 5 is already shown and must not be rescheduled. Id 6 is still pending, and its
		// trigger time is recorded here for comparison after the reboot.
		send(6, 120);
		long time = alarms.peekNextScheduledAlarm().triggerAtTime;
		reboot();
		assertEquals(List.of(6), alarmIds());
		assertEquals(time, alarms.peekNextScheduledAlarm().triggerAtTime);
	}
}
