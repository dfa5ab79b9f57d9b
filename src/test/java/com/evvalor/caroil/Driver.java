/*
 * Test helper that plays the user against the real screens under Robolectric. start launches main,
 * and every click, type, pick or menu call ends in settle, which runs the main looper and swaps
 * the controller to any screen that was started. View ids are names resolved on whichever screen
 * is in front, so calls must follow the navigation order. Dialogs are answered by posting a task
 * before the action that opens them, and rows reads a database file directly so tests can check
 * what was saved.
 */
package com.evvalor.caroil;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import anywheresoftware.b4a.keywords.Common;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

/** Drives the app as a user would: starts main, follows each started screen, clicks and types. */
public class Driver {
	/**
	 * Each name is looked up as a class by resetProcess, so an entry with no matching class throws
	 * ClassNotFoundException.
	 */
	static final String[] MODULES = {"main", "m_oil", "page_add", "page_view", "edit_delete", "gear_oil",
			"gear_add", "gear_view", "edit_gear", "battery", "battery_add", "battery_view", "edit_bat", "tires",
			"tires_add", "tires_view", "edit_tires", "car_add", "car_view", "search", "s_edit_delete", "s_edit_gear",
			"s_edit_bat", "s_edit_tires", "backup", "settings"};

	/**
	 * Controller of the screen now in front; settle replaces it whenever a new screen starts.
	 */
	ActivityController<? extends Activity> controller;

	/** Clears what the screens keep per process, since one test process runs many app starts. */
	static void resetProcess() throws Exception {
		// Resets isFirst, mostCurrent and previousOne on every screen and processGlobalsRun on
		// main, so each start runs its first-time setup again.
		for (String m : MODULES) {
			Class<?> c = Class.forName("com.evvalor.caroil." + m);
			set(c, "isFirst", true);
			set(c, "mostCurrent", null);
			set(c, "previousOne", null);
		}
		set(main.class, "processGlobalsRun", false);
	}

	/**
	 * Writes a static field by reflection; a missing field throws NoSuchFieldException.
	 */
	private static void set(Class<?> c, String name, Object value) throws Exception {
		Field f = c.getDeclaredField(name);
		f.setAccessible(true);
		f.set(null, value);
	}

	/** Starts the launcher as the system does and follows it to the screen it shows. */
	Driver start() {
		Application app = RuntimeEnvironment.getApplication();
		// The package's launch intent gives main the same intent it would receive from the
		// launcher.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		controller = Robolectric.buildActivity(main.class, launch).setup();
		settle();
		return this;
	}

	Activity activity() {
		return controller.get();
	}

	/** Runs what is due, then moves on to each screen that was started, as the system would. */
	void settle() {
		// Each round idles the main looper for 20 ms of clock time. When a started screen is
		// found, the count restarts, so settling ends only after a run of rounds with no new
		// screen.
		for (int i = 0; i < 50; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			if (next == null)
				continue;
			ActivityController<? extends Activity> old = controller;
			// The old screen is paused before the new one is set up, in the order the system uses.
			old.pause();
			try {
				controller = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
			} catch (ClassNotFoundException e) {
				throw new RuntimeException(e);
			}
			// Only a screen that finished itself is stopped and destroyed; any other stays paused
			// underneath.
			if (old.get().isFinishing())
				old.stop().destroy();
			i = 0;
		}
	}

	/** The rows of a query on one of the app's databases, each as its columns joined by "|". */
	static List<String> rows(String db, String sql) {
		List<String> rows = new ArrayList<>();
		// Opens the file under the default external directory read-only; try-with-resources closes
		// both the cursor and the database.
		try (SQLiteDatabase d = SQLiteDatabase.openDatabase(new File(Common.File.getDirDefaultExternal(), db).getPath(), null, SQLiteDatabase.OPEN_READONLY);
				Cursor c = d.rawQuery(sql, null)) {
			while (c.moveToNext()) {
				StringBuilder s = new StringBuilder();
				// Null columns become empty, so a row with no shop or info reads as "||".
				for (int i = 0; i < c.getColumnCount(); i++)
					s.append(i == 0 ? "" : "|").append(c.getString(i) == null ? "" : c.getString(i));
				rows.add(s.toString());
			}
		}
		return rows;
	}

