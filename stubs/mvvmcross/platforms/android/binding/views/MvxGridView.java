// Stand-in for MvvmCross's data-bound grid view (its Java peer): a plain GridView with the constructors DynamicHeightGridView uses.
package mvvmcross.platforms.android.binding.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class MvxGridView extends GridView {
	public MvxGridView (Context context, AttributeSet attrs) {
		super (context, attrs);
	}

	public MvxGridView (Context context, AttributeSet attrs, int defStyleAttr) {
		super (context, attrs, defStyleAttr);
	}
}
