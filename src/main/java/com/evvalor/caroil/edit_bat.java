/*
 * Shows one stored battery-change record in an edit screen, lets the user change its date,
 * battery-life choice, car and text fields, and then updates or deletes that row in table T_Bat.
 * The record comes from static fields of battery_view, and the row is chosen by battery_view._id1.
 * onCreate waits for the first layout pass, then afterFirstLayout builds the activity's BA, raises
 * "globals", "activity_create" and "activity_resume" through processBA, and these reach the static
 * underscore methods further down. Those methods share the static SQL handles, the cursors and the
 * text state _rdio1 and _car. Every save, delete or cancel path finishes this screen and starts
 * another activity.
 */
package com.evvalor.caroil;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Android activity that also implements B4AActivity, so the B4A runtime can hand it menu items and
 * raise its lifecycle and key events by name.
 */
public class edit_bat extends Activity implements B4AActivity{
	/**
	 * Instance that currently owns the screen. It is set in onCreate and onResume and cleared in
	 * onPause, and every static event method reads its views through it, so those methods only
	 * work while it is non-null.
	 */
	public static edit_bat mostCurrent;
	/**
	 * Stays false from onCreate until WaitForLayout sees a non-zero layout width, so a second poll
	 * cannot run afterFirstLayout twice.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised. It decides whether
	 * processBA is built and what firstTime value activity_create receives.
	 */
	static boolean isFirst = true;
	 private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak link to an instance that was paused without finishing. The next onCreate finishes it so
     * only one copy of this screen stays alive.
     */
    public static WeakReference<Activity> previousOne;
        /**
         * Process-wide database handles created in _process_globals. Each one is only usable after
         * Initialize opens a file, and _sqldt is opened on different files at different points.
         */
        public static SQL _sqldt = null;
public static SQL _sqldtsci = null;
public static SQL _sqldtcbg = null;
public static SQL _sqldtfont = null;
/**
 * Value written to the Bat_Year column. It is set from battery_view._bat_year in activity_create
 * or by the radio handlers, and it stays "" if neither known label matched.
 */
public static String _rdio1 = "";
/**
 * Car name saved when the spinner is shown. It starts as row 0 of T_Car and is replaced by
 * _spn_car_name_itemclick.
 */
public static String _car = "";
public static String _font1 = "";
/**
 * Text colour read from T_Settings.Color1 and applied to the input views.
 */
public static int _colorinput = 0;
public static int _colorbg = 0;
public Common __c = null;
public anywheresoftware.b4a.agraham.dialogs.InputDialog.DateDialog _date_d_ch = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etxt_bat_name = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etxt_dt_change = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etxt_info = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etxt_next_change = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etxt_shop_c = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_cancel = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_delete = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_save = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rdio_oney = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rdio_twoy = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spn_car_name = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cr = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _crfont = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etxt_car_name = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_change_date = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_change_car = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _crcolor = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _crcolorbg = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_bat_age = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_bat_name = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_car_name = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_dt_change = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_info = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_next_change = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_shop_c = null;
public com.evvalor.caroil.main _main = null;
public com.evvalor.caroil.m_oil _m_oil = null;
public com.evvalor.caroil.page_add _page_add = null;
public com.evvalor.caroil.page_view _page_view = null;
public com.evvalor.caroil.edit_delete _edit_delete = null;
public com.evvalor.caroil.gear_oil _gear_oil = null;
public com.evvalor.caroil.gear_add _gear_add = null;
public com.evvalor.caroil.gear_view _gear_view = null;
public com.evvalor.caroil.edit_gear _edit_gear = null;
public com.evvalor.caroil.battery _battery = null;
public com.evvalor.caroil.battery_add _battery_add = null;
public com.evvalor.caroil.battery_view _battery_view = null;
public com.evvalor.caroil.tires _tires = null;
public com.evvalor.caroil.tires_add _tires_add = null;
public com.evvalor.caroil.tires_view _tires_view = null;
public com.evvalor.caroil.edit_tires _edit_tires = null;
public com.evvalor.caroil.car_add _car_add = null;
public com.evvalor.caroil.car_view _car_view = null;
public com.evvalor.caroil.search _search = null;
public com.evvalor.caroil.s_edit_delete _s_edit_delete = null;
public com.evvalor.caroil.s_edit_gear _s_edit_gear = null;
public com.evvalor.caroil.s_edit_bat _s_edit_bat = null;
public com.evvalor.caroil.s_edit_tires _s_edit_tires = null;
public com.evvalor.caroil.backup _backup = null;
public com.evvalor.caroil.settings _settings = null;

/**
 * Polls every 5 ms on the shared handler until the layout has a measured width, because building
 * the BA and loading the layout need real dimensions.
 */
private static class WaitForLayout implements Runnable {
	public void run() {
		if (afterFirstLayout)
			return;
		if (mostCurrent == null)
			return;
        
		// A width of 0 means no layout pass has happened yet, so the runnable posts itself again
		// rather than blocking.
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
		}
		else {
			// Fixes the layout params to the measured size so later layout loads see fixed pixel
			// dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
}
	
