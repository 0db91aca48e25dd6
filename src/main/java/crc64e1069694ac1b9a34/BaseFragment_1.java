/*
 * Java peer of a managed fragment type. The static block registers the class with the Mono
 * runtime. Each constructor builds the Fragment and then, only for an instance of exactly this
 * class, asks TypeManager to activate the managed side with the matching constructor signature.
 */
package crc64e1069694ac1b9a34;

/**
 * Generic base peer of the app's fragments. It binds no native methods: everything it does not
 * override is left to androidx.fragment.app.Fragment.
 */
public abstract class BaseFragment_1
	extends androidx.fragment.app.Fragment
	implements
		mono.android.IGCUserPeer
{

	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("Weber.Droid.Views.Base.Fragments.BaseFragment`1, Weber.Droid", BaseFragment_1.class, __md_methods);
	}


	public BaseFragment_1 ()
	{
		super ();
		// For a subclass instance getClass differs, so activation is left out here.
		if (getClass () == BaseFragment_1.class)
			mono.android.TypeManager.Activate ("Weber.Droid.Views.Base.Fragments.BaseFragment`1, Weber.Droid", "", this, new java.lang.Object[] {  });
	}


	public BaseFragment_1 (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == BaseFragment_1.class)
			mono.android.TypeManager.Activate ("Weber.Droid.Views.Base.Fragments.BaseFragment`1, Weber.Droid", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
	}

	/**
	 * Created on the first add, it holds strong references so the added objects stay reachable
	 * while this peer is.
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
		if (refList != null)
			refList.clear ();
	}
}
