// Stand-in for the Basic4Android runtime (B4A): a drop-down list of strings, with the ItemClick
// event raised when the user picks another item.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class SpinnerWrapper extends ViewWrapper<Spinner> {
	private int textColor = 0xFF000000;
	private ArrayAdapter<String> adapter;

	private ArrayAdapter<String> adapter() {
		if (adapter == null) {
			adapter = new ArrayAdapter<String>(getObject().getContext(), android.R.layout.simple_spinner_item) {
				@Override
				public View getView(int position, View convertView, ViewGroup parent) {
					View v = super.getView(position, convertView, parent);
					((TextView) v).setTextColor(textColor);
					return v;
				}
			};
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			getObject().setAdapter(adapter);
		}
		return adapter;
	}

	public void Add(String item) {
		adapter().add(item);
	}

	public void setTextColor(int color) {
		textColor = color;
		adapter().notifyDataSetChanged();
	}

	@Override
	public void innerInitialize(final BA ba, final String eventName) {
		super.innerInitialize(ba, eventName);
		if (!ba.subExists(eventName + "_itemclick"))
			return;
		getObject().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			// The first item is selected by itself when items are added; only a change is a pick.
			private int last = 0;

			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				if (position == last)
					return;
				last = position;
				ba.raiseEvent(getObject(), eventName + "_itemclick", position, parent.getItemAtPosition(position));
			}

			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
	}
}
