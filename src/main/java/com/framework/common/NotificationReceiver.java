/*
 * Turns an alarm broadcast carrying title and message extras into a notification, then clears the
 * notification once it is tapped. On Android 8 and later it first registers a channel under the
 * fixed id, and that channel's name is the title.
 */
package com.framework.common;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import org.cocos2dx.cpp.AppActivity;

/**
 * Posts the local notification that NotificationUtil's alarm broadcasts; tapping it opens the game.
 */
public class NotificationReceiver extends BroadcastReceiver {
	/**
	 * One id for every notification this receiver posts, so they all land on one channel.
	 */
	private static final String CHANNEL_ID = "local_notification";

	@Override
	public void onReceive(Context context, Intent intent) {
		String title = intent.getStringExtra(NotificationUtil.TITLE_ID);
		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification.Builder builder;
		// Android 8 and later show a notification only on a channel.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			// Creating a channel whose id already exists is allowed, so this can run on every
			// broadcast; the channel's display name follows the latest title.
			manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, title, NotificationManager.IMPORTANCE_DEFAULT));
			builder = new Notification.Builder(context, CHANNEL_ID);
		} else {
			builder = new Notification.Builder(context);
		}
		// Request code 0 with FLAG_UPDATE_CURRENT means each posted notification reuses one
		// PendingIntent that launches AppActivity.
		PendingIntent open = PendingIntent.getActivity(context, 0, new Intent(context, AppActivity.class),
				PendingIntent.FLAG_UPDATE_CURRENT);
		builder.setContentTitle(title)
				.setContentText(intent.getStringExtra(NotificationUtil.MESSAGE_ID))
				.setSmallIcon(ResUtil.icon())
				.setContentIntent(open)
				.setAutoCancel(true);
		// The id is always 0, so a new notification replaces one still showing instead of adding a
		// second.
		manager.notify(0, builder.build());
	}
}
