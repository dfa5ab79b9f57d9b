// Stand-in for the Basic4Android runtime (B4A): a screen as its subs see it. LoadLayout inflates
// res/layout/<name>.xml, binds each view to the screen's _<id> field, wires the events whose
// subs exist and runs the layout's designer script.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

@SuppressWarnings({"deprecation", "unchecked", "rawtypes"})
public class ActivityWrapper extends ViewWrapper<BALayout> {
	/** The screen shown last, which ExitApplication closes with its task. */
	public static WeakReference<Activity> current = new WeakReference<Activity>(null);
	private BA ba;

	public ActivityWrapper(BA ba, String eventName) {
		reinitializeForShell(ba, eventName);
	}

	public void reinitializeForShell(BA ba, String eventName) {
		this.ba = ba;
		setObject(ba.vg);
		current = new WeakReference<Activity>(ba.activity);
	}

	// This stub reads res/layout/<name>.xml and returns nothing. B4A's LoadLayout reads a .bal
	// file from the assets and returns the LayoutValues it used.
	public void LoadLayout(String layoutFile, BA ba) throws Exception {
		String name = layoutFile.toLowerCase(BA.cul);
		Activity act = ba.activity;
		int id = act.getResources().getIdentifier(name, "layout", ba.packageName);
		if (id == 0)
			throw new RuntimeException("Layout not found: " + layoutFile);
		ViewGroup root = (ViewGroup) LayoutInflater.from(act).inflate(id, null);
		LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views = new LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor>();
		bind(root, act, ba, views);
		while (root.getChildCount() > 0) {
			View v = root.getChildAt(0);
			root.removeViewAt(0);
			getObject().addView(v);
		}
		Class<?> script = Class.forName(ba.packageName + ".designerscripts.LS_" + name);
		script.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class).invoke(null,
				views, getObject().getWidth(), getObject().getHeight(), BALayout.getDeviceScale());
	}

	/** Binds every view with an id below parent, depth first, in layout order. */
	private void bind(ViewGroup parent, Activity act, BA ba, LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views) throws Exception {
		for (int i = 0; i < parent.getChildCount(); i++) {
			View v = parent.getChildAt(i);
			if (v.getId() != View.NO_ID) {
				String id = act.getResources().getResourceEntryName(v.getId()).toLowerCase(BA.cul);
				ViewWrapper w = null;
				Field f = null;
				try {
					f = act.getClass().getField("_" + id);
					w = (ViewWrapper) f.get(act);
					if (w == null)
						w = (ViewWrapper) f.getType().getDeclaredConstructor().newInstance();
				} catch (NoSuchFieldException e) {
					w = wrapperFor(v);
				}
				w.setObject(v);
				if (f != null)
					f.set(act, w);
				w.innerInitialize(ba, id);
				views.put(id, new LayoutBuilder.ViewWrapperAndAnchor(w));
			}
			if (v instanceof ViewGroup && !(v instanceof android.widget.AdapterView))
				bind((ViewGroup) v, act, ba, views);
		}
	}

	private static ViewWrapper wrapperFor(View v) {
		if (v instanceof RadioButton)
			return new CompoundButtonWrapper.RadioButtonWrapper();
		if (v instanceof EditText)
			return new EditTextWrapper();
		if (v instanceof Button)
			return new ButtonWrapper();
		if (v instanceof TextView)
			return new LabelWrapper();
		if (v instanceof ImageView)
			return new ImageViewWrapper();
		if (v instanceof Spinner)
			return new SpinnerWrapper();
		if (v instanceof ListView)
			return new ListViewWrapper();
		return new ViewWrapper();
	}

	public void AddMenuItem(CharSequence title, String eventName) {
		((B4AActivity) ba.activity).addMenuItem(new B4AMenuItem(title, null, eventName, false));
	}

	public void AddMenuItem2(CharSequence title, String eventName, Bitmap bitmap) {
		((B4AActivity) ba.activity).addMenuItem(new B4AMenuItem(title,
				bitmap == null ? null : new BitmapDrawable(ba.activity.getResources(), bitmap), eventName, false));
	}

	public void Finish() {
		ba.activity.finish();
	}
}
