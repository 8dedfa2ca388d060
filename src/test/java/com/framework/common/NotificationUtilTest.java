/*
 * Checks NotificationUtil through Robolectric's alarm and notification shadows. Scheduling twice
 * keeps a single RTC_WAKEUP alarm, for the later request, and cancelling removes it. Firing that
 * alarm's PendingIntent and running the main looper posts one notification that opens AppActivity.
 */
package com.framework.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import java.util.List;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class NotificationUtilTest {
	private AppActivity activity;
	private ShadowAlarmManager alarms;

	@Before
	public void start() {
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
	}

	@Test
	public void aNewNotificationReplacesThePendingAlarmAndCancelRemovesIt() {
		NotificationUtil.localNotification("first", 60);
		// The clock is read before and after the second call to bound its start time. The trigger
		// must fall in the window from before plus 120 s to after plus 120 s, which shows the
		// delay is in seconds. For example, before = 1000 ms gives a lower bound of 121000 ms.
		long before = System.currentTimeMillis();
		NotificationUtil.localNotification("second", 120);
		long after = System.currentTimeMillis();

		List<ShadowAlarmManager.ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
		// Only one alarm remains, so the second request replaced the first instead of adding to
		// it.
		assertEquals(1, scheduled.size());
		assertEquals(AlarmManager.RTC_WAKEUP, scheduled.get(0).getType());
		long when = scheduled.get(0).getTriggerAtMs();
		assertTrue(before + 120 * 1000 <= when && when <= after + 120 * 1000);

		NotificationUtil.cancelAllNotifications();
		assertTrue(alarms.getScheduledAlarms().isEmpty());
	}

	@Test
	public void theAlarmPostsANotificationThatOpensTheGame() throws Exception {
		NotificationUtil.localNotification("come back", 60);

		// send() only queues the broadcast. idle() runs it on the main looper, so the receiver has
		// posted before the checks below.
		alarms.peekNextScheduledAlarm().operation.send();
		shadowOf(Looper.getMainLooper()).idle();

		NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
		List<Notification> posted = shadowOf(manager).getAllNotifications();
		assertEquals(1, posted.size());
		Notification notification = posted.get(0);
		// The title is the app name from the resources, not the text that was passed in; that text
		// becomes the body.
		assertEquals(activity.getString(com.pridelio.blackie2.R.string.app_name), notification.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("come back", notification.extras.getString(Notification.EXTRA_TEXT));
		assertEquals(com.pridelio.blackie2.R.mipmap.ic_launcher, notification.getSmallIcon().getResId());
		assertEquals(AppActivity.class.getName(),
				shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
	}
}
