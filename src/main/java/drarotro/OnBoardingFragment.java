/*
 * Java-side peer of a managed fragment. Construction activates the managed object through the Mono
 * type manager. onCreateView is handed to a native method that managed code implements, so the
 * fragment's view comes from that side. A list of Java references keeps objects held by the
 * managed side reachable.
 */
package drarotro;

public class OnBoardingFragment
	extends crc64e1069694ac1b9a34.BaseFragment_1
	implements
		mono.android.IGCUserPeer
{

	/**
	 * Newline-separated entries of the form name:JNI signature:handler getter; the trailing empty
	 * string leaves every entry newline-terminated.
	 */
	public static final String __md_methods;
	// Registers the native method bindings of this peer with the Mono runtime.
	static {
		__md_methods = 
			"n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\n" +
			"";
		mono.android.Runtime.register ("Weber.Droid.Views.Onboarding.OnBoardingFragment, Weber.Droid", OnBoardingFragment.class, __md_methods);
	}


	public OnBoardingFragment ()
	{
		super ();
		// This is false while a subclass instance is being built, so activation happens here only
		// for this exact class. The empty type list selects the parameterless managed constructor.
		if (getClass () == OnBoardingFragment.class)
			mono.android.TypeManager.Activate ("Weber.Droid.Views.Onboarding.OnBoardingFragment, Weber.Droid", "", this, new java.lang.Object[] {  });
	}


	public OnBoardingFragment (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == OnBoardingFragment.class)
			mono.android.TypeManager.Activate ("Weber.Droid.Views.Onboarding.OnBoardingFragment, Weber.Droid", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
	}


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

	private java.util.ArrayList refList;
}
