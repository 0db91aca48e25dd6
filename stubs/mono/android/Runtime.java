// Stand-in for Xamarin.Android's mono.android.Runtime. No managed code runs here: register binds each n_* native of
// a peer (JNI RegisterNatives in runtime.c) to a C trampoline that calls invoke, which takes the managed peer's place
// with base behaviour: an override calls the superclass method, an interface method does nothing.
package mono.android;

import java.io.IOException;
import java.io.InputStream;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

public final class Runtime {
	static {
		// A JVM loads one library file in one class loader only, and Robolectric may make several: copy it per loader.
		try (InputStream in = Runtime.class.getResourceAsStream ("/libmonoruntime.so")) {
			if (in == null)
				throw new UnsatisfiedLinkError ("libmonoruntime.so not on the class path");
			Path tmp = Files.createTempFile ("monoruntime", ".so");
			tmp.toFile ().deleteOnExit ();
			Files.copy (in, tmp, StandardCopyOption.REPLACE_EXISTING);
			System.load (tmp.toString ());
		} catch (IOException e) {
			throw new ExceptionInInitializerError (e);
		}
	}

	private static final StackWalker WALKER = StackWalker.getInstance (StackWalker.Option.RETAIN_CLASS_REFERENCE);

	private Runtime () { }

	/** Binds each "n_name:(sig)ret:handler[:invoker]" line of methods to the trampoline of its shape. */
	public static void register (String managedType, Class<?> c, String methods)
	{
		for (String line : methods.split ("\n")) {
			if (line.isEmpty ())
				continue;
			String[] f = line.split (":");
			if (!bind (c, f[0], f[1], shape (f[1])))
				throw new UnsatisfiedLinkError (managedType + ": cannot bind " + f[0] + f[1]);
		}
	}

	/** The return kind, then each argument's: "(Landroid/view/View;IJ)Z" gives "ZLIJ"; arrays are objects. */
	static String shape (String sig)
	{
		String s = sig.replaceAll ("L[^;]*;", "L").replaceAll ("\\[+.", "L");
		return s.substring (s.indexOf (')') + 1) + s.substring (1, s.indexOf (')'));
	}

	private static native boolean bind (Class<?> c, String name, String sig, String shape);

	/** Called by the trampolines with the native's boxed arguments. */
	static Object invoke (Object self, Object[] args) throws Throwable
	{
		StackWalker.StackFrame f = WALKER.walk (s -> s.filter (StackWalker.StackFrame::isNativeMethod).findFirst ()).get ();
		Class<?> c = f.getDeclaringClass ();
		MethodType t = f.getMethodType ();  // tells overloads such as n_showAlert(I)V and (String)V apart
		String name = f.getMethodName ().substring (2);
		if (!hasBody (c.getSuperclass (), name, t.parameterArray ()))
			return MethodHandles.zero (t.returnType ()).invoke ();
		return MethodHandles.privateLookupIn (c, MethodHandles.lookup ())
			.findSpecial (c.getSuperclass (), name, t, c).bindTo (self).invokeWithArguments (args);
	}

	private static boolean hasBody (Class<?> k, String name, Class<?>[] params)
	{
		for (; k != null; k = k.getSuperclass ()) {
			try {
				return !Modifier.isAbstract (k.getDeclaredMethod (name, params).getModifiers ());
			} catch (NoSuchMethodException e) {
				// look further up
			}
		}
		return false;
	}
}
