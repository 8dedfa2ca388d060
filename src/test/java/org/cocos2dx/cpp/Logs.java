package org.cocos2dx.cpp;

import org.robolectric.shadows.ShadowLog;

public class Logs {
	/**
	 * Whether a line with exactly msg was logged under tag in this test.
	 */
	public static boolean logged(String tag, String msg) {
		// The whole message must match. A prefix or a substring does not count.
		return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.equals(msg));
	}
}
