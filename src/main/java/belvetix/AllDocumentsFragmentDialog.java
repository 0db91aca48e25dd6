/*
 * Bridges an Android fragment to a managed peer in the Mono Android runtime. Loading the class
 * registers its callbacks, and constructing it activates the peer. View creation is then forwarded
 * to native code that the runtime binds.
 */
package belvetix;

public class AllDocumentsFragmentDialog
	extends crc64e1069694ac1b9a34.BaseDialogFragment_1
	implements
		mono.android.IGCUserPeer
{
	/**
	 * Each newline-ended entry gives the native method, its JNI signature and the managed handler
	 * that supplies it; the trailing empty string only closes the concatenation.
	 */
	public static final String __md_methods = 
			"n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\n" +
			"";
	static {
		mono.android.Runtime.register ("Weber.Droid.Views.Product.AllDocumentsFragmentDialog, Weber.Droid", AllDocumentsFragmentDialog.class, __md_methods);
	}


	public AllDocumentsFragmentDialog ()
	{
		super ();
		// Only an exact instance activates the peer here; a subclass skips this so its own
		// constructor can activate with its own type name.
		if (getClass () == AllDocumentsFragmentDialog.class)
			mono.android.TypeManager.Activate ("Weber.Droid.Views.Product.AllDocumentsFragmentDialog, Weber.Droid", "", this, new java.lang.Object[] {  });
	}


	public AllDocumentsFragmentDialog (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == AllDocumentsFragmentDialog.class)
			mono.android.TypeManager.Activate ("Weber.Droid.Views.Product.AllDocumentsFragmentDialog, Weber.Droid", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
	}


	@Override
	public android.view.View onCreateView (android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState)
	{
		return n_onCreateView (inflater, container, savedInstanceState);
	}

	private native android.view.View n_onCreateView (android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState);

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created on first use, so an instance that never receives a reference
		// allocates none.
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