    @Override
	 public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 // On the first creation in the process, builds the process-level BA, loads the subs of
		 // this class for event lookup and records the screen density for layout scaling.
		 if (isFirst) {
			 processBA = new BA(this.getApplicationContext(), null, null, "com.evvalor.caroil", "com.evvalor.caroil.edit_bat");
			 processBA.loadHtSubs(this.getClass());
		     float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
		     BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (edit_bat).");
				p.finish();
			}
		}
        mostCurrent = this;
		// Clears the weak reference to the old activity BA until afterFirstLayout sets the new
		// one, so nothing reaches views that no longer exist.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // All creation work past this point waits for WaitForLayout, so activityBA stays null
        // until then, and onResume relies on that.
        BA.handler.postDelayed(new WaitForLayout(), 5);

	}
	private void afterFirstLayout() {
        // If another instance became current while the layout poll was waiting, this instance does
        // nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.evvalor.caroil", "com.evvalor.caroil.edit_bat");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Only in the runtime's shell mode: raises extra events and rebinds the activity wrapper
        // to the new BA.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.evvalor.caroil.edit_bat", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come first, then per-instance globals, so the SQL handles and view
        // wrappers exist before activity_create uses them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (edit_bat) Create, isFirst = " + isFirst + " **");
        // Raising "activity_create" runs _activity_create with the current isFirst value. isFirst
        // is cleared only afterwards.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have changed which instance is current, so resume is raised only if
		// this one still owns the screen.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (edit_bat) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Calls invalidateOptionsMenu by reflection on API 11 and later, so menu items added
        // during activity_create are shown.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
    }
	/**
	 * Collects the items that AddMenuItem2 registers during activity_create. The list is created
	 * on the first add.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // Enables the action bar home button only when a handler for
            // activity_actionbarhomeclick exists. Reflection failures are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
        }
        // Returning false when no items were added tells Android not to show a menu.
        if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// Event names are lower-cased by the runtime culture and get "_click" added, so
			// "Edit_Menu" becomes edit_menu_click and runs _edit_menu_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}    
	 /**
	  * The home button raises activity_actionbarhomeclick. Any other item falls back to Android's
	  * default handling, because the added items use their own click listeners.
	  */
	 @Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item); 
    }
/**
 * Forwards focus changes only if a handler for them exists.
 */
@Override
 public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
/**
 * Raises the stored event name with the item title as the sender and always reports the click as
 * handled.
 */
