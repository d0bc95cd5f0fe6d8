/*
 * Installs the Helpshift support SDK with the configured IDs and opens its FAQ or conversation
 * screens. SUCCESS gates every call.
 */
package com.brirabex.gamewrap.control;

import android.app.Activity;

import com.helpshift.Helpshift;
import com.brirabex.gamewrap.System;

public class HelpshiftManager {
	
	static boolean SUCCESS;
	
	public static void init(Activity activity)
	{
		// Cleared first so that if install throws, SUCCESS stays false and later calls do nothing.
		SUCCESS = false;
		Helpshift.install(activity.getApplication(),
				IdManager.getModuleFunctionID(IdManager.ID_HELPSHIFT_APPKEY),
				IdManager.getModuleFunctionID(IdManager.ID_HELPSHIFT_DOMAIN), 
				IdManager.getModuleFunctionID(IdManager.ID_HELPSHIFT_APPID));
		SUCCESS = true;
	}
	
	public static void showFAQ()
	{
		if (SUCCESS)	Helpshift.showFAQs(System.getActivity());
	}
	
	public static void reportIssue()
	{
		if (SUCCESS)	Helpshift.showConversation(System.getActivity());
	}
	
	/**
	 * Returns 0 until init has succeeded.
	 */
	public static int getNotificationCount()
	{
		int count = 0;
		if (SUCCESS)
		{
			count = Helpshift.getNotificationCount();
		}
		return count;
	}
}
