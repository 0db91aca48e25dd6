/*
 * A DialogFragment base whose Java instances pair with a managed Mono class: the static block
 * registers that class with mono.android.Runtime when this class loads, and the constructors ask
 * TypeManager to activate the managed side, passing the layout id in the one-argument form.
 */
package crc64e1069694ac1b9a34;

/**
 * Generic base peer of the app's dialog fragments. It binds no native methods: everything it does not
 * override is left to androidx.fragment.app.DialogFragment.
 */
public abstract class BaseDialogFragment_1
	extends androidx.fragment.app.DialogFragment
	implements
		mono.android.IGCUserPeer
{

	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("Weber.Droid.Views.Base.Fragments.BaseDialogFragment`1, Weber.Droid", BaseDialogFragment_1.class, __md_methods);
	}


	public BaseDialogFragment_1 ()
	{
		super ();
		// Runs only when the runtime class is exactly this one, never for a subclass instance.
		if (getClass () == BaseDialogFragment_1.class)
			mono.android.TypeManager.Activate ("Weber.Droid.Views.Base.Fragments.BaseDialogFragment`1, Weber.Droid", "", this, new java.lang.Object[] {  });
	}


	public BaseDialogFragment_1 (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == BaseDialogFragment_1.class)
			mono.android.TypeManager.Activate ("Weber.Droid.Views.Base.Fragments.BaseDialogFragment`1, Weber.Droid", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
	}

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// Created lazily; monodroidClearReferences empties it but keeps the list.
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