private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
    private final String eventName;
    public B4AMenuItemsClickListener(String eventName) {
    	this.eventName = eventName;
    }
    public boolean onMenuItemClick(android.view.MenuItem item) {
        processBA.raiseEvent(item.getTitle(), eventName + "_click");
        return true;
    }
}
    /**
     * Gives other modules this class so they can start the screen, as StartActivity calls
     * elsewhere do.
     */
    public static Class<?> getObject() {
		return edit_bat.class;
	}
    /**
     * Caches whether the key handlers exist. null means the lookup has not been done yet, so
     * subExists runs once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, the back key is posted to the handler and reported as handled
			// at once. The event then runs after onKeyDown returns.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys run the handler at once. Returning false lets Android process the key
				// normally.
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A handler result of null or true consumes the key. If the result is false, the back key
		 * finishes the activity itself, because the default handling has already been bypassed.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
				return true;
			else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
	@Override
	 public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// Only an explicit false from activity_keyup passes the key on to Android.
			if (res == null || res == true) {
                return true;
            }
		}
		return super.onKeyUp(keyCode, event);
	}
	 @Override
	 public void onNewIntent(Intent intent) {
		    super.onNewIntent(intent);
		    this.setIntent(intent);
	 }
	/**
	 * Does nothing before afterFirstLayout has built _activity. That can happen when the activity
	 * is paused while still waiting for layout.
	 */
	@Override 
	 public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        // Closes any open message box before the pause event runs.
        anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (edit_bat) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent stops posted ResumeMessage runnables and static event code from
        // reaching this paused instance.
        mostCurrent = null;
        // A finishing activity is not kept. One that is only paused is remembered so a recreated
        // instance can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}

    @Override
	 public void onDestroy() {
        super.onDestroy();
		previousOne = null;
    }
	/**
	 * Makes this instance current again. The resume event is posted only when activityBA exists,
	 * so it never runs before activity_create.
	 */
	@Override 
	 public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	BA.handler.post(new ResumeMessage(mostCurrent));
        }
	}
	/**
	 * Holds the activity weakly. It raises activity_resume only if that activity is still the
	 * current one when the runnable runs.
	 */
	private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (edit_bat) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
	}
    /**
     * Hands results from started activities to processBA, which passes them to whatever waits for
     * them.
     */
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * Raises the "globals" event, which runs _globals and creates fresh per-instance view wrappers
     * and cursors.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Delegates by reflection to the main module's initializeProcessGlobals. Any reflection
     * failure is rethrown unchecked and stops creation.
     */
    public static void initializeProcessGlobals() {
    	// the main module initializes the process globals of all modules
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

/**
 * Loads the layout, fills the fields from battery_view, builds the menu, fills the car spinner
 * from T_Car, then applies the colour, background and font settings from T_Settings. The settings
 * are read through three separate handles, and each reads row 0, so T_Settings must hold at least
 * one row.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("L_Edit_Bat",mostCurrent.activityBA);
// Both handles are opened on CarDBR.db, and _sqldt is reopened on another file further down. That
// is why the save and delete handlers open _sqldt on CarDBR.db again before writing.
_sqldt.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"CarDBR.db",anywheresoftware.b4a.keywords.Common.True);
_sqldtsci.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"CarDBR.db",anywheresoftware.b4a.keywords.Common.True);
// The year radios stay disabled until the change-date label is clicked, so the life choice can
// only change together with a new date pick.
mostCurrent._rdio_oney.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rdio_twoy.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// Prefills the inputs from the record stored in battery_view. Empty values there leave the fields
// empty, and a save then refuses to run.
mostCurrent._etxt_dt_change.setText(mostCurrent._battery_view._dtch);
mostCurrent._etxt_bat_name.setText(mostCurrent._battery_view._bat_name);
// Checks the radio that matches the stored life label and copies that label into _rdio1. If the
// label matches neither, no radio is checked and _rdio1 keeps the "" set by _globals.
if ((mostCurrent._battery_view._bat_year).equals("سنة")) { 
mostCurrent._rdio_oney.setChecked(anywheresoftware.b4a.keywords.Common.True);
_rdio1 = "سنة";
 }else if((mostCurrent._battery_view._bat_year).equals("سنتين")) { 
mostCurrent._rdio_twoy.setChecked(anywheresoftware.b4a.keywords.Common.True);
_rdio1 = "سنتين";
 };
mostCurrent._etxt_next_change.setText(mostCurrent._battery_view._nextchange);
mostCurrent._etxt_shop_c.setText(mostCurrent._battery_view._shop);
mostCurrent._etxt_info.setText(mostCurrent._battery_view._info);
mostCurrent._etxt_car_name.setText(mostCurrent._battery_view._car);
// Each menu item's event name leads to a click sub: Edit_Menu, Delete_Menu and Cancel_Menu run the
// matching _..._menu_click methods.
mostCurrent._activity.AddMenuItem2("حفظ التعديل","Edit_Menu",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menu_save.png").getObject());
mostCurrent._activity.AddMenuItem2("حذف","Delete_Menu",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menu_delete.png").getObject());
mostCurrent._activity.AddMenuItem2("إلغاء الأمر","Cancel_Menu",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menu_cancel.png").getObject());
// Reopens _sqldt on a second database file to read the car list. The cursor _cr stays open,
// because the spinner click handler reads it later.
_sqldt.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"YourCarOilDT.db",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._cr.setObject(_sqldt.ExecQuery("SELECT * FROM T_Car"));
if (mostCurrent._cr.getRowCount()==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("لايوجد ملف سيارة, الرجاء الأضافة قبل التعديل",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._car_add.getObject());
// no car to read below, the activity is closing
return "";
 }else {
// Adds car names in cursor order, so spinner position i is cursor row i. With three cars, index 2
// reads row 2.
for (int i = 0; i <= mostCurrent._cr.getRowCount()-1; i++) {
mostCurrent._cr.setPosition(i);
mostCurrent._spn_car_name.Add(mostCurrent._cr.GetString("Car_Name"));
 }
 };
// Defaults _car to the first car, so a save from the spinner path without any pick stores row 0's
// name.
mostCurrent._cr.setPosition(0);
_car = mostCurrent._cr.GetString("Car_Name");
mostCurrent._crcolor.setObject(_sqldtsci.ExecQuery("SELECT * FROM T_Settings"));
mostCurrent._crcolor.setPosition(0);
// Color1 is stored as text and parsed as a double before the int cast, so a value such as "255.0"
// becomes 255. Text that is not numeric throws and stops the create.
_colorinput = (int)(Double.parseDouble(mostCurrent._crcolor.GetString("Color1")));
mostCurrent._crcolor.Close();
mostCurrent._etxt_bat_name.setTextColor(_colorinput);
mostCurrent._etxt_dt_change.setTextColor(_colorinput);
mostCurrent._etxt_next_change.setTextColor(_colorinput);
mostCurrent._etxt_info.setTextColor(_colorinput);
mostCurrent._etxt_shop_c.setTextColor(_colorinput);
mostCurrent._spn_car_name.setTextColor(_colorinput);
mostCurrent._rdio_oney.setTextColor(_colorinput);
mostCurrent._rdio_twoy.setTextColor(_colorinput);
mostCurrent._etxt_car_name.setTextColor(_colorinput);
// Background and font are read through their own handles on the same settings table, each cursor
// closed right after its single value is taken.
_sqldtcbg.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"CarDBR.db",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._crcolorbg.setObject(_sqldtcbg.ExecQuery("SELECT * FROM T_Settings"));
mostCurrent._crcolorbg.setPosition(0);
_colorbg = (int)(Double.parseDouble(mostCurrent._crcolorbg.GetString("ColorBG")));
mostCurrent._crcolorbg.Close();
mostCurrent._activity.setColor(_colorbg);
_sqldtfont.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"CarDBR.db",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._crfont.setObject(_sqldtfont.ExecQuery("SELECT * FROM T_Settings"));
mostCurrent._crfont.setPosition(0);
_font1 = mostCurrent._crfont.GetString("Font");
mostCurrent._crfont.Close();
// Font is an asset file name taken from the settings row, and each label and input loads it from
// the assets folder.
mostCurrent._lab_change_date.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
mostCurrent._lab_dt_change.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
mostCurrent._lab_bat_name.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
mostCurrent._lab_bat_age.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
mostCurrent._lab_next_change.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
mostCurrent._lab_shop_c.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
mostCurrent._lab_info.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
mostCurrent._lab_car_name.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
mostCurrent._lab_change_car.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
mostCurrent._etxt_dt_change.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
mostCurrent._etxt_bat_name.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
mostCurrent._rdio_oney.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
mostCurrent._rdio_twoy.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
mostCurrent._etxt_next_change.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
mostCurrent._etxt_shop_c.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
mostCurrent._etxt_info.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
return "";
}
/**
 * Pause and resume need no work here. The state lives in static fields and battery_view.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Leaves without saving and returns to the battery list screen.
 */
public static String  _cancel_menu_click() throws Exception{
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._battery_view.getObject());
return "";
}
/**
 * Asks for confirmation in a modal dialog. Only the positive button deletes the T_Bat row whose ID
 * is battery_view._id1, and then goes to main. Any other answer keeps the row and shows a toast.
 */
