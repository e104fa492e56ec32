/*
 * Builds one log line from a class's simple name, a method label and an object, and writes it
 * under a tag that matches the chosen android.util.Log priority.
 */
package com.valdafen.sanyi.common.utils;

import android.util.Log;

public class JEREHDebugTools
{
	/**
	 * Logs "class>>>>>method>>>>>ex" at the given android.util.Log level; unknown levels log as a warning.
	 */
	public static void Sysout(Class<?> cls, String method, int lev,Object ex)
	{
		if (lev == Log.ERROR)
		{
			Log.e("jrerror", cls.getSimpleName() + ">>>>>" + method + ">>>>>" + ex.toString());
		}
		else if (lev == Log.INFO)
		{
			Log.i("jrinfo", cls.getSimpleName() + ">>>>>" + method + ">>>>>" + ex.toString());
		}
		else if (lev == Log.DEBUG)
		{
			Log.d("jrdebug", cls.getSimpleName() + ">>>>>" + method + ">>>>>" + ex.toString());
		}
		else
		{
			// Log.VERBOSE and Log.ASSERT also land in this branch.
			Log.w("jrwarn", cls.getSimpleName() + ">>>>>" + method + ">>>>>" + ex.toString());
		}
	}

}
