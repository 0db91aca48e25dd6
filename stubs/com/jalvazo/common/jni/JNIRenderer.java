package com.jalvazo.common.jni;

/**
 * Stand-in for the SDK's native renderer (JNI). It draws nothing; it keeps the surface it was given.
 */
public final class JNIRenderer {

    public static int rotation;
    public static int width;
    public static int height;
    public static int framesDrawn;

    private JNIRenderer() { }

    public static void onGlSurfaceChanged(int rotation, int width, int height) {
        JNIRenderer.rotation = rotation;
        JNIRenderer.width = width;
        JNIRenderer.height = height;
    }

    public static void onGlDrawFrame() { framesDrawn++; }
}
