/*
 * Binds an activity to its managed counterpart. Each constructor activates the managed object, and
 * onResume goes straight to managed code through a native method registered when the class loads.
 */
package drarotro;

public class OnboardingActivity
	extends crc64b15b922df1dbc38a.BaseActivity_1
	implements
		mono.android.IGCUserPeer
{

	public static final String __md_methods;
	// Registers the native method bindings of this peer with the Mono runtime.
	static {
		__md_methods = 
			"n_onResume:()V:GetOnResumeHandler\n" +
			"";
		mono.android.Runtime.register ("Weber.Droid.Views.Onboarding.OnboardingActivity, Weber.Droid", OnboardingActivity.class, __md_methods);
	}


	public OnboardingActivity ()
	{
		super ();
		if (getClass () == OnboardingActivity.class)
			mono.android.TypeManager.Activate ("Weber.Droid.Views.Onboarding.OnboardingActivity, Weber.Droid", "", this, new java.lang.Object[] {  });
	}


	public OnboardingActivity (int contentLayoutId)
	{
		super (contentLayoutId);
		// The type list "System.Int32, mscorlib" names the managed constructor that takes one int,
		// matching the single contentLayoutId argument; subclass instances skip this call.
		if (getClass () == OnboardingActivity.class)
			mono.android.TypeManager.Activate ("Weber.Droid.Views.Onboarding.OnboardingActivity, Weber.Droid", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
	}


	@Override
	public void onResume ()
	{
		n_onResume ();
	}

	private native void n_onResume ();


	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		// The list holds strong references only; duplicates and repeated adds are kept until
		// monodroidClearReferences runs.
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
