/*
 * Passes errors reported to IOnErrorListener on to a managed listener through the Mono runtime.
 * The static block binds n_onError, the constructor activates the managed peer, and onError hands
 * every Throwable over unchanged.
 */
package mono.com.bear.common.internal.utils.extensions.errors;

import com.jalvazo.common.internal.utils.extensions.errors.IOnErrorListener;

public class IOnErrorListenerImplementor
	implements
		mono.android.IGCUserPeer,
		IOnErrorListener
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onError:(Ljava/lang/Throwable;)V:GetOnError_Ljava_lang_Throwable_Handler:Com.Bear.Common.Internal.Utils.Extensions.Errors.IOnErrorListenerInvoker, BearSdk.Binding.Android2\n" +
			"";
		mono.android.Runtime.register ("Com.Bear.Common.Internal.Utils.Extensions.Errors.IOnErrorListenerImplementor, BearSdk.Binding.Android2", IOnErrorListenerImplementor.class, __md_methods);
	}


	public IOnErrorListenerImplementor ()
	{
		super ();
		// The exact-class test skips activation when a subclass is being constructed, so only a
		// direct instance creates this managed type, with no constructor arguments.
		if (getClass () == IOnErrorListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Bear.Common.Internal.Utils.Extensions.Errors.IOnErrorListenerImplementor, BearSdk.Binding.Android2", "", this, new java.lang.Object[] {  });
	}


	public void onError (java.lang.Throwable p0)
	{
		n_onError (p0);
	}

	private native void n_onError (java.lang.Throwable p0);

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
