package com.vuforia;

/**
 * Stand-in for the Vuforia engine's GL entry points that the SDK's renderer calls. It renders nothing.
 */
public final class Vuforia {

    public static int surfaceWidth;
    public static int surfaceHeight;

    private Vuforia() { }

    public static void onSurfaceCreated() { }

    public static void onSurfaceChanged(int width, int height) {
        surfaceWidth = width;
        surfaceHeight = height;
    }
}