	String screen() {
		return activity().getClass().getSimpleName();
	}

	List<String> items(String id) {
		List<String> items = new ArrayList<>();
		for (int i = 0; i < count(id); i++)
			items.add(String.valueOf(item(id, i)));
		return items;
	}

	View view(String id) {
		// Ids are resource names resolved on the current screen, so a name that belongs to another
		// screen throws.
		int res = activity().getResources().getIdentifier(id, "id", activity().getPackageName());
		View v = activity().findViewById(res);
		if (v == null)
			throw new IllegalArgumentException("no view " + id + " on " + activity().getClass().getSimpleName());
		return v;
	}

	String text(String id) {
		return ((TextView) view(id)).getText().toString();
	}

	Driver click(String id) {
		view(id).performClick();
		settle();
		return this;
	}

	Driver type(String id, String text) {
		((EditText) view(id)).setText(text);
		settle();
		return this;
	}

	/** Picks item index of a spinner, or clicks item index of a list. */
	Driver pick(String id, int index) {
		View v = view(id);
		// A spinner selection fires its listener when the looper runs, which settle does; a list
		// gets an item click instead.
		if (v instanceof Spinner)
			((Spinner) v).setSelection(index);
		else
			shadowOf((ListView) v).performItemClick(index);
		settle();
		return this;
	}

	int count(String id) {
		return ((AdapterView<?>) view(id)).getCount();
	}

	Object item(String id, int index) {
		return ((AdapterView<?>) view(id)).getItemAtPosition(index);
	}

	Driver menu(String title) {
		// A fresh menu is built and filled by the screen on each call, so the title is matched
		// against what the screen offers now.
		Menu m = new RoboMenu(activity());
		activity().onCreateOptionsMenu(m);
		for (int i = 0; i < m.size(); i++) {
			MenuItem item = m.getItem(i);
			if (item.getTitle().toString().equals(title)) {
				((RoboMenuItem) item).click();
				settle();
				return this;
			}
		}
		throw new IllegalArgumentException("no menu item " + title);
	}

	/** Answers the next modal dialog: which is a DialogInterface.BUTTON_* value. */
	static void answer(final int which) {
		// Posted rather than run at once, so it fires while the next settle idles, after the
		// following click or menu has shown the dialog; call it before that action.
		new Handler(Looper.getMainLooper()).post(() -> {
			AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
			d.getButton(which).performClick();
		});
	}

	/** Sets the date of the next date dialog and presses its positive button. */
	static void answerDate(final int year, final int month, final int day) {
		new Handler(Looper.getMainLooper()).post(() -> {
			AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
			// DatePicker months count from 0, so month 3 is passed as 2.
			find(d.getWindow().getDecorView(), DatePicker.class).updateDate(year, month - 1, day);
			d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		});
	}

	/** Chooses item index of the next list dialog. */
	static void answerItem(final int index) {
		new Handler(Looper.getMainLooper()).post(() -> {
			AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
			// Clicks the row at index, using the same value as both position and id.
			d.getListView().performItemClick(null, index, index);
		});
	}

	static Dialog openDialog() {
		Dialog d = ShadowDialog.getLatestDialog();
		// Null when no dialog has been shown or when the latest one is closed.
		return d != null && d.isShowing() ? d : null;
	}

	/**
	 * Depth-first search that returns the first view of the type, the root included, or null when
	 * there is none.
	 */
	static <T extends View> T find(View v, Class<T> type) {
		if (type.isInstance(v))
			return type.cast(v);
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				T t = find(((ViewGroup) v).getChildAt(i), type);
				if (t != null)
					return t;
			}
		return null;
	}
}
