/*
 * Backs an activity that also listens to a YouTube Android Player. Every lifecycle, key,
 * view-inflation and player callback below is forwarded unchanged to a matching native method,
 * whose managed implementation the Mono Android runtime binds from the table registered at class
 * load. Constructors activate the managed peer only for exact instances, and refList keeps objects
 * reachable for that peer until it is cleared.
 */
package belvetix;

public class ProductActivity
	extends crc64b15b922df1dbc38a.BaseActivity_1
	implements
		mono.android.IGCUserPeer,
		com.google.android.youtube.player.YouTubePlayer.OnInitializedListener,
		com.google.android.youtube.player.YouTubePlayer.PlayerStateChangeListener
{
	/**
	 * Entries ending in an invoker type name belong to the two YouTube listener interfaces; the
	 * others override activity methods, and each matches a native declaration below by name and
	 * JNI signature.
	 */
	public static final String __md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"n_onCreateView:(Ljava/lang/String;Landroid/content/Context;Landroid/util/AttributeSet;)Landroid/view/View;:GetOnCreateView_Ljava_lang_String_Landroid_content_Context_Landroid_util_AttributeSet_Handler\n" +
			"n_onStart:()V:GetOnStartHandler\n" +
			"n_onStop:()V:GetOnStopHandler\n" +
			"n_onKeyDown:(ILandroid/view/KeyEvent;)Z:GetOnKeyDown_ILandroid_view_KeyEvent_Handler\n" +
			"n_onInitializationFailure:(Lcom/google/android/youtube/player/YouTubePlayer$Provider;Lcom/google/android/youtube/player/YouTubeInitializationResult;)V:GetOnInitializationFailure_Lcom_google_android_youtube_player_YouTubePlayer_Provider_Lcom_google_android_youtube_player_YouTubeInitializationResult_Handler:YouTube.Player.IYouTubePlayerOnInitializedListenerInvoker, YouTube.Player.Android\n" +
			"n_onInitializationSuccess:(Lcom/google/android/youtube/player/YouTubePlayer$Provider;Lcom/google/android/youtube/player/YouTubePlayer;Z)V:GetOnInitializationSuccess_Lcom_google_android_youtube_player_YouTubePlayer_Provider_Lcom_google_android_youtube_player_YouTubePlayer_ZHandler:YouTube.Player.IYouTubePlayerOnInitializedListenerInvoker, YouTube.Player.Android\n" +
			"n_onAdStarted:()V:GetOnAdStartedHandler:YouTube.Player.IYouTubePlayerPlayerStateChangeListenerInvoker, YouTube.Player.Android\n" +
			"n_onError:(Lcom/google/android/youtube/player/YouTubePlayer$ErrorReason;)V:GetOnError_Lcom_google_android_youtube_player_YouTubePlayer_ErrorReason_Handler:YouTube.Player.IYouTubePlayerPlayerStateChangeListenerInvoker, YouTube.Player.Android\n" +
			"n_onLoaded:(Ljava/lang/String;)V:GetOnLoaded_Ljava_lang_String_Handler:YouTube.Player.IYouTubePlayerPlayerStateChangeListenerInvoker, YouTube.Player.Android\n" +
			"n_onLoading:()V:GetOnLoadingHandler:YouTube.Player.IYouTubePlayerPlayerStateChangeListenerInvoker, YouTube.Player.Android\n" +
			"n_onVideoEnded:()V:GetOnVideoEndedHandler:YouTube.Player.IYouTubePlayerPlayerStateChangeListenerInvoker, YouTube.Player.Android\n" +
			"n_onVideoStarted:()V:GetOnVideoStartedHandler:YouTube.Player.IYouTubePlayerPlayerStateChangeListenerInvoker, YouTube.Player.Android\n" +
			"";
	static {
		// Runs once at class load, so the native methods are bound before any callback can reach
		// them.
		mono.android.Runtime.register ("Weber.Droid.Views.Product.ProductActivity, Weber.Droid", ProductActivity.class, __md_methods);
	}


	public ProductActivity ()
	{
		super ();
		if (getClass () == ProductActivity.class)
			mono.android.TypeManager.Activate ("Weber.Droid.Views.Product.ProductActivity, Weber.Droid", "", this, new java.lang.Object[] {  });
	}


	public ProductActivity (int contentLayoutId)
	{
		super (contentLayoutId);
		// Activation passes contentLayoutId to the managed constructor that takes one Int32;
		// subclasses skip this and activate their own type.
		if (getClass () == ProductActivity.class)
			mono.android.TypeManager.Activate ("Weber.Droid.Views.Product.ProductActivity, Weber.Droid", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
	}


	@Override
	public void onCreate (android.os.Bundle savedInstanceState)
	{
		n_onCreate (savedInstanceState);
	}

	private native void n_onCreate (android.os.Bundle savedInstanceState);


	@Override
	public android.view.View onCreateView (java.lang.String name, android.content.Context context, android.util.AttributeSet attrs)
	{
		// Under the LayoutInflater.Factory contract, a null result makes the inflater create the
		// view itself, so the managed handler decides which tag names it builds.
		return n_onCreateView (name, context, attrs);
	}

	private native android.view.View n_onCreateView (java.lang.String name, android.content.Context context, android.util.AttributeSet attrs);


	@Override
	public void onStart ()
	{
		// The Java side makes no super call; whatever the base class does on start runs only
		// through the managed handler, and the same holds for onStop.
		n_onStart ();
	}

	private native void n_onStart ();


	@Override
	public void onStop ()
	{
		n_onStop ();
	}

	private native void n_onStop ();


	@Override
	public boolean onKeyDown (int keyCode, android.view.KeyEvent event)
	{
		// The returned boolean tells Android whether the key event was handled; true stops further
		// dispatch of that event.
		return n_onKeyDown (keyCode, event);
	}

	private native boolean n_onKeyDown (int keyCode, android.view.KeyEvent event);


	@Override
	public void onInitializationFailure (com.google.android.youtube.player.YouTubePlayer.Provider provider, com.google.android.youtube.player.YouTubeInitializationResult result)
	{
		// The player reports a failed setup here with the provider and the result describing it;
		// nothing is retried on the Java side.
		n_onInitializationFailure (provider, result);
	}

	private native void n_onInitializationFailure (com.google.android.youtube.player.YouTubePlayer.Provider provider, com.google.android.youtube.player.YouTubeInitializationResult result);


	@Override
	public void onInitializationSuccess (com.google.android.youtube.player.YouTubePlayer.Provider provider, com.google.android.youtube.player.YouTubePlayer player, boolean wasRestored)
	{
		// wasRestored is passed unchanged, letting the managed handler tell a player restored from
		// saved state from a fresh one.
		n_onInitializationSuccess (provider, player, wasRestored);
	}

	private native void n_onInitializationSuccess (com.google.android.youtube.player.YouTubePlayer.Provider provider, com.google.android.youtube.player.YouTubePlayer player, boolean wasRestored);


	@Override
	public void onAdStarted ()
	{
		n_onAdStarted ();
	}

	private native void n_onAdStarted ();


	@Override
	public void onError (com.google.android.youtube.player.YouTubePlayer.ErrorReason reason)
	{
		// Player errors arrive as an ErrorReason value and go straight to managed code.
		n_onError (reason);
	}

	private native void n_onError (com.google.android.youtube.player.YouTubePlayer.ErrorReason reason);


	@Override
	public void onLoaded (java.lang.String videoId)
	{
		// videoId names the video that finished loading, as the player gives it.
		n_onLoaded (videoId);
	}

	private native void n_onLoaded (java.lang.String videoId);


	@Override
	public void onLoading ()
	{
		n_onLoading ();
	}

	private native void n_onLoading ();


	@Override
	public void onVideoEnded ()
	{
		// onLoading, onLoaded, onVideoStarted, onVideoEnded and onAdStarted carry no logic here;
		// their order comes from the player, not from this class.
		n_onVideoEnded ();
	}

	private native void n_onVideoEnded ();


	@Override
	public void onVideoStarted ()
	{
		n_onVideoStarted ();
	}

	private native void n_onVideoStarted ();

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		// Every call appends, including null and repeated objects, so the list only grows until it
		// is cleared.
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
