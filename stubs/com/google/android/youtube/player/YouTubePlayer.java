// Stand-in for the YouTube Android Player API's player (not served): the nested types ProductActivity names.
package com.google.android.youtube.player;

public interface YouTubePlayer {
	/** What initializes a player. */
	interface Provider { }

	/** Why playback failed. */
	enum ErrorReason { }

	interface OnInitializedListener {
		void onInitializationSuccess (Provider provider, YouTubePlayer player, boolean wasRestored);

		void onInitializationFailure (Provider provider, YouTubeInitializationResult result);
	}

	interface PlayerStateChangeListener {
		void onLoading ();

		void onLoaded (String videoId);

		void onAdStarted ();

		void onVideoStarted ();

		void onVideoEnded ();

		void onError (ErrorReason reason);
	}
}
