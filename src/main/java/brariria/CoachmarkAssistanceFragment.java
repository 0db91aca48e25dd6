/*
 * Links this fragment class to a managed counterpart run by the Mono runtime. The static block
 * registers the class once when it loads, each constructor then activates a matching managed peer,
 * and the two reference methods let the runtime pin objects to the instance.
 */
package brariria;

public class CoachmarkAssistanceFragment
	extends crc64e1069694ac1b9a34.BaseFragment_1
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	// Registers the managed counterpart with the Mono runtime.
	static {
		// The empty string means no methods of this class are routed to native code.
		__md_methods = 
			"";
		mono.android.Runtime.register ("Weber.Droid.Views.Coachmarks.CoachmarkAssistanceFragment, Weber.Droid", CoachmarkAssistanceFragment.class, __md_methods);
	}


	public CoachmarkAssistanceFragment ()
	{
		super ();
		if (getClass () == CoachmarkAssistanceFragment.class)
			mono.android.TypeManager.Activate ("Weber.Droid.Views.Coachmarks.CoachmarkAssistanceFragment, Weber.Droid", "", this, new java.lang.Object[] {  });
	}


	public CoachmarkAssistanceFragment (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == CoachmarkAssistanceFragment.class)
			mono.android.TypeManager.Activate ("Weber.Droid.Views.Coachmarks.CoachmarkAssistanceFragment, Weber.Droid", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
	}

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created only on first use.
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
