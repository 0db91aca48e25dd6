/*
 * Relays ArState transitions to a managed listener through the Mono runtime. The static block
 * registers n_onArStateChanged, the constructor activates the managed peer, and each
 * onArStateChanged call forwards both states.
 */
package mono.com.bear.common.sdk.listeners.scan;

import com.jalvazo.common.sdk.listeners.scan.IArStateListener;

public class IArStateListenerImplementor
	implements
		mono.android.IGCUserPeer,
		IArStateListener
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onArStateChanged:(Lcom/jalvazo/common/sdk/listeners/scan/ArState;Lcom/jalvazo/common/sdk/listeners/scan/ArState;)V:GetOnArStateChanged_Lcom_jalvazo_common_sdk_listeners_scan_ArState_Lcom_jalvazo_common_sdk_listeners_scan_ArState_Handler:Com.Bear.Common.Sdk.Listeners.Scan.IArStateListenerInvoker, BearSdk.Binding.Android2\n" +
			"";
		// Registration runs once, when the class initializes, so the native method is bound before
		// any instance can call it.
		mono.android.Runtime.register ("Com.Bear.Common.Sdk.Listeners.Scan.IArStateListenerImplementor, BearSdk.Binding.Android2", IArStateListenerImplementor.class, __md_methods);
	}


	public IArStateListenerImplementor ()
	{
		super ();
		if (getClass () == IArStateListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Bear.Common.Sdk.Listeners.Scan.IArStateListenerImplementor, BearSdk.Binding.Android2", "", this, new java.lang.Object[] {  });
	}


	/**
	 * Both arguments go through in the order received, p0 first and p1 second, and the managed
	 * side gets whatever the caller supplied, null included, because nothing here checks them.
	 */
	public void onArStateChanged (com.jalvazo.common.sdk.listeners.scan.ArState p0, com.jalvazo.common.sdk.listeners.scan.ArState p1)
	{
		n_onArStateChanged (p0, p1);
	}

	private native void n_onArStateChanged (com.jalvazo.common.sdk.listeners.scan.ArState p0, com.jalvazo.common.sdk.listeners.scan.ArState p1);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
