/*
 * Hosts an Android activity whose onCreate runs in managed code. The static block registers the
 * n_onCreate handler with the Mono Android runtime before any instance exists, and each
 * constructor activates the managed peer.
 */
package belvetix;

public class CategoryActivity
	extends crc64b15b922df1dbc38a.BaseActivity_1
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"";
	static {
		mono.android.Runtime.register ("Weber.Droid.Views.Product.CategoryActivity, Weber.Droid", CategoryActivity.class, __md_methods);
	}


	public CategoryActivity ()
	{
		super ();
		if (getClass () == CategoryActivity.class)
			mono.android.TypeManager.Activate ("Weber.Droid.Views.Product.CategoryActivity, Weber.Droid", "", this, new java.lang.Object[] {  });
	}


	public CategoryActivity (int contentLayoutId)
	{
		super (contentLayoutId);
		// The second Activate argument names the managed parameter types, here one Int32, matching
		// the single value passed in the array.
		if (getClass () == CategoryActivity.class)
			mono.android.TypeManager.Activate ("Weber.Droid.Views.Product.CategoryActivity, Weber.Droid", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
	}


	@Override
	public void onCreate (android.os.Bundle savedInstanceState)
	{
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
		// Empties the list but keeps it allocated; nothing happens when no reference was ever
		// added.
		if (refList != null)
			refList.clear ();
	}
}
