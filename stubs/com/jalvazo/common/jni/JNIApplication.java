package com.jalvazo.common.jni;

import com.jalvazo.common.internal.vuforia.abs.IJniHandler;

/**
 * Stand-in for the SDK's native AR engine (its JNI entry points). The engine library is not to be had;
 * this plain object only keeps the state the calls set, so the SDK's code can run.
 */
public final class JNIApplication {

    public static boolean created;
    public static boolean resumed;
    public static boolean recognitionRunning;
    public static boolean flashEnabled;
    public static boolean continuousFocus = true;
    public static int clearCount;
    /** Where the engine sends its recognition events and user actions. */
    public static IJniHandler jniHandler;

    private JNIApplication() { }

    public static void setJniHandler(IJniHandler handler) { jniHandler = handler; }

    public static void onCreate() { created = true; }

    public static void onResume() { resumed = true; }

    public static void onPause() { resumed = false; }

    public static void onDestroy() { created = false; }

    public static void startRecognition() { recognitionRunning = true; }

    public static void stopRecognition() { recognitionRunning = false; }

    public static void clear() { clearCount++; }

    public static void enableFlash() { flashEnabled = true; }

    public static void disableFlash() { flashEnabled = false; }

    public static void triggerFocus() { continuousFocus = false; }

    public static void enableContinuousFocus() { continuousFocus = true; }
}
