/*
 * Wraps an Android activity for the Mono Android runtime. It sends its onCreate call, with the
 * saved-state Bundle, to managed code and holds the references the runtime asks it to keep.
 */
package belvetix;

public class SubCategoryActivity
	extends crc64b15b922df1dbc38a.BaseActivity_1
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"";
	static {
		// Registering in the static initializer binds n_onCreate once per class load, before the
		// first constructor runs.
		mono.android.Runtime.register ("Weber.Droid.Views.Product.SubCategoryActivity, Weber.Droid", SubCategoryActivity.class, __md_methods);
	}


	public SubCategoryActivity ()
	{
		super ();
		// When getClass is a subclass, activation is left to that subclass so the managed peer
		// gets the right type.
		if (getClass () == SubCategoryActivity.class)
			mono.android.TypeManager.Activate ("Weber.Droid.Views.Product.SubCategoryActivity, Weber.Droid", "", this, new java.lang.Object[] {  });
	}


	public SubCategoryActivity (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == SubCategoryActivity.class)
			mono.android.TypeManager.Activate ("Weber.Droid.Views.Product.SubCategoryActivity, Weber.Droid", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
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
		if (refList != null)
			refList.clear ();
	}
}
