/*
 * Java peer for a managed layout manager. Each constructor builds the LinearLayoutManager base.
 * When the object's exact class is this one, it then asks TypeManager to activate the managed
 * counterpart with the same arguments. The static block registers __md_methods, which binds the
 * two native methods to managed handlers, so getOrientation and checkLayoutParams answer from
 * managed code. refList keeps the objects the runtime hands in reachable until the runtime clears
 * them.
 */
package weber.droid.views.customs;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class PercentWidthLayoutManager extends LinearLayoutManager implements IGCUserPeer {
    /**
     * The string passed to Runtime.register. Each newline-ended entry holds a name, a JNI
     * signature and a handler.
     */
    public static final String __md_methods = "n_getOrientation:()I:GetGetOrientationHandler\nn_checkLayoutParams:(Landroidx/recyclerview/widget/RecyclerView$LayoutParams;)Z:GetCheckLayoutParams_Landroidx_recyclerview_widget_RecyclerView_LayoutParams_Handler\n";
    /**
     * Stays null until the first monodroidAddReference call.
     */
    private ArrayList refList;

    // Binds the overridden methods to their managed implementations
    static {
        // Runs once when the class loads, before any instance exists, so both native methods are
        // bound before a constructor or override can reach them.
        mono.android.Runtime.register("Weber.Droid.Views.Customs.PercentWidthLayoutManager, Weber.Droid",
                PercentWidthLayoutManager.class,
                __md_methods);
    }

    public PercentWidthLayoutManager(Context context) {
        super(context);
        // A subclass skips this, so activation is left to the subclass's own constructor with its
        // own type name.
        if (getClass() == PercentWidthLayoutManager.class) {
            TypeManager.Activate("Weber.Droid.Views.Customs.PercentWidthLayoutManager, Weber.Droid",
                    "Android.Content.Context, Mono.Android", this, new Object[]{context});
        }
    }

    public PercentWidthLayoutManager(Context context,
                                     AttributeSet attributeSet,
                                     int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        if (getClass() == PercentWidthLayoutManager.class) {
            // The colon-separated type list matches the argument array in order: four types for
            // four values, with the ints boxed.
            TypeManager.Activate("Weber.Droid.Views.Customs.PercentWidthLayoutManager, Weber.Droid",
                    "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib:System.Int32, mscorlib",
                    this, new Object[]{context, attributeSet, defStyleAttr, defStyleRes});
        }
    }

    public PercentWidthLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        if (getClass() == PercentWidthLayoutManager.class) {
            TypeManager.Activate("Weber.Droid.Views.Customs.PercentWidthLayoutManager, Weber.Droid",
                    "Android.Content.Context, Mono.Android:System.Int32, mscorlib:System.Boolean, mscorlib", this,
                    new Object[]{context, orientation, reverseLayout});
        }
    }

    @Override
    public int getOrientation() {
        // The base class's orientation is not consulted; the managed handler alone decides the
        // result.
        return n_getOrientation();
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        // The answer comes entirely from the managed handler.
        return n_checkLayoutParams(lp);
    }

    @Override
    public void monodroidAddReference(Object o) {
        if (refList == null) {
            refList = new ArrayList<>();
        }
        refList.add(o);
    }

    @Override
    public void monodroidClearReferences() {
        // Clearing empties the list but keeps it allocated.
        if (refList != null) {
            refList.clear();
        }
    }

    private native boolean n_checkLayoutParams(RecyclerView.LayoutParams lp);

    private native int n_getOrientation();
}