public static String  _delete_menu_click() throws Exception{
int _res = 0;
_sqldt.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"CarDBR.db",anywheresoftware.b4a.keywords.Common.True);
_res = anywheresoftware.b4a.keywords.Common.Msgbox2("هل تريد بالتأكيد حذف هذا السجل بالكامل نهائياً؟","تأكيد الحذف","موافق","","إلغاء الأمر",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"delete.png").getObject(),mostCurrent.activityBA);
if (_res==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_sqldt.ExecQuery("SELECT * FROM T_Bat").close();
// The ID is bound as a parameter after being turned into text.
_sqldt.ExecNonQuery2("DELETE FROM T_Bat WHERE ID = ? ",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(mostCurrent._battery_view._id1)}));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("تم حذف السجل بنجاح",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._main.getObject());
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("لم يتم حذف هذه البيانات",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Updates the T_Bat row battery_view._id1 with the seven inputs in column order. The date and
 * battery name must be non-empty first, otherwise a toast is shown and the screen stays open. If
 * neither car view is visible, nothing is saved and no message appears.
 */
public static String  _edit_menu_click() throws Exception{
// the car name is taken from the text field, or from the spinner once the user chose to change it
if (mostCurrent._etxt_car_name.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
if ((mostCurrent._etxt_dt_change.getText()).equals("") || (mostCurrent._etxt_bat_name.getText()).equals("")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("الرجاء تحديد التاريخ وتعبئة حقل نوع البطارية",anywheresoftware.b4a.keywords.Common.True);
 }else {
_sqldt.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"CarDBR.db",anywheresoftware.b4a.keywords.Common.True);
// When the text field is visible, the car has not been changed, and its prefilled text is written
// back.
_sqldt.ExecNonQuery2("UPDATE T_Bat SET DT_Change =?,Bat_Name =?,Bat_Year=?,Next_Change=?,Shop_C=?,Info=?,Car_Name=? WHERE ID = "+BA.NumberToString(mostCurrent._battery_view._id1),anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{mostCurrent._etxt_dt_change.getText(),mostCurrent._etxt_bat_name.getText(),_rdio1,mostCurrent._etxt_next_change.getText(),mostCurrent._etxt_shop_c.getText(),mostCurrent._etxt_info.getText(),mostCurrent._etxt_car_name.getText()}));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("تم تحديث البيانات بنجاح",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._main.getObject());
 };
 }else if(mostCurrent._spn_car_name.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
if ((mostCurrent._etxt_dt_change.getText()).equals("") || (mostCurrent._etxt_bat_name.getText()).equals("")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("الرجاء تحديد التاريخ وتعبئة حقل نوع البطارية",anywheresoftware.b4a.keywords.Common.True);
 }else {
_sqldt.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"CarDBR.db",anywheresoftware.b4a.keywords.Common.True);
// When the spinner is visible, _car is written: the first car, or the last spinner pick.
_sqldt.ExecNonQuery2("UPDATE T_Bat SET DT_Change =?,Bat_Name =?,Bat_Year=?,Next_Change=?,Shop_C=?,Info=?,Car_Name=? WHERE ID = "+BA.NumberToString(mostCurrent._battery_view._id1),anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{mostCurrent._etxt_dt_change.getText(),mostCurrent._etxt_bat_name.getText(),_rdio1,mostCurrent._etxt_next_change.getText(),mostCurrent._etxt_shop_c.getText(),mostCurrent._etxt_info.getText(),_car}));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("تم تحديث البيانات بنجاح",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._main.getObject());
 };
 };
