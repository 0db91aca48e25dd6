/*
 * Links this tab fragment class to a managed peer in the Mono runtime: the static block registers
 * it once, each constructor activates the peer only for an exact-class instance, and two methods
 * keep or drop references the runtime attaches.
 */
package solvilix;

public class ScanTabFragment
	extends crc64e1069694ac1b9a34.BaseFragment_1
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	// Registers the managed counterpart with the Mono runtime.
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("Weber.Droid.Views.MainPage.ScanTabFragment, Weber.Droid", ScanTabFragment.class, __md_methods);
	}


	public ScanTabFragment ()
	{
		super ();
		if (getClass () == ScanTabFragment.class)
			mono.android.TypeManager.Activate ("Weber.Droid.Views.MainPage.ScanTabFragment, Weber.Droid", "", this, new java.lang.Object[] {  });
	}


	public ScanTabFragment (int contentLayoutId)
	{
		super (contentLayoutId);
		// The int is boxed into the argument array, matching the single "System.Int32, mscorlib"
		// entry in the type list.
		if (getClass () == ScanTabFragment.class)
			mono.android.TypeManager.Activate ("Weber.Droid.Views.MainPage.ScanTabFragment, Weber.Droid", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
	}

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
