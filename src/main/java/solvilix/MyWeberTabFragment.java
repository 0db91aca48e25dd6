/*
 * Registers this tab fragment with the Mono runtime and hands its onCreate step to managed code.
 * Android's onCreate call goes to the native n_onCreate named in the registration string, while
 * the constructors activate the managed peer.
 */
package solvilix;

public class MyWeberTabFragment
	extends crc64e1069694ac1b9a34.BaseFragment_1
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	// Registers the managed counterpart and its native method bindings with the Mono runtime.
	static {
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"";
		mono.android.Runtime.register ("Weber.Droid.Views.MainPage.MyWeberTabFragment, Weber.Droid", MyWeberTabFragment.class, __md_methods);
	}


	public MyWeberTabFragment ()
	{
		super ();
		if (getClass () == MyWeberTabFragment.class)
			mono.android.TypeManager.Activate ("Weber.Droid.Views.MainPage.MyWeberTabFragment, Weber.Droid", "", this, new java.lang.Object[] {  });
	}


	public MyWeberTabFragment (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == MyWeberTabFragment.class)
			mono.android.TypeManager.Activate ("Weber.Droid.Views.MainPage.MyWeberTabFragment, Weber.Droid", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
	}

	@Override
	public void onCreate (android.os.Bundle savedInstanceState)
	{
		// savedInstanceState is null when the fragment is created fresh and holds saved state when
		// it is recreated; it is passed on unchanged.
		n_onCreate (savedInstanceState);
	}

	private native void n_onCreate (android.os.Bundle savedInstanceState);

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
