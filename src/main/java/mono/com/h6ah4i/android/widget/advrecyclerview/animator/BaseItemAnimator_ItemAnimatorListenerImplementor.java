/*
 * Routes the four item-animation completion callbacks of BaseItemAnimator.ItemAnimatorListener to
 * a managed listener through the Mono runtime. The static block registers all four native methods
 * in a single table, and the constructor activates the managed peer. Each public onXxxFinished
 * method forwards its RecyclerView.ViewHolder to the native method of the same name. The Java side
 * keeps no animation state; its only field is refList, which holds objects attached to this peer
 * until cleared.
 */
package mono.com.h6ah4i.android.widget.advrecyclerview.animator;

import com.h6ah4i.android.widget.advrecyclerview.animator.BaseItemAnimator;

public class BaseItemAnimator_ItemAnimatorListenerImplementor
	implements
		mono.android.IGCUserPeer,
		BaseItemAnimator.ItemAnimatorListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Four newline-separated entries, one per callback, each naming the native method, its JNI
		// signature with the ViewHolder argument, a handler getter and the invoker type; the
		// trailing empty string only ends the concatenation.
		__md_methods = 
			"n_onAddFinished:(Landroidx/recyclerview/widget/RecyclerView$ViewHolder;)V:GetOnAddFinished_Landroidx_recyclerview_widget_RecyclerView_ViewHolder_Handler:Com.H6ah4i.Android.Widget.Advrecyclerview.Animator.BaseItemAnimator/IItemAnimatorListenerInvoker, Xamarin.Bindings.AdvancedRecyclerView\n" +
			"n_onChangeFinished:(Landroidx/recyclerview/widget/RecyclerView$ViewHolder;)V:GetOnChangeFinished_Landroidx_recyclerview_widget_RecyclerView_ViewHolder_Handler:Com.H6ah4i.Android.Widget.Advrecyclerview.Animator.BaseItemAnimator/IItemAnimatorListenerInvoker, Xamarin.Bindings.AdvancedRecyclerView\n" +
			"n_onMoveFinished:(Landroidx/recyclerview/widget/RecyclerView$ViewHolder;)V:GetOnMoveFinished_Landroidx_recyclerview_widget_RecyclerView_ViewHolder_Handler:Com.H6ah4i.Android.Widget.Advrecyclerview.Animator.BaseItemAnimator/IItemAnimatorListenerInvoker, Xamarin.Bindings.AdvancedRecyclerView\n" +
			"n_onRemoveFinished:(Landroidx/recyclerview/widget/RecyclerView$ViewHolder;)V:GetOnRemoveFinished_Landroidx_recyclerview_widget_RecyclerView_ViewHolder_Handler:Com.H6ah4i.Android.Widget.Advrecyclerview.Animator.BaseItemAnimator/IItemAnimatorListenerInvoker, Xamarin.Bindings.AdvancedRecyclerView\n" +
			"";
		mono.android.Runtime.register ("Com.H6ah4i.Android.Widget.Advrecyclerview.Animator.BaseItemAnimator+IItemAnimatorListenerImplementor, Xamarin.Bindings.AdvancedRecyclerView", BaseItemAnimator_ItemAnimatorListenerImplementor.class, __md_methods);
	}


	public BaseItemAnimator_ItemAnimatorListenerImplementor ()
	{
		super ();
		// Activation runs only when this exact class is constructed; a subclass skips it here.
		if (getClass () == BaseItemAnimator_ItemAnimatorListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.H6ah4i.Android.Widget.Advrecyclerview.Animator.BaseItemAnimator+IItemAnimatorListenerImplementor, Xamarin.Bindings.AdvancedRecyclerView", "", this, new java.lang.Object[] {  });
	}


	public void onAddFinished (androidx.recyclerview.widget.RecyclerView.ViewHolder p0)
	{
		n_onAddFinished (p0);
	}

	private native void n_onAddFinished (androidx.recyclerview.widget.RecyclerView.ViewHolder p0);


	public void onChangeFinished (androidx.recyclerview.widget.RecyclerView.ViewHolder p0)
	{
		n_onChangeFinished (p0);
	}

	private native void n_onChangeFinished (androidx.recyclerview.widget.RecyclerView.ViewHolder p0);


	public void onMoveFinished (androidx.recyclerview.widget.RecyclerView.ViewHolder p0)
	{
		n_onMoveFinished (p0);
	}

	private native void n_onMoveFinished (androidx.recyclerview.widget.RecyclerView.ViewHolder p0);


	public void onRemoveFinished (androidx.recyclerview.widget.RecyclerView.ViewHolder p0)
	{
		n_onRemoveFinished (p0);
	}

	private native void n_onRemoveFinished (androidx.recyclerview.widget.RecyclerView.ViewHolder p0);

	private java.util.ArrayList refList;
	/**
	 * Appends obj even if it is already present, creating the list on first use.
	 */
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	/**
	 * Empties the list but keeps it allocated; does nothing when no reference was ever added.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
