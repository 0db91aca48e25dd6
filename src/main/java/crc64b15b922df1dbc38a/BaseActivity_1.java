/*
 * Java side of a managed Mono for Android activity built on AppCompatActivity: loading the class
 * registers the managed type with the runtime, constructing this exact class asks TypeManager to
 * build the managed instance, and the reference list holds objects passed to
 * monodroidAddReference.
 */
package crc64b15b922df1dbc38a;

/**
 * Generic base peer of the app's activities. It binds no native methods: everything it does not
 * override is left to androidx.appcompat.app.AppCompatActivity.
 */
public abstract class BaseActivity_1
	extends androidx.appcompat.app.AppCompatActivity
	implements
		mono.android.IGCUserPeer
{

	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("Weber.Droid.Views.Base.BaseActivity`1, Weber.Droid", BaseActivity_1.class, __md_methods);
	}


	public BaseActivity_1 ()
	{
		super ();
		// A subclass instance fails this check and skips activation here.
		if (getClass () == BaseActivity_1.class)
			mono.android.TypeManager.Activate ("Weber.Droid.Views.Base.BaseActivity`1, Weber.Droid", "", this, new java.lang.Object[] {  });
	}


	public BaseActivity_1 (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == BaseActivity_1.class)
			mono.android.TypeManager.Activate ("Weber.Droid.Views.Base.BaseActivity`1, Weber.Droid", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
	}

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is made on first use; clearing empties it but keeps it for reuse.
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
