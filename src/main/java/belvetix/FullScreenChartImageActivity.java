/*
 * Connects an Android activity to its managed counterpart. Registration at class load binds
 * n_onCreate, construction activates the peer, and onCreate passes its Bundle straight through to
 * managed code.
 */
package belvetix;

public class FullScreenChartImageActivity
	extends crc64b15b922df1dbc38a.BaseActivity_1
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"";
	static {
		mono.android.Runtime.register ("Weber.Droid.Views.Product.FullScreenChartImageActivity, Weber.Droid", FullScreenChartImageActivity.class, __md_methods);
	}


	public FullScreenChartImageActivity ()
	{
		super ();
		// The empty signature string selects the managed parameterless constructor, and the
		// getClass check keeps subclasses from activating this type.
		if (getClass () == FullScreenChartImageActivity.class)
			mono.android.TypeManager.Activate ("Weber.Droid.Views.Product.FullScreenChartImageActivity, Weber.Droid", "", this, new java.lang.Object[] {  });
	}


	public FullScreenChartImageActivity (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == FullScreenChartImageActivity.class)
			mono.android.TypeManager.Activate ("Weber.Droid.Views.Product.FullScreenChartImageActivity, Weber.Droid", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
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
		// Objects stay strongly reachable through this list until monodroidClearReferences runs;
		// the same object added twice is held twice.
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
