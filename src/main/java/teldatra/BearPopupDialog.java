/*
 * Dialog-fragment peer whose onStart and onCreateView run in managed code. Constructors activate
 * the managed object for this exact class only. Both native methods are registered in the static
 * initializer before either can be called.
 */
package teldatra;

public class BearPopupDialog
	extends crc64e1069694ac1b9a34.BaseDialogFragment_1
	implements
		mono.android.IGCUserPeer
{

	public static final String __md_methods;
	// Registers the native method bindings of this peer with the Mono runtime.
	static {
		// Each entry reads name:JNI signature:handler getter, one per line; only these two methods
		// are routed to managed code from this class.
		__md_methods = 
			"n_onStart:()V:GetOnStartHandler\n" +
			"n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\n" +
			"";
		mono.android.Runtime.register ("Weber.Droid.Views.BearSDK.BearPopupDialog, Weber.Droid", BearPopupDialog.class, __md_methods);
	}


	public BearPopupDialog ()
	{
		super ();
		if (getClass () == BearPopupDialog.class)
			mono.android.TypeManager.Activate ("Weber.Droid.Views.BearSDK.BearPopupDialog, Weber.Droid", "", this, new java.lang.Object[] {  });
	}


	public BearPopupDialog (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == BearPopupDialog.class)
			mono.android.TypeManager.Activate ("Weber.Droid.Views.BearSDK.BearPopupDialog, Weber.Droid", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
	}


	@Override
	public void onStart ()
	{
		// Called when the dialog becomes visible, after onCreateView in the fragment lifecycle; no
		// super.onStart call is made here.
		n_onStart ();
	}

	private native void n_onStart ();


	@Override
	public android.view.View onCreateView (android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState)
	{
		return n_onCreateView (inflater, container, savedInstanceState);
	}

	private native android.view.View n_onCreateView (android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState);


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
	 * Created lazily; monodroidClearReferences on a peer that never added anything does nothing,
	 * because the list is still null.
	 */
	private java.util.ArrayList refList;
}
