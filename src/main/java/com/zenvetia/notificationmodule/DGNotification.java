/*
 * An empty subclass of Notification that adds no fields or behavior.
 */
package com.zenvetia.notificationmodule;

import android.app.Notification;

public class DGNotification extends Notification{
	
}
