/*
 * Runs the screen for adding a tire record to one of the user's cars, and hosts the event handlers
 * that the BA runtime calls by name through processBA. onCreate builds processBA on the first run,
 * then WaitForLayout polls until the root layout has been measured, and afterFirstLayout builds
 * the activity BA and raises globals, activity_create and activity_resume in that order. Creation
 * loads the layout, fills the car spinner from T_Car, reads input color, background color and font
 * from T_Settings, and applies them to the views. Either save handler (menu item or image) checks
 * the date and tire name, inserts one T_Tires row using the car held in _car, and returns to main.
 * The static handlers all act on the instance in mostCurrent.
 */
package com.evvalor.caroil;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;

public class tires_add extends Activity implements B4AActivity{
	/**
	 * The instance that the static event handlers and the posted runnables act on; onCreate and
	 * onResume set it, onPause clears it, and runnables give up when it is null or has changed.
	 */
	public static tires_add mostCurrent;
	/**
	 * Reset to false by each onCreate and set to true once WaitForLayout sees a measured layout,
	 * so that only one call to afterFirstLayout is made per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised; it decides whether onCreate builds
	 * processBA, and it is passed to activity_create as its firsttime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event dispatcher, created only on the first onCreate; every event, key and menu
	 * call in this class goes through it.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that was paused without finishing; a later onCreate finishes
     * that instance if it is not the new one.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Lazily cached result of the subExists lookup, so the lookup runs once rather than on every
     * key press.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Five SQL handles created in _process_globals. Four of them open CarDBR.db, and _sqldtcar
     * opens YourCarOilDT.db, which holds T_Car.
     */
    public static SQL _sqldt = null;
public static SQL _sqldtcar = null;
public static SQL _sqldtsci = null;
public static SQL _sqldtcbg = null;
public static SQL _sqldtfont = null;
/**
 * Name of the car that a saved record is linked to; it starts as the first T_Car row and changes
 * when a spinner item is chosen.
 */
public static String _car = "";
/**
 * Color values read from T_Settings during creation and kept as ints for setTextColor and
 * setColor.
 */
public static int _colorinput = 0;
public static int _colorbg = 0;
public static String _font1 = "";
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.agraham.dialogs.InputDialog.DateDialog _date_d_ch = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cr = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etxt_dt_change = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etxt_info = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etxt_shop_c = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etxt_tires_name = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etxt_tires_size = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etxt_year = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_cancel = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_save = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_change_date = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spn_car_name = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _crcolor = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _crcolorbg = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _crfont = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_car_name = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_dt_change = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_info = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_shop_c = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_tires_name = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_tires_size = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_year = null;
/**
 * References to the app's other screens; this class uses only _main and _car_add, both as
 * StartActivity targets.
 */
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
public com.evvalor.caroil.edit_bat _edit_bat = null;
public com.evvalor.caroil.tires _tires = null;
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

@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	// The first creation builds processBA and registers this class's handler methods with
	// loadHtSubs. A later creation instead finishes any older instance that is still alive, so
	// only one copy of this screen stays open.
	if (isFirst) {
		processBA = new BA(this.getApplicationContext(), null, null, "com.evvalor.caroil", "com.evvalor.caroil.tires_add");
		processBA.loadHtSubs(this.getClass());
		float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
		BALayout.setDeviceScale(deviceScale);
	}
	else if (previousOne != null) {
		Activity previous = previousOne.get();
		if (previous != null && previous != this) {
			BA.LogInfo("Killing previous instance (tires_add).");
			previous.finish();
		}
	}
	mostCurrent = this;
	// Drops the link to the previous activity BA, so nothing targets it before afterFirstLayout
	// installs a new one.
	processBA.sharedProcessBA.activityBA = null;
	layout = new BALayout(this);
	setContentView(layout);
	afterFirstLayout = false;
	// The layout has no size yet inside onCreate, so setup is deferred to WaitForLayout, which
	// polls every 5 ms.
	BA.handler.postDelayed(new WaitForLayout(), 5);
}
private static class WaitForLayout implements Runnable {
	public void run() {
		if (afterFirstLayout)
			return;
		if (mostCurrent == null)
			return;
        
		// A width of 0 means the layout is not measured yet, so the check runs again in 5 ms; once
		// a width such as 1080 appears, the measured width and height are copied into the layout
		// params and setup continues.
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
		}
		else {
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
}
private void afterFirstLayout() {
    // A newer instance may have replaced this one while the wait was pending; in that case this
    // stale instance does nothing.
    if (this != mostCurrent)
		return;
	activityBA = new BA(this, layout, processBA, "com.evvalor.caroil", "com.evvalor.caroil.tires_add");
	processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
    anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    // Only in shell mode: raises the SHELL and CREATE events and reinitializes the wrapper for the
    // shell before the normal create path runs.
    if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst)
			processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "com.evvalor.caroil.tires_add", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
    }
    // The order matters: _globals creates the cursor and view wrappers that _activity_create uses
    // right away, so raising create first would hit null fields such as _cr.
    initializeProcessGlobals();		
    initializeGlobals();
    
    BA.LogInfo("** Activity (tires_add) Create, isFirst = " + isFirst + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	// Cleared only after create has run, so the first activity_create receives true and all later
	// ones receive false.
	isFirst = false;
	// activity_create may have let another instance become current; in that case resume is skipped
	// for this one.
	if (this != mostCurrent)
		return;
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (tires_add) Resume **");
    processBA.raiseEvent(null, "activity_resume");
    // Rebuilds the options menu through reflection so that the menu items added during create
    // appear; this path runs only on API level 11 and higher.
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
		try {
	         android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
		} catch (Exception e) {
			e.printStackTrace();
	    }
    }
}
/**
 * Collects the menu items that onCreateOptionsMenu later turns into real menu entries.
 */
