// Stand-in for the Basic4Android runtime (B4A): check boxes and radio buttons, with the
// CheckedChange event.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import anywheresoftware.b4a.BA;

public class CompoundButtonWrapper<T extends CompoundButton> extends TextViewWrapper<T> {
	public boolean getChecked() {
		return getObject().isChecked();
	}

	public void setChecked(boolean checked) {
		getObject().setChecked(checked);
	}

	@Override
	public void innerInitialize(final BA ba, final String eventName) {
		super.innerInitialize(ba, eventName);
		final boolean hasSub = ba.subExists(eventName + "_checkedchange");
		getObject().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton b, boolean checked) {
				if (checked)
					uncheckOthers(b);
				if (hasSub)
					ba.raiseEvent(b, eventName + "_checkedchange", checked);
			}
		});
	}

	/** Radio buttons in one panel exclude each other; other compound buttons do nothing here. */
	void uncheckOthers(CompoundButton b) {
	}

	public static class RadioButtonWrapper extends CompoundButtonWrapper<RadioButton> {
		@Override
		void uncheckOthers(CompoundButton b) {
			ViewGroup parent = (ViewGroup) b.getParent();
			for (int i = 0; parent != null && i < parent.getChildCount(); i++) {
				View v = parent.getChildAt(i);
				if (v != b && v instanceof RadioButton)
					((RadioButton) v).setChecked(false);
			}
		}
	}
}
