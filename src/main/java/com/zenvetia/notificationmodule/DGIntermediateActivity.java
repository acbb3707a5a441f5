/*
 * Opens the app's launch activity when a notification is tapped. It records the notification's id
 * in a static field first, then closes itself so only the launched activity remains.
 */
package com.zenvetia.notificationmodule;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;

public class DGIntermediateActivity extends Activity {
	/**
	 * Id of the notification that last started this activity; -1 means none since start-up or
	 * since Reset.
	 */
	public static int number = -1;
	public static void Reset(){
		number=-1;
	}
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		number = getIntent().getIntExtra("id", -1);
		Class<?> mainActivityClass = getMainActivityClass();
		// A launch entry whose class cannot be loaded, such as an activity alias, opens through the launch intent itself.
		Intent intent = mainActivityClass != null ? new Intent(this, mainActivityClass) : getPackageManager().getLaunchIntentForPackage(getPackageName());
		if(intent != null){
			startActivity(intent);
		}
		finish();
	}
	private Class<?> getMainActivityClass(){
		Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
		Class<?> activityClass = null;
		try{
			// A null launch intent and a class name that cannot be loaded both land in the catch
			// and yield null.
			activityClass = Class.forName(launchIntent.getComponent().getClassName());
		}catch(Exception e){
		    Log.i("Unity", "Unable to find Main Activity Class");
		}
		return activityClass;
	}
	
}
