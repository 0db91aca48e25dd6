/*
 * Registers this fragment class with the Mono runtime when it loads and activates a managed peer
 * from each constructor; the static block and both constructors name the same managed type string.
 */
package brariria;

public class CoachmarkMyWeberFragment
	extends crc64e1069694ac1b9a34.BaseFragment_1
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	// Registers the managed counterpart with the Mono runtime.
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("Weber.Droid.Views.Coachmarks.CoachmarkMyWeberFragment, Weber.Droid", CoachmarkMyWeberFragment.class, __md_methods);
	}


	public CoachmarkMyWeberFragment ()
	{
		super ();
		// The empty parameter-type string matches the empty argument array of the no-argument
		// constructor.
		if (getClass () == CoachmarkMyWeberFragment.class)
			mono.android.TypeManager.Activate ("Weber.Droid.Views.Coachmarks.CoachmarkMyWeberFragment, Weber.Droid", "", this, new java.lang.Object[] {  });
	}


	public CoachmarkMyWeberFragment (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == CoachmarkMyWeberFragment.class)
			mono.android.TypeManager.Activate ("Weber.Droid.Views.Coachmarks.CoachmarkMyWeberFragment, Weber.Droid", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
	}

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// Each call appends, so adding the same object twice stores it twice, and a null argument
		// is stored as well.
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