return "";
}
/**
 * Creates new wrappers and cursors for this activity instance and resets the shared text state, so
 * values from an earlier instance are not reused.
 */
public static String  _globals() throws Exception{
mostCurrent._date_d_ch = new anywheresoftware.b4a.agraham.dialogs.InputDialog.DateDialog();
mostCurrent._etxt_bat_name = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._etxt_dt_change = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._etxt_info = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._etxt_next_change = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._etxt_shop_c = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._img_cancel = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._img_delete = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._img_save = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._rdio_oney = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rdio_twoy = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._spn_car_name = new anywheresoftware.b4a.objects.SpinnerWrapper();
_rdio1 = "";
mostCurrent._cr = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_car = "";
mostCurrent._crfont = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_font1 = "";
mostCurrent._etxt_car_name = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._lab_change_date = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lab_change_car = new anywheresoftware.b4a.objects.LabelWrapper();
_colorinput = 0;
mostCurrent._crcolor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_colorbg = 0;
mostCurrent._crcolorbg = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._lab_bat_age = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lab_bat_name = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lab_car_name = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lab_dt_change = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lab_info = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lab_next_change = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lab_shop_c = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Image-button twin of the Cancel menu item.
 */
public static String  _img_cancel_click() throws Exception{
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._battery_view.getObject());
return "";
}
/**
 * Image-button twin of _delete_menu_click, with the same confirmation and delete by
 * battery_view._id1.
 */
