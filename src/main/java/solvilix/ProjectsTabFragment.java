/*
 * Registers this tab fragment with the Mono runtime when the class loads and activates its managed
 * peer from either constructor. It overrides no fragment callbacks, binds no native methods and
 * holds runtime-supplied objects in a list.
 */
package solvilix;

public class ProjectsTabFragment
	extends crc64e1069694ac1b9a34.BaseFragment_1
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	// Registers the managed counterpart with the Mono runtime.
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("Weber.Droid.Views.MainPage.ProjectsTabFragment, Weber.Droid", ProjectsTabFragment.class, __md_methods);
	}


	public ProjectsTabFragment ()
	{
		super ();
		if (getClass () == ProjectsTabFragment.class)
			mono.android.TypeManager.Activate ("Weber.Droid.Views.MainPage.ProjectsTabFragment, Weber.Droid", "", this, new java.lang.Object[] {  });
	}


	public ProjectsTabFragment (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == ProjectsTabFragment.class)
			mono.android.TypeManager.Activate ("Weber.Droid.Views.MainPage.ProjectsTabFragment, Weber.Droid", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
	}

	/**
	 * Holds strong references, so every object added stays reachable while this fragment is; it
	 * stays null until the first add.
	 */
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
		// Does nothing before any add.
		if (refList != null)
			refList.clear ();
	}
}
