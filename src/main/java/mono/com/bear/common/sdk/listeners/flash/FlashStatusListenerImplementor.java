/*
 * Bridges flash status changes to managed code through the Mono runtime; onStatusChanged does no
 * work in Java and only calls the native method that the static block registered.
 */
package mono.com.bear.common.sdk.listeners.flash;

import com.jalvazo.common.sdk.listeners.flash.FlashStatusListener;

public class FlashStatusListenerImplementor
	implements
		mono.android.IGCUserPeer,
		FlashStatusListener
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onStatusChanged:(Lcom/jalvazo/common/sdk/listeners/flash/FlashStatus;)V:GetOnStatusChanged_Lcom_jalvazo_common_sdk_listeners_flash_FlashStatus_Handler:Com.Bear.Common.Sdk.Listeners.Flash.IFlashStatusListenerInvoker, BearSdk.Binding.Android2\n" +
			"";
		mono.android.Runtime.register ("Com.Bear.Common.Sdk.Listeners.Flash.IFlashStatusListenerImplementor, BearSdk.Binding.Android2", FlashStatusListenerImplementor.class, __md_methods);
	}


	public FlashStatusListenerImplementor ()
	{
		super ();
		if (getClass () == FlashStatusListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Bear.Common.Sdk.Listeners.Flash.IFlashStatusListenerImplementor, BearSdk.Binding.Android2", "", this, new java.lang.Object[] {  });
	}


	public void onStatusChanged (com.jalvazo.common.sdk.listeners.flash.FlashStatus p0)
	{
		n_onStatusChanged (p0);
	}

	private native void n_onStatusChanged (com.jalvazo.common.sdk.listeners.flash.FlashStatus p0);

	/**
	 * Created lazily on the first monodroidAddReference call, so it stays null for peers that
	 * never receive references; duplicates are kept because ArrayList allows them.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		// Clearing leaves the list allocated for later additions, and the null check makes this a
		// no-op when nothing was ever added.
		if (refList != null)
			refList.clear ();
	}
}
