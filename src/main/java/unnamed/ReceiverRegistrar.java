/*
 * Static pass-through to the Context.registerReceiver overload that takes a permission, handler
 * and flags, returning its result: a matching sticky intent or null.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

public abstract class ReceiverRegistrar
{
	public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, String broadcastPermission, Handler scheduler, int flags)
	{
		return context.registerReceiver(receiver, filter, broadcastPermission, scheduler, flags);
	}
}
