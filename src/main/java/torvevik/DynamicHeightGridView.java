/*
 * Grid view peer whose measuring is done by managed code. Its two constructors match the ones
 * Android uses when inflating a view from XML, with attributes and with a default style attribute.
 */
package torvevik;

public class DynamicHeightGridView
	extends mvvmcross.platforms.android.binding.views.MvxGridView
	implements
		mono.android.IGCUserPeer
{

	public static final String __md_methods;
	// Registers the native method bindings of this peer with the Mono runtime.
	static {
		__md_methods = 
			"n_onMeasure:(II)V:GetOnMeasure_IIHandler\n" +
			"";
		mono.android.Runtime.register ("Weber.Droid.Views.UserControls.DynamicHeightGridView, Weber.Droid", DynamicHeightGridView.class, __md_methods);
	}


	public DynamicHeightGridView (android.content.Context context, android.util.AttributeSet attrs)
	{
		super (context, attrs);
		// Managed parameter types are listed in argument order, separated by ':'; subclass
		// instances skip activation here.
		if (getClass () == DynamicHeightGridView.class)
			mono.android.TypeManager.Activate ("Weber.Droid.Views.UserControls.DynamicHeightGridView, Weber.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { context, attrs });
	}


	public DynamicHeightGridView (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr)
	{
		super (context, attrs, defStyleAttr);
		if (getClass () == DynamicHeightGridView.class)
			mono.android.TypeManager.Activate ("Weber.Droid.Views.UserControls.DynamicHeightGridView, Weber.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new java.lang.Object[] { context, attrs, defStyleAttr });
	}


	@Override
	public void onMeasure (int widthMeasureSpec, int heightMeasureSpec)
	{
		// Both specs are packed int values (mode plus size, read with View.MeasureSpec). The
		// managed side must call setMeasuredDimension, since Android's measure throws
		// IllegalStateException otherwise.
		n_onMeasure (widthMeasureSpec, heightMeasureSpec);
	}

	private native void n_onMeasure (int widthMeasureSpec, int heightMeasureSpec);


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
