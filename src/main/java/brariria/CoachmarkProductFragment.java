/*
 * Makes this fragment class usable from the Mono runtime: its static block registers it with no
 * native method bindings, its constructors activate the managed peer, and it stores references
 * handed to it through the collector peer interface.
 */
package brariria;

public class CoachmarkProductFragment
	extends crc64e1069694ac1b9a34.BaseFragment_1
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	// Registers the managed counterpart with the Mono runtime.
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("Weber.Droid.Views.Coachmarks.CoachmarkProductFragment, Weber.Droid", CoachmarkProductFragment.class, __md_methods);
	}


	public CoachmarkProductFragment ()
	{
		super ();
		if (getClass () == CoachmarkProductFragment.class)
			mono.android.TypeManager.Activate ("Weber.Droid.Views.Coachmarks.CoachmarkProductFragment, Weber.Droid", "", this, new java.lang.Object[] {  });
	}


	public CoachmarkProductFragment (int contentLayoutId)
	{
		super (contentLayoutId);
		// For example, new CoachmarkProductFragment(5) passes 5 to the base class and, when the
		// instance is not a subclass, activates the peer with the Int32 signature and the boxed 5.
		if (getClass () == CoachmarkProductFragment.class)
			mono.android.TypeManager.Activate ("Weber.Droid.Views.Coachmarks.CoachmarkProductFragment, Weber.Droid", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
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