public static String  _img_delete_click() throws Exception{
int _res = 0;
_sqldt.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"CarDBR.db",anywheresoftware.b4a.keywords.Common.True);
_res = anywheresoftware.b4a.keywords.Common.Msgbox2("هل تريد بالتأكيد حذف هذا السجل بالكامل نهائياً؟","تأكيد الحذف","موافق","","إلغاء الأمر",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"delete.png").getObject(),mostCurrent.activityBA);
if (_res==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_sqldt.ExecQuery("SELECT * FROM T_Bat").close();
_sqldt.ExecNonQuery2("DELETE FROM T_Bat WHERE ID = ? ",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(mostCurrent._battery_view._id1)}));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("تم حذف السجل بنجاح",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._main.getObject());
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("لم يتم حذف هذه البيانات",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Image-button twin of _edit_menu_click: the same checks and the same UPDATE in both car paths.
 */
public static String  _img_save_click() throws Exception{
// the car name is taken from the text field, or from the spinner once the user chose to change it
if (mostCurrent._etxt_car_name.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
if ((mostCurrent._etxt_dt_change.getText()).equals("") || (mostCurrent._etxt_bat_name.getText()).equals("")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("الرجاء تحديد التاريخ وتعبئة حقل نوع البطارية",anywheresoftware.b4a.keywords.Common.True);
 }else {
_sqldt.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"CarDBR.db",anywheresoftware.b4a.keywords.Common.True);
_sqldt.ExecNonQuery2("UPDATE T_Bat SET DT_Change =?,Bat_Name =?,Bat_Year=?,Next_Change=?,Shop_C=?,Info=?,Car_Name=? WHERE ID = "+BA.NumberToString(mostCurrent._battery_view._id1),anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{mostCurrent._etxt_dt_change.getText(),mostCurrent._etxt_bat_name.getText(),_rdio1,mostCurrent._etxt_next_change.getText(),mostCurrent._etxt_shop_c.getText(),mostCurrent._etxt_info.getText(),mostCurrent._etxt_car_name.getText()}));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("تم تحديث البيانات بنجاح",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._main.getObject());
 };
 }else if(mostCurrent._spn_car_name.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
if ((mostCurrent._etxt_dt_change.getText()).equals("") || (mostCurrent._etxt_bat_name.getText()).equals("")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("الرجاء تحديد التاريخ وتعبئة حقل نوع البطارية",anywheresoftware.b4a.keywords.Common.True);
 }else {
_sqldt.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"CarDBR.db",anywheresoftware.b4a.keywords.Common.True);
_sqldt.ExecNonQuery2("UPDATE T_Bat SET DT_Change =?,Bat_Name =?,Bat_Year=?,Next_Change=?,Shop_C=?,Info=?,Car_Name=? WHERE ID = "+BA.NumberToString(mostCurrent._battery_view._id1),anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{mostCurrent._etxt_dt_change.getText(),mostCurrent._etxt_bat_name.getText(),_rdio1,mostCurrent._etxt_next_change.getText(),mostCurrent._etxt_shop_c.getText(),mostCurrent._etxt_info.getText(),_car}));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("تم تحديث البيانات بنجاح",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._main.getObject());
 };
 };
return "";
}
/**
 * Switches car entry from the fixed text field to the spinner and hides this label, so the switch
 * happens only once per screen. Saves then use _car.
 */
