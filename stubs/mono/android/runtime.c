/* Part of the stand-in for Xamarin.Android's runtime (see Runtime.java): binds the peers' n_* natives to
   trampolines that box their arguments and call Runtime.invoke. One trampoline per shape the peers use. */
#include <jni.h>
#include <stdarg.h>
#include <string.h>

/* One copy of this library per class loader, so these are per Robolectric sandbox. */
static jclass runtime, object, integer, long_, boolean_;
static jmethodID invoke, int_of, long_of, bool_of, int_value, bool_value;

/* Boxes the arguments named by kinds ('L' object, 'I' int, 'J' long, 'Z' boolean) and calls Runtime.invoke. */
static jobject up (JNIEnv *e, jobject self, const char *kinds, ...)
{
	int n = strlen (kinds);
	jobjectArray a = (*e)->NewObjectArray (e, n, object, NULL);
	va_list ap;
	va_start (ap, kinds);
	for (int i = 0; a && i < n; i++) {
		jobject o;
		switch (kinds[i]) {
		case 'I': o = (*e)->CallStaticObjectMethod (e, integer, int_of, va_arg (ap, jint)); break;
		case 'J': o = (*e)->CallStaticObjectMethod (e, long_, long_of, va_arg (ap, jlong)); break;
		case 'Z': o = (*e)->CallStaticObjectMethod (e, boolean_, bool_of, va_arg (ap, int)); break;
		default: o = va_arg (ap, jobject);
		}
		if ((*e)->ExceptionCheck (e))
			a = NULL;
		else
			(*e)->SetObjectArrayElement (e, a, i, o);
	}
	va_end (ap);
	jobject r = a ? (*e)->CallStaticObjectMethod (e, runtime, invoke, self, a) : NULL;
	return (*e)->ExceptionCheck (e) ? NULL : r;
}

/* A null result means a pending exception: the JVM throws it when the native returns. */
static jboolean z (JNIEnv *e, jobject r) { return r ? (*e)->CallBooleanMethod (e, r, bool_value) : JNI_FALSE; }
static jint i (JNIEnv *e, jobject r) { return r ? (*e)->CallIntMethod (e, r, int_value) : 0; }

typedef jobject O;
static void v_ (JNIEnv *e, O s) { up (e, s, ""); }
static void v_L (JNIEnv *e, O s, O a) { up (e, s, "L", a); }
static void v_LL (JNIEnv *e, O s, O a, O b) { up (e, s, "LL", a, b); }
static void v_LLZ (JNIEnv *e, O s, O a, O b, jboolean c) { up (e, s, "LLZ", a, b, c); }
static void v_I (JNIEnv *e, O s, jint a) { up (e, s, "I", a); }
static void v_II (JNIEnv *e, O s, jint a, jint b) { up (e, s, "II", a, b); }
static void v_IL (JNIEnv *e, O s, jint a, O b) { up (e, s, "IL", a, b); }
static void v_LLIJ (JNIEnv *e, O s, O a, O b, jint c, jlong d) { up (e, s, "LLIJ", a, b, c, d); }
static jboolean z_L (JNIEnv *e, O s, O a) { return z (e, up (e, s, "L", a)); }
static jboolean z_LL (JNIEnv *e, O s, O a, O b) { return z (e, up (e, s, "LL", a, b)); }
static jboolean z_IL (JNIEnv *e, O s, jint a, O b) { return z (e, up (e, s, "IL", a, b)); }
static jint i_ (JNIEnv *e, O s) { return i (e, up (e, s, "")); }
static O l_LLL (JNIEnv *e, O s, O a, O b, O c) { return up (e, s, "LLL", a, b, c); }
static O l_ILL (JNIEnv *e, O s, jint a, O b, O c) { return up (e, s, "ILL", a, b, c); }

/* Shape: the return kind, then the argument kinds. */
static const struct { const char *shape; void *fn; } trampolines[] = {
	{ "V", v_ }, { "VL", v_L }, { "VLL", v_LL }, { "VLLZ", v_LLZ }, { "VI", v_I }, { "VII", v_II },
	{ "VIL", v_IL }, { "VLLIJ", v_LLIJ }, { "ZL", z_L }, { "ZLL", z_LL }, { "ZIL", z_IL }, { "I", i_ },
	{ "LLLL", l_LLL }, { "LILL", l_ILL },
};

static jclass global (JNIEnv *e, const char *name) { return (*e)->NewGlobalRef (e, (*e)->FindClass (e, name)); }

JNIEXPORT jboolean JNICALL Java_mono_android_Runtime_bind (JNIEnv *e, jclass rt, jclass c, jstring name, jstring sig, jstring shape)
{
	if (!runtime) {
		runtime = (*e)->NewGlobalRef (e, rt);
		invoke = (*e)->GetStaticMethodID (e, rt, "invoke", "(Ljava/lang/Object;[Ljava/lang/Object;)Ljava/lang/Object;");
		object = global (e, "java/lang/Object");
		integer = global (e, "java/lang/Integer");
		long_ = global (e, "java/lang/Long");
		boolean_ = global (e, "java/lang/Boolean");
		int_of = (*e)->GetStaticMethodID (e, integer, "valueOf", "(I)Ljava/lang/Integer;");
		long_of = (*e)->GetStaticMethodID (e, long_, "valueOf", "(J)Ljava/lang/Long;");
		bool_of = (*e)->GetStaticMethodID (e, boolean_, "valueOf", "(Z)Ljava/lang/Boolean;");
		int_value = (*e)->GetMethodID (e, integer, "intValue", "()I");
		bool_value = (*e)->GetMethodID (e, boolean_, "booleanValue", "()Z");
	}
	const char *k = (*e)->GetStringUTFChars (e, shape, NULL);
	void *fn = NULL;
	for (size_t t = 0; t < sizeof trampolines / sizeof *trampolines; t++)
		if (!strcmp (trampolines[t].shape, k))
			fn = trampolines[t].fn;
	(*e)->ReleaseStringUTFChars (e, shape, k);
	if (!fn)
		return JNI_FALSE;
	const char *n = (*e)->GetStringUTFChars (e, name, NULL);
	const char *s = (*e)->GetStringUTFChars (e, sig, NULL);
	JNINativeMethod m = { (char *) n, (char *) s, fn };
	jint r = (*e)->RegisterNatives (e, c, &m, 1);
	(*e)->ReleaseStringUTFChars (e, name, n);
	(*e)->ReleaseStringUTFChars (e, sig, s);
	return r == JNI_OK;
}