public void addMenuItem(B4AMenuItem item) {
	if (menuItems == null)
		menuItems = new java.util.ArrayList<B4AMenuItem>();
	menuItems.add(item);
}
@Override
 public boolean onCreateOptionsMenu(Menu menu) {
    super.onCreateOptionsMenu(menu);
	try {
        // Enables the action bar home button only when an activity_actionbarhomeclick handler
        // exists; the reflection errors are printed and ignored.
        if (processBA.subExists("activity_actionbarhomeclick")) {
			Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
				getClass().getMethod("getActionBar").invoke(this), true);
        }
    } catch (Exception e) {
		e.printStackTrace();
	}
    // Returning false when nothing has been added means no options menu is shown.
    if (menuItems == null)
		return false;
    for (B4AMenuItem bmi : menuItems) {
		MenuItem mi = menu.add(bmi.title);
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
		// The event name is lowercased before "_click" is added to it, so an item named
		// "Save_Menu" raises save_menu_click and reaches _save_menu_click.
		mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
	}
	
	return true;
}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action bar home button is raised as its own event and consumed here; every other item
    // goes to the default handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
	private final String eventName;
	public B4AMenuItemsClickListener(String eventName) {
		this.eventName = eventName;
	}
	public boolean onMenuItemClick(MenuItem item) {
		processBA.raiseEvent(item.getTitle(), eventName + "_click");
		return true;
	}
}
public static Class<?> getObject() {
	return tires_add.class;
}
@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// From API level 18, a Back press is posted and handled later, and true is returned at
			// once; other keys are handled straight away.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				if (HandleKey(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private boolean HandleKey(int keyCode) {
		Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
		// A null or true result from activity_keypress consumes the key. A false result on Back
		// finishes the screen, and a false result on any other key falls through to the default
		// handling.
		if (res == null || res == true)
			return true;
		else if (keyCode == KeyEvent.KEYCODE_BACK){
            finish();
			return true;
        }
        return false;
	}
		private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			HandleKey(kc);
		}
	}
@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Same rule as key presses: a null or true result from activity_keyup consumes the
			// key.
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true) {
	            return true;
	        }
		}
		return super.onKeyUp(keyCode, event);
	}
@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls return it rather than the launching
		// one.
		this.setIntent(intent);
	}
@Override 
	public void onPause() {
		super.onPause();
        // _activity is still null if the screen pauses before afterFirstLayout has run; in that
        // case there is nothing to raise.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (tires_add) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // isFinishing is passed as the UserClosed flag, true when the screen is closing rather
        // than only going to the background.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes pending WaitForLayout and ResumeMessage runnables exit
        // without acting.
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so a later onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
    }
public void onDestroy() {
    super.onDestroy();
	previousOne = null;
}
@Override 
	public void onResume() {
		super.onResume();
        // Becomes the target of the static handlers again before the resume event is posted.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	BA.handler.post(new ResumeMessage(mostCurrent));
        }
	}
private static class ResumeMessage implements Runnable {
	private final WeakReference<Activity> activity;
	public ResumeMessage(Activity activity) {
		this.activity = new WeakReference<Activity>(activity);
	}
	public void run() {
		// Resumes only if the instance that posted the message is still the current one; a pause
		// or a newer instance in between cancels it.
		if (mostCurrent == null || mostCurrent != activity.get())
			return;
		processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (tires_add) Resume **");
		processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
	}
}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results from started activities are passed to processBA, which delivers them to whatever
		// started them.
		processBA.onActivityResult(requestCode, resultCode, data);
	}
