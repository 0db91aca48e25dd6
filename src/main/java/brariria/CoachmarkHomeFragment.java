/*
 * Binds this fragment class to a managed peer under the Mono runtime: loading the class registers
 * it, each constructor activates the peer, and a list made on first use keeps objects the runtime
 * hands over reachable for as long as this instance is.
 */
package brariria;

public class CoachmarkHomeFragment
	extends crc64e1069694ac1b9a34.BaseFragment_1
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	// Registers the managed counterpart with the Mono runtime.
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("Weber.Droid.Views.Coachmarks.CoachmarkHomeFragment, Weber.Droid", CoachmarkHomeFragment.class, __md_methods);
	}


	public CoachmarkHomeFragment ()
	{
		super ();
		// This compares exact classes, so for an instance of a subclass the activation is skipped
		// here.
		if (getClass () == CoachmarkHomeFragment.class)
			mono.android.TypeManager.Activate ("Weber.Droid.Views.Coachmarks.CoachmarkHomeFragment, Weber.Droid", "", this, new java.lang.Object[] {  });
	}


	public CoachmarkHomeFragment (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == CoachmarkHomeFragment.class)
			mono.android.TypeManager.Activate ("Weber.Droid.Views.Coachmarks.CoachmarkHomeFragment, Weber.Droid", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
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
