/*
 * Forwards network-status callbacks from Java to a managed listener through the Mono runtime. The
 * static block registers the class and its one native method before any instance exists. The
 * constructor then creates the managed peer. onStatusChanged passes each status straight to the
 * native n_onStatusChanged. refList keeps objects handed to this peer reachable until
 * monodroidClearReferences empties it.
 */
package mono.com.bear.common.internal.data.network.monitoring;

import com.jalvazo.common.internal.data.network.monitoring.NetworkStatusListener;

public class NetworkStatusListenerImplementor
	implements
		mono.android.IGCUserPeer,
		NetworkStatusListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each newline-terminated entry names the native method, its JNI signature, the handler
		// getter and the managed invoker type; the final empty string only closes the
		// concatenation.
		__md_methods = 
			"n_onStatusChanged:(Lcom/jalvazo/common/internal/data/network/monitoring/NetworkStatus;)V:GetOnStatusChanged_Lcom_jalvazo_common_internal_data_network_monitoring_NetworkStatus_Handler:Com.Bear.Common.Internal.Data.Network.Monitoring.INetworkStatusListenerInvoker, BearSdk.Binding.Android2\n" +
			"";
		mono.android.Runtime.register ("Com.Bear.Common.Internal.Data.Network.Monitoring.INetworkStatusListenerImplementor, BearSdk.Binding.Android2", NetworkStatusListenerImplementor.class, __md_methods);
	}


	public NetworkStatusListenerImplementor ()
	{
		super ();
		if (getClass () == NetworkStatusListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Bear.Common.Internal.Data.Network.Monitoring.INetworkStatusListenerImplementor, BearSdk.Binding.Android2", "", this, new java.lang.Object[] {  });
	}


	public void onStatusChanged (com.jalvazo.common.internal.data.network.monitoring.NetworkStatus p0)
	{
		n_onStatusChanged (p0);
	}

	private native void n_onStatusChanged (com.jalvazo.common.internal.data.network.monitoring.NetworkStatus p0);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
