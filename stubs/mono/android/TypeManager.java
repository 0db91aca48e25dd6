// Stand-in for Xamarin.Android's mono.android.TypeManager. No managed code runs here, so there is no peer to create.
package mono.android;

public final class TypeManager {
	private TypeManager () { }

	public static void Activate (String typeName, String sig, Object instance, Object[] parameterList) { }
}
