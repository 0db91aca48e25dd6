// Stand-in for the YouTube Android Player API's initialization result (not served), as ProductActivity names it.
package com.google.android.youtube.player;

/** Why a player failed to initialize. */
public enum YouTubeInitializationResult { }
