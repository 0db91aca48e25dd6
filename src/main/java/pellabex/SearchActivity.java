/*
 * Java peer for a search activity whose onCreate is carried out by managed code. The static
 * initializer registers that native method before any instance can be created, and the
 * constructors activate the managed object for this exact class only.
 */
package pellabex;

public class SearchActivity
	extends crc64b15b922df1dbc38a.BaseActivity_1
	implements
		mono.android.IGCUserPeer
{

	public static final String __md_methods;
	// Registers the native method bindings of this peer with the Mono runtime.
	static {
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"";
		mono.android.Runtime.register ("Weber.Droid.Views.Search.SearchActivity, Weber.Droid", SearchActivity.class, __md_methods);
	}


	public SearchActivity ()
	{
		super ();
		if (getClass () == SearchActivity.class)
			mono.android.TypeManager.Activate ("Weber.Droid.Views.Search.SearchActivity, Weber.Droid", "", this, new java.lang.Object[] {  });
	}


	public SearchActivity (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == SearchActivity.class)
			mono.android.TypeManager.Activate ("Weber.Droid.Views.Search.SearchActivity, Weber.Droid", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
	}


	@Override
	public void onCreate (android.os.Bundle savedInstanceState)
	{
		// This override does not call super.onCreate itself, so any call to the base method is up
		// to the managed implementation.
		n_onCreate (savedInstanceState);
	}

	private native void n_onCreate (android.os.Bundle savedInstanceState);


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

	/**
	 * Null until the first monodroidAddReference call; clearing empties the list but keeps it.
	 */
	private java.util.ArrayList refList;
}
