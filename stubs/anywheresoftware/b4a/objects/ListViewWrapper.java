// Stand-in for the Basic4Android runtime (B4A): a list of single-line items styled by one
// template label, with the ItemClick event.
package anywheresoftware.b4a.objects;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class ListViewWrapper extends ViewWrapper<ListView> {
	/** How each item looks: the template label and the item height. */
	public static class SingleLineLayout {
		public final LabelWrapper Label = new LabelWrapper();
		int itemHeight;

		public void setItemHeight(int height) {
			itemHeight = height;
		}
	}

	private SingleLineLayout singleLine;
	private ArrayAdapter<CharSequence> adapter;

	public SingleLineLayout getSingleLineLayout() {
		if (singleLine == null) {
			singleLine = new SingleLineLayout();
			singleLine.Label.setObject(new TextView(getObject().getContext()));
			singleLine.itemHeight = (int) (50 * getObject().getResources().getDisplayMetrics().density);
		}
		return singleLine;
	}

	private ArrayAdapter<CharSequence> adapter() {
		if (adapter == null) {
			adapter = new ArrayAdapter<CharSequence>(getObject().getContext(), android.R.layout.simple_list_item_1) {
				@Override
				public View getView(int position, View convertView, ViewGroup parent) {
					TextView v = (TextView) super.getView(position, convertView, parent);
					if (singleLine != null) {
						TextView t = singleLine.Label.getObject();
						v.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, t.getTextSize());
						v.setTextColor(t.getCurrentTextColor());
						v.setGravity(t.getGravity());
						v.setTypeface(t.getTypeface());
						if (t.getBackground() instanceof ColorDrawable)
							v.setBackgroundColor(((ColorDrawable) t.getBackground()).getColor());
						v.setMinHeight(0);
						v.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, singleLine.itemHeight));
					}
					return v;
				}
			};
			getObject().setAdapter(adapter);
		}
		return adapter;
	}

	public void AddSingleLine(CharSequence text) {
		adapter().add(text);
	}

	public void Clear() {
		adapter().clear();
	}

	@Override
	public void innerInitialize(final BA ba, final String eventName) {
		super.innerInitialize(ba, eventName);
		// This stub wires only ItemClick. B4A's ListView also raises ItemLongClick.
		if (!ba.subExists(eventName + "_itemclick"))
			return;
		getObject().setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				ba.raiseEvent(getObject(), eventName + "_itemclick", position, adapter().getItem(position));
			}
		});
	}
}
