/*
 * Registers this tab fragment with the Mono runtime and routes view creation to managed code.
 * Android calls onCreateView, which forwards all three arguments to the native n_onCreateView that
 * the registration string binds, while the constructors activate the managed peer and the
 * reference list holds objects the runtime attaches.
 */
package solvilix;

public class AssistanceTabFragment
	extends crc64e1069694ac1b9a34.BaseFragment_1
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	// Registers the managed counterpart and its native method bindings with the Mono runtime.
	static {
		// Each newline-terminated entry has three colon-separated fields: the native method name,
		// its JNI signature and a handler name; the trailing empty string closes the list.
		__md_methods = 
			"n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\n" +
			"";
		mono.android.Runtime.register ("Weber.Droid.Views.MainPage.AssistanceTabFragment, Weber.Droid", AssistanceTabFragment.class, __md_methods);
	}


	public AssistanceTabFragment ()
	{
		super ();
		if (getClass () == AssistanceTabFragment.class)
			mono.android.TypeManager.Activate ("Weber.Droid.Views.MainPage.AssistanceTabFragment, Weber.Droid", "", this, new java.lang.Object[] {  });
	}


	public AssistanceTabFragment (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == AssistanceTabFragment.class)
			mono.android.TypeManager.Activate ("Weber.Droid.Views.MainPage.AssistanceTabFragment, Weber.Droid", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
	}

	@Override
	public android.view.View onCreateView (android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState)
	{
		// The view comes straight from the native call, with no handling on the Java side.
		return n_onCreateView (inflater, container, savedInstanceState);
	}

	private native android.view.View n_onCreateView (android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState);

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