public static String  _lab_change_car_click() throws Exception{
mostCurrent._spn_car_name.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._etxt_car_name.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lab_change_car.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Presets the date dialog to today, enables the year radios, then shows the dialog for whichever
 * radio is checked. The change date and the next-change date are written from the dialog's values.
 */
public static String  _lab_change_date_click() throws Exception{
// Hides the calendar view, so the dialog shows only the day, month and year pickers.
mostCurrent._date_d_ch.setShowCalendar(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._date_d_ch.setYear(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
mostCurrent._date_d_ch.setMonth(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
mostCurrent._date_d_ch.setDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
// Enabling the radios lets the user switch life after picking. Their handlers then recompute the
// next-change date from the same dialog values.
mostCurrent._rdio_oney.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._rdio_twoy.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// These are two separate ifs, not else-if, and each needs a checked radio. If neither radio is
// checked, no dialog appears and the fields do not change.
if (mostCurrent._rdio_oney.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._date_d_ch.Show("أختر تاريخ التغيير","حدد التاريخ","موافق","","",mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"img_Date.PNG").getObject());
// Dates are written as day/month/year with no zero padding. Day 5, month 3, year Y gives "5/3/Y"
// and a next change of "5/3/Y+1". The two-year branch below gives "5/3/Y+2".
mostCurrent._etxt_dt_change.setText(BA.NumberToString(mostCurrent._date_d_ch.getDayOfMonth())+"/"+BA.NumberToString(mostCurrent._date_d_ch.getMonth())+"/"+BA.NumberToString(mostCurrent._date_d_ch.getYear()));
mostCurrent._etxt_next_change.setText(BA.NumberToString(mostCurrent._date_d_ch.getDayOfMonth())+"/"+BA.NumberToString(mostCurrent._date_d_ch.getMonth())+"/"+BA.NumberToString(mostCurrent._date_d_ch.getYear()+1));
 };
if (mostCurrent._rdio_twoy.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._date_d_ch.Show("أختر تاريخ التغيير","حدد التاريخ","موافق","","",mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"img_Date.PNG").getObject());
mostCurrent._etxt_dt_change.setText(BA.NumberToString(mostCurrent._date_d_ch.getDayOfMonth())+"/"+BA.NumberToString(mostCurrent._date_d_ch.getMonth())+"/"+BA.NumberToString(mostCurrent._date_d_ch.getYear()));
mostCurrent._etxt_next_change.setText(BA.NumberToString(mostCurrent._date_d_ch.getDayOfMonth())+"/"+BA.NumberToString(mostCurrent._date_d_ch.getMonth())+"/"+BA.NumberToString(mostCurrent._date_d_ch.getYear()+2));
 };
return "";
}
/**
 * Creates the four SQL objects once per process. None is opened here, and each use opens a file
 * with Initialize first.
 */
public static String  _process_globals() throws Exception{
_sqldt = new anywheresoftware.b4a.sql.SQL();
_sqldtsci = new anywheresoftware.b4a.sql.SQL();
_sqldtcbg = new anywheresoftware.b4a.sql.SQL();
_sqldtfont = new anywheresoftware.b4a.sql.SQL();
return "";
}
public static String  _rdio_oney_checkedchange(boolean _checked) throws Exception{
// Uses the dialog's day, month and year, not the text in the change-date field, so the next-change
// date follows the last date picked or preset in the dialog. Only the button being checked counts:
// the event of the button being unchecked changes nothing.
if ((mostCurrent._etxt_dt_change.getText()).equals("")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("الرجاء تحديد التاريخ أولاً",anywheresoftware.b4a.keywords.Common.True);
 }else if (_checked) {
mostCurrent._etxt_next_change.setText(BA.NumberToString(mostCurrent._date_d_ch.getDayOfMonth())+"/"+BA.NumberToString(mostCurrent._date_d_ch.getMonth())+"/"+BA.NumberToString(mostCurrent._date_d_ch.getYear()+1));
_rdio1 = "سنة";
 };
return "";
}
/**
 * Works like the one-year handler, but adds two years and stores the two-year label in _rdio1.
 */
public static String  _rdio_twoy_checkedchange(boolean _checked) throws Exception{
if ((mostCurrent._etxt_dt_change.getText()).equals("")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("الرجاء تحديد التاريخ أولاً",anywheresoftware.b4a.keywords.Common.True);
 }else if (_checked) {
mostCurrent._etxt_next_change.setText(BA.NumberToString(mostCurrent._date_d_ch.getDayOfMonth())+"/"+BA.NumberToString(mostCurrent._date_d_ch.getMonth())+"/"+BA.NumberToString(mostCurrent._date_d_ch.getYear()+2));
_rdio1 = "سنتين";
 };
return "";
}
/**
 * The position indexes the still-open T_Car cursor, which matches spinner order because the
 * spinner was filled row by row. Picking position 1 sets _car to row 1's Car_Name.
 */
public static String  _spn_car_name_itemclick(int _position,Object _value) throws Exception{
mostCurrent._cr.setPosition(_position);
_car = mostCurrent._cr.GetString("Car_Name");
return "";
}
}
