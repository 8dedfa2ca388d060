/*
 * Schedules a single delayed local notification by setting an AlarmManager alarm that broadcasts
 * to NotificationReceiver with the message and app name as extras. Both methods build the same
 * PendingIntent (request code 0, same target class), so cancelAllNotifications removes whatever
 * localNotification set.
 */
package com.framework.common;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import org.cocos2dx.cpp.AppActivity;

public class NotificationUtil {
	public static final String TITLE_ID = "title";
	public static final String MESSAGE_ID = "message";
	public static void localNotification(String msg, int delaySec)
	{
		// Clearing first keeps at most one pending alarm.
		NotificationUtil.cancelAllNotifications();
		Activity mActivity = AppActivity.ref();
		// The 1000L makes the multiplication long, so large delays do not overflow int; a delaySec
		// of 3600 fires 3,600,000 ms from now.
		long when = System.currentTimeMillis() + delaySec*1000L;
		Intent intent = new Intent(mActivity, NotificationReceiver.class);
		String title = ResUtil.appName();
		intent.putExtra(MESSAGE_ID, msg);
		intent.putExtra(TITLE_ID, title);
		// FLAG_UPDATE_CURRENT replaces the extras of a matching existing PendingIntent with this
		// message and title.
		PendingIntent pIntent = PendingIntent.getBroadcast(mActivity, 0, intent,
				PendingIntent.FLAG_UPDATE_CURRENT);
		AlarmManager alarm = (AlarmManager) mActivity.getSystemService(Context.ALARM_SERVICE);
		alarm.set(AlarmManager.RTC_WAKEUP, when, pIntent);
	}

	public static void cancelAllNotifications() {
		Activity mActivity = AppActivity.ref();
		Intent intent = new Intent(mActivity, NotificationReceiver.class);
		// PendingIntent matching ignores extras, so this Intent without them still finds the alarm
		// that was set with them.
		PendingIntent pendingIntent = PendingIntent.getBroadcast(mActivity, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		AlarmManager alarmManager = (AlarmManager) mActivity.getSystemService(Context.ALARM_SERVICE);
		alarmManager.cancel(pendingIntent);
	}
}