private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
public static void initializeProcessGlobals() {
		try {
				// Runs the main class's initializeProcessGlobals through reflection; any failure,
				// including a missing class or method, is rethrown wrapped in a RuntimeException
				// and stops creation.
				Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
			
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

public static String  _activity_create(boolean _firsttime) throws Exception{
// Loads the L_Tires_Add layout, which fills the view wrappers that the rest of this method styles
// and reads.
mostCurrent._activity.LoadLayout("L_Tires_Add",mostCurrent.activityBA);
_sqldt.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"CarDBR.db",anywheresoftware.b4a.keywords.Common.True);
_sqldtcar.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"YourCarOilDT.db",anywheresoftware.b4a.keywords.Common.True);
_sqldtsci.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"CarDBR.db",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.AddMenuItem2("حفظ البيانات المدخلة","Save_Menu",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menu_save.png").getObject());
mostCurrent._activity.AddMenuItem2("إلغاء الأمر","Cancel_Menu",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menu_cancel.png").getObject());
// _cr stays open on this T_Car result after creation, because _spn_car_name_itemclick later moves
// it to the chosen row.
mostCurrent._cr.setObject(_sqldtcar.ExecQuery("SELECT * FROM T_Car"));
// With no cars, the screen closes and opens car_add, returning before row 0 is read, which would
// fail on an empty cursor.
if (mostCurrent._cr.getRowCount()==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("الرجاء أضافة سيارة قبل أضافة سجل أطارات",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._car_add.getObject());
// no car rows to read from below
return "";
 }else {
// The bound is inclusive, so 3 rows give positions 0 to 2.
for (int i = 0; i <= mostCurrent._cr.getRowCount()-1; i++) {
mostCurrent._cr.setPosition(i);
mostCurrent._spn_car_name.Add(mostCurrent._cr.GetString("Car_Name"));
 }
 };
// The spinner is filled in cursor order, so its first item and row 0 name the same car; with rows
// A, B, C, _car starts as A.
mostCurrent._cr.setPosition(0);
_car = mostCurrent._cr.GetString("Car_Name");
mostCurrent._crcolor.setObject(_sqldtsci.ExecQuery("SELECT * FROM T_Settings"));
mostCurrent._crcolor.setPosition(0);
_colorinput = (int)(Double.parseDouble(mostCurrent._crcolor.GetString("Color1")));
mostCurrent._crcolor.Close();
mostCurrent._etxt_tires_name.setTextColor(_colorinput);
mostCurrent._etxt_dt_change.setTextColor(_colorinput);
mostCurrent._etxt_tires_size.setTextColor(_colorinput);
mostCurrent._etxt_info.setTextColor(_colorinput);
mostCurrent._etxt_shop_c.setTextColor(_colorinput);
mostCurrent._spn_car_name.setTextColor(_colorinput);
mostCurrent._etxt_year.setTextColor(_colorinput);
// A separate handle on the same CarDBR.db file is opened to read ColorBG from the same first
// settings row.
_sqldtcbg.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"CarDBR.db",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._crcolorbg.setObject(_sqldtcbg.ExecQuery("SELECT * FROM T_Settings"));
mostCurrent._crcolorbg.setPosition(0);
_colorbg = (int)(Double.parseDouble(mostCurrent._crcolorbg.GetString("ColorBG")));
mostCurrent._crcolorbg.Close();
mostCurrent._activity.setColor(_colorbg);
// The Font value names an asset file that is loaded as a typeface for every label and edit field.
_sqldtfont.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"CarDBR.db",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._crfont.setObject(_sqldtfont.ExecQuery("SELECT * FROM T_Settings"));
mostCurrent._crfont.setPosition(0);
_font1 = mostCurrent._crfont.GetString("Font");
mostCurrent._crfont.Close();
mostCurrent._lab_change_date.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
mostCurrent._lab_dt_change.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
mostCurrent._lab_tires_name.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
mostCurrent._lab_year.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
mostCurrent._lab_tires_size.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
mostCurrent._lab_shop_c.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
mostCurrent._lab_info.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
mostCurrent._lab_car_name.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
mostCurrent._etxt_dt_change.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
mostCurrent._etxt_tires_name.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
mostCurrent._etxt_year.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
mostCurrent._etxt_tires_size.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
mostCurrent._etxt_shop_c.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
mostCurrent._etxt_info.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
return "";
}
/**
 * Pause and resume need no work on this screen; the handlers only return.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Closes the form without saving and opens main; _img_cancel_click does the same thing.
 */
public static String  _cancel_menu_click() throws Exception{
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._main.getObject());
return "";
}
/**
 * Gives each creation fresh view and cursor wrappers and resets _car, the colors and the font, so
 * values from an earlier instance do not carry over.
 */
public static String  _globals() throws Exception{
mostCurrent._date_d_ch = new anywheresoftware.b4a.agraham.dialogs.InputDialog.DateDialog();
mostCurrent._cr = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_car = "";
mostCurrent._etxt_dt_change = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._etxt_info = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._etxt_shop_c = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._etxt_tires_name = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._etxt_tires_size = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._etxt_year = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._img_cancel = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._img_save = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lab_change_date = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._spn_car_name = new anywheresoftware.b4a.objects.SpinnerWrapper();
_colorinput = 0;
mostCurrent._crcolor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_colorbg = 0;
mostCurrent._crcolorbg = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._crfont = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_font1 = "";
mostCurrent._lab_car_name = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lab_dt_change = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lab_info = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lab_shop_c = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lab_tires_name = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lab_tires_size = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lab_year = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static String  _img_cancel_click() throws Exception{
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._main.getObject());
return "";
}
public static String  _img_save_click() throws Exception{
// Only the date and the tire name are required; year, size, shop and info may be empty strings.
// The insert leaves the first column NULL, binds seven values in the order date, name, year, size,
// shop, info and car, and leaves five trailing columns NULL.
if ((mostCurrent._etxt_dt_change.getText()).equals("") == false && (mostCurrent._etxt_tires_name.getText()).equals("") == false) { 
_sqldt.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"CarDBR.db",anywheresoftware.b4a.keywords.Common.True);
_sqldt.ExecNonQuery2("INSERT INTO T_Tires VALUES (NULL,?,?,?,?,?,?,?,NULL,NULL,NULL,NULL,NULL)",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{mostCurrent._etxt_dt_change.getText(),mostCurrent._etxt_tires_name.getText(),mostCurrent._etxt_year.getText(),mostCurrent._etxt_tires_size.getText(),mostCurrent._etxt_shop_c.getText(),mostCurrent._etxt_info.getText(),_car}));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("تم حفظ البيانات بنجاح",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._main.getObject());
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("الرجاء تحديد التاريخ وتعبئة حقل ماركة الأطار",anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Sets the dialog to today's date with the calendar hidden, then writes the dialog's day, month
 * and year into the field once Show returns, as day/month/year with no zero padding.
 */
public static String  _lab_change_date_click() throws Exception{
mostCurrent._date_d_ch.setShowCalendar(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._date_d_ch.setYear(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
mostCurrent._date_d_ch.setMonth(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
mostCurrent._date_d_ch.setDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
mostCurrent._date_d_ch.Show("أختر تاريخ التغيير","حدد التاريخ","موافق","","",mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"img_Date.PNG").getObject());
mostCurrent._etxt_dt_change.setText(BA.NumberToString(mostCurrent._date_d_ch.getDayOfMonth())+"/"+BA.NumberToString(mostCurrent._date_d_ch.getMonth())+"/"+BA.NumberToString(mostCurrent._date_d_ch.getYear()));
return "";
}
/**
 * Runs once per process, before any globals, creating the five SQL objects that later calls
 * initialize.
 */
public static String  _process_globals() throws Exception{
_sqldt = new anywheresoftware.b4a.sql.SQL();
_sqldtcar = new anywheresoftware.b4a.sql.SQL();
_sqldtsci = new anywheresoftware.b4a.sql.SQL();
_sqldtcbg = new anywheresoftware.b4a.sql.SQL();
_sqldtfont = new anywheresoftware.b4a.sql.SQL();
return "";
}
/**
 * Same check and insert as _img_save_click, so saving from the menu and from the image behaves the
 * same way; a change to one should be made to both.
 */
public static String  _save_menu_click() throws Exception{
if ((mostCurrent._etxt_dt_change.getText()).equals("") == false && (mostCurrent._etxt_tires_name.getText()).equals("") == false) { 
_sqldt.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"CarDBR.db",anywheresoftware.b4a.keywords.Common.True);
_sqldt.ExecNonQuery2("INSERT INTO T_Tires VALUES (NULL,?,?,?,?,?,?,?,NULL,NULL,NULL,NULL,NULL)",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{mostCurrent._etxt_dt_change.getText(),mostCurrent._etxt_tires_name.getText(),mostCurrent._etxt_year.getText(),mostCurrent._etxt_tires_size.getText(),mostCurrent._etxt_shop_c.getText(),mostCurrent._etxt_info.getText(),_car}));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("تم حفظ البيانات بنجاح",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._main.getObject());
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("الرجاء تحديد التاريخ وتعبئة حقل ماركة الأطار",anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _spn_car_name_itemclick(int _position,Object _value) throws Exception{
// The spinner position equals the row index because the spinner was filled row by row from this
// cursor, so position 2 selects the third T_Car row.
mostCurrent._cr.setPosition(_position);
_car = mostCurrent._cr.GetString("Car_Name");
return "";
}
}
