/*
 * Connects this tab fragment class to its managed counterpart in the Mono runtime. Nothing is
 * overridden here, so every fragment callback runs the inherited base-class code, while the
 * constructors activate the peer and the reference list pins runtime objects.
 */
package solvilix;

public class ProductsTabFragment
	extends crc64e1069694ac1b9a34.BaseFragment_1
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	// Registers the managed counterpart with the Mono runtime.
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("Weber.Droid.Views.MainPage.ProductsTabFragment, Weber.Droid", ProductsTabFragment.class, __md_methods);
	}


	public ProductsTabFragment ()
	{
		super ();
		// Skipped when the instance is of a subclass, since the check compares exact classes.
		if (getClass () == ProductsTabFragment.class)
			mono.android.TypeManager.Activate ("Weber.Droid.Views.MainPage.ProductsTabFragment, Weber.Droid", "", this, new java.lang.Object[] {  });
	}


	public ProductsTabFragment (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == ProductsTabFragment.class)
			mono.android.TypeManager.Activate ("Weber.Droid.Views.MainPage.ProductsTabFragment, Weber.Droid", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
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
