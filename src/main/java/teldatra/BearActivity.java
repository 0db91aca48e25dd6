/*
 * Activity peer that hands its lifecycle, view creation, alert display, touch and list-click
 * handling, and the callbacks of the SDK interface it implements, to managed code. Every override
 * forwards its arguments unchanged to a private native method and returns that method's result.
 * The static initializer registers all of them with the Mono runtime when the class loads. One
 * instance serves as touch listener, item-click listener and SDK callback, so events from all
 * three sources arrive on this one managed object.
 */
package teldatra;

public class BearActivity
	extends com.jalvazo.common.sdk.ui.activities.main.ArActivity
	implements
		mono.android.IGCUserPeer,
		android.view.View.OnTouchListener,
		android.widget.AdapterView.OnItemClickListener,
		com.jalvazo.common.sdk.BearCallback
{

	public static final String __md_methods;
	// Registers the native method bindings of this peer with the Mono runtime.
	static {
		// Entries for interface methods add a fourth field naming the managed invoker type for
		// that interface; entries for inherited activity methods have three fields. The two
		// showAlert entries share a name and are told apart by JNI signature, (I)V versus
		// (Ljava/lang/String;)V.
		__md_methods = 
			"n_onCreateView:(Ljava/lang/String;Landroid/content/Context;Landroid/util/AttributeSet;)Landroid/view/View;:GetOnCreateView_Ljava_lang_String_Landroid_content_Context_Landroid_util_AttributeSet_Handler\n" +
			"n_inflateContentView:()V:GetInflateContentViewHandler\n" +
			"n_openWebView:(Ljava/lang/String;)V:GetOpenWebView_Ljava_lang_String_Handler\n" +
			"n_onBackPressed:()V:GetOnBackPressedHandler\n" +
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"n_onStart:()V:GetOnStartHandler\n" +
			"n_onDestroy:()V:GetOnDestroyHandler\n" +
			"n_attachBaseContext:(Landroid/content/Context;)V:GetAttachBaseContext_Landroid_content_Context_Handler\n" +
			"n_showAlert:(I)V:GetShowAlert_IHandler\n" +
			"n_showAlert:(Ljava/lang/String;)V:GetShowAlert_Ljava_lang_String_Handler\n" +
			"n_onTouch:(Landroid/view/View;Landroid/view/MotionEvent;)Z:GetOnTouch_Landroid_view_View_Landroid_view_MotionEvent_Handler:Android.Views.View/IOnTouchListenerInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n" +
			"n_onItemClick:(Landroid/widget/AdapterView;Landroid/view/View;IJ)V:GetOnItemClick_Landroid_widget_AdapterView_Landroid_view_View_IJHandler:Android.Widget.AdapterView/IOnItemClickListenerInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n" +
			"n_onArViewInitialized:()V:GetOnArViewInitializedHandler:Com.Bear.Common.Sdk.IBearCallbackInvoker, BearSdk.Binding.Android2\n" +
			"n_onAssetClicked:(I)V:GetOnAssetClicked_IHandler:Com.Bear.Common.Sdk.IBearCallbackInvoker, BearSdk.Binding.Android2\n" +
			"n_onError:(Ljava/lang/Throwable;)V:GetOnError_Ljava_lang_Throwable_Handler:Com.Bear.Common.Sdk.IBearCallbackInvoker, BearSdk.Binding.Android2\n" +
			"n_onMarkerNotRecognized:()V:GetOnMarkerNotRecognizedHandler:Com.Bear.Common.Sdk.IBearCallbackInvoker, BearSdk.Binding.Android2\n" +
			"n_onMarkerRecognized:(ILjava/util/List;)V:GetOnMarkerRecognized_ILjava_util_List_Handler:Com.Bear.Common.Sdk.IBearCallbackInvoker, BearSdk.Binding.Android2\n" +
			"n_onMarkerWithUnsupportedAsset:()V:GetOnMarkerWithUnsupportedAssetHandler:Com.Bear.Common.Sdk.IBearCallbackInvoker, BearSdk.Binding.Android2\n" +
			"";
		mono.android.Runtime.register ("Weber.Droid.Views.BearSDK.BearActivity, Weber.Droid", BearActivity.class, __md_methods);
	}


	public BearActivity ()
	{
		super ();
		// Only a parameterless constructor is declared, matching the empty type list passed to
		// activation; subclass instances skip activation here.
		if (getClass () == BearActivity.class)
			mono.android.TypeManager.Activate ("Weber.Droid.Views.BearSDK.BearActivity, Weber.Droid", "", this, new java.lang.Object[] {  });
	}


	@Override
	public android.view.View onCreateView (java.lang.String name, android.content.Context context, android.util.AttributeSet attrs)
	{
		// Layout inflater factory hook: returning null lets inflation fall back to its default
		// handling of the named tag.
		return n_onCreateView (name, context, attrs);
	}

	private native android.view.View n_onCreateView (java.lang.String name, android.content.Context context, android.util.AttributeSet attrs);


	@Override
	public void inflateContentView ()
	{
		n_inflateContentView ();
	}

	private native void n_inflateContentView ();


	@Override
	public void openWebView (java.lang.String url)
	{
		n_openWebView (url);
	}

	private native void n_openWebView (java.lang.String url);


	@Override
	public void onBackPressed ()
	{
		n_onBackPressed ();
	}

	private native void n_onBackPressed ();


	@Override
	public void onCreate (android.os.Bundle savedInstanceState)
	{
		// No super.onCreate call is made on the Java side; the base lifecycle call is left to the
		// managed method.
		n_onCreate (savedInstanceState);
	}

	private native void n_onCreate (android.os.Bundle savedInstanceState);


	@Override
	public void onStart ()
	{
		n_onStart ();
	}

	private native void n_onStart ();


	@Override
	public void onDestroy ()
	{
		n_onDestroy ();
	}

	private native void n_onDestroy ();


	@Override
	public void attachBaseContext (android.content.Context base)
	{
		// The framework calls this after construction and before onCreate, so it is the earliest
		// of these lifecycle calls to reach managed code.
		n_attachBaseContext (base);
	}

	private native void n_attachBaseContext (android.content.Context base);


	@Override
	public void showAlert (int messageId)
	{
		n_showAlert (messageId);
	}

	private native void n_showAlert (int messageId);


	@Override
	public void showAlert (java.lang.String message)
	{
		n_showAlert (message);
	}

	private native void n_showAlert (java.lang.String message);


	@Override
	public boolean onTouch (android.view.View view, android.view.MotionEvent event)
	{
		// The boolean goes back to Android unchanged: true marks the touch event as consumed, and
		// false lets other handlers see it.
		return n_onTouch (view, event);
	}

	private native boolean n_onTouch (android.view.View view, android.view.MotionEvent event);


	@Override
	public void onItemClick (android.widget.AdapterView parent, android.view.View view, int position, long id)
	{
		n_onItemClick (parent, view, position, id);
	}

	private native void n_onItemClick (android.widget.AdapterView parent, android.view.View view, int position, long id);


	@Override
	public void onArViewInitialized ()
	{
		n_onArViewInitialized ();
	}

	private native void n_onArViewInitialized ();


	@Override
	public void onAssetClicked (int assetId)
	{
		n_onAssetClicked (assetId);
	}

	private native void n_onAssetClicked (int assetId);


	@Override
	public void onError (java.lang.Throwable error)
	{
		n_onError (error);
	}

	private native void n_onError (java.lang.Throwable error);


	@Override
	public void onMarkerNotRecognized ()
	{
		n_onMarkerNotRecognized ();
	}

	private native void n_onMarkerNotRecognized ();


	@Override
	public void onMarkerRecognized (int markerId, java.util.List assets)
	{
		// assets is passed as a raw java.util.List, with no element type checked on this side.
		n_onMarkerRecognized (markerId, assets);
	}

	private native void n_onMarkerRecognized (int markerId, java.util.List assets);


	@Override
	public void onMarkerWithUnsupportedAsset ()
	{
		n_onMarkerWithUnsupportedAsset ();
	}

	private native void n_onMarkerWithUnsupportedAsset ();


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

	/**
	 * Keeps Java objects reachable while this peer lives; it grows on each monodroidAddReference
	 * call, duplicates included, until cleared.
	 */
	private java.util.ArrayList refList;
}
