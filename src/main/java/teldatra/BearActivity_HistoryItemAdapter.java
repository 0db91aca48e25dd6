/*
 * List adapter peer whose item count and row views both come from managed code. Because getCount
 * and getView are overridden, the rows shown depend on the managed implementation rather than on
 * ArrayAdapter's own handling of its stored items. That includes any list passed to the
 * four-argument constructor.
 */
package teldatra;

public class BearActivity_HistoryItemAdapter
	extends android.widget.ArrayAdapter
	implements
		mono.android.IGCUserPeer
{

	public static final String __md_methods;
	// Registers the native method bindings of this peer with the Mono runtime.
	static {
		__md_methods = 
			"n_getCount:()I:GetGetCountHandler\n" +
			"n_getView:(ILandroid/view/View;Landroid/view/ViewGroup;)Landroid/view/View;:GetGetView_ILandroid_view_View_Landroid_view_ViewGroup_Handler\n" +
			"";
		// The '+' in the managed name marks a type nested inside the activity type; the Java class
		// name uses an underscore in its place.
		mono.android.Runtime.register ("Weber.Droid.Views.BearSDK.BearActivity+HistoryItemAdapter, Weber.Droid", BearActivity_HistoryItemAdapter.class, __md_methods);
	}


	public BearActivity_HistoryItemAdapter (android.content.Context context, int resource)
	{
		super (context, resource);
		if (getClass () == BearActivity_HistoryItemAdapter.class)
			mono.android.TypeManager.Activate ("Weber.Droid.Views.BearSDK.BearActivity+HistoryItemAdapter, Weber.Droid", "Android.Content.Context, Mono.Android:System.Int32, mscorlib", this, new java.lang.Object[] { context, resource });
	}


	public BearActivity_HistoryItemAdapter (android.content.Context context, int resource, int textViewResourceId, java.util.List objects)
	{
		super (context, resource, textViewResourceId, objects);
		// Managed parameter types are joined by ':' in argument order, so the four entries here
		// match context, resource, textViewResourceId and objects, with objects mapped to a
		// generic IList.
		if (getClass () == BearActivity_HistoryItemAdapter.class)
			mono.android.TypeManager.Activate ("Weber.Droid.Views.BearSDK.BearActivity+HistoryItemAdapter, Weber.Droid", "Android.Content.Context, Mono.Android:System.Int32, mscorlib:System.Int32, mscorlib:System.Collections.Generic.IList`1<T>, mscorlib", this, new java.lang.Object[] { context, resource, textViewResourceId, objects });
	}


	@Override
	public int getCount ()
	{
		return n_getCount ();
	}

	private native int n_getCount ();


	@Override
	public android.view.View getView (int position, android.view.View convertView, android.view.ViewGroup parent)
	{
		// convertView may be a recycled row to reuse or null, as ArrayAdapter's contract allows;
		// both are passed through as received.
		return n_getView (position, convertView, parent);
	}

	private native android.view.View n_getView (int position, android.view.View convertView, android.view.ViewGroup parent);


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

	private java.util.ArrayList refList;
}
