/*
 * Shows an Android form that records one oil change for a car and saves it as a row in table T_1
 * of a SQLite file on external storage. onCreate posts WaitForLayout, which waits until the layout
 * has a width, then calls afterFirstLayout; that method builds the per-screen runtime, runs the
 * globals setup and raises activity_create and then activity_resume. The underscore-prefixed
 * static methods are event handlers that processBA reaches by lowercase name, and all of them act
 * on the views of mostCurrent. The static fields _rdio1, _rdio2 and _car carry the user's choices
 * from the radio and spinner handlers into the insert done by the save handlers.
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
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

public class page_add extends Activity implements B4AActivity{
	/**
	 * The instance now in the foreground. onCreate and onResume set it and onPause clears it, and
	 * every static handler reads views through it, so handlers work only while it is non-null.
	 */
	public static page_add mostCurrent;
	/**
	 * Reset to false on each onCreate and set to true once WaitForLayout has seen a measured
	 * layout, so a pending post stops instead of running setup twice.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create in this process has been raised. It decides whether
	 * onCreate builds processBA, and it is passed to the create handler as its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime, built once on the first creation and reused by later instances; it
	 * dispatches events to the handler methods by name.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime tied to layout. It stays null until afterFirstLayout runs, and onResume
	 * tests that null to tell whether creation has finished.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem and read only when the options menu is built.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak link to an instance that paused without finishing. The next onCreate finishes it so
     * that only one instance of this screen stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached results of subExists, where null means not looked up yet, so the lookup runs at most
     * once per instance.
     */
    private Boolean onKeySubExist = null, onKeyUpSubExist = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The first creation in the process builds the shared runtime and loads its handler table
		// from this class. Later creations reuse that runtime and instead close a stale paused
		// instance.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.evvalor.caroil", "com.evvalor.caroil.page_add");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// The p != this test keeps a recreated instance from finishing itself.
			if (p != null && p != this) {
				BA.LogInfo("Killing previous instance (page_add).");
				p.finish();
			}
		}
		mostCurrent = this;
		// The shared runtime loses its link to any old activity runtime until afterFirstLayout
		// publishes the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// Setup waits for measurement, because afterFirstLayout needs the real layout size; the
		// first check runs 5 ms later.
		BA.handler.postDelayed(new WaitForLayout(), 5);
	}
	
/**
 * Polls every 5 ms until the current layout reports a nonzero width, then runs setup once. If the
 * screen paused in the meantime (mostCurrent is null), it returns without posting again.
 */
private static class WaitForLayout implements Runnable {
	public void run() {
		if (afterFirstLayout)
			return;
		if (mostCurrent == null)
			return;
        
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		// Copies the measured height and width into the layout params, so the layout stays at its
		// first measured size.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
/**
 * Builds the runtime in a fixed order: activity runtime, its weak link, the view id counter, the
 * activity wrapper, process globals, screen globals, activity_create and then resume. _globals
 * must run before activity_create because the create handler uses the wrappers and menu items that
 * _globals sets up.
 */
private void afterFirstLayout() {
    if (this != mostCurrent)
		return;
    activityBA = new BA(this, layout, processBA, "com.evvalor.caroil", "com.evvalor.caroil.page_add");
    processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
    // View ids for this layout start again from 0.
    anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    Msgbox.isDismissing = false;
    // Only in shell mode: the SHELL and CREATE events go to the shell runtime, and the activity
    // wrapper is then re-bound to it.
    if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst)
			processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "com.evvalor.caroil.page_add", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
    }
    initializeProcessGlobals();		 
    initializeGlobals();
    
    BA.LogInfo("** Activity (page_add) Create, isFirst = " + isFirst + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	// Cleared only after the create event, so the handler sees true just once per process.
	isFirst = false;
	// Checked again because the create handler ran screen code; resume is raised only if this
	// instance is still the current one.
	if (this != mostCurrent)
		return;
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (page_add) Resume **");
    processBA.raiseEvent(null, "activity_resume");
    // invalidateOptionsMenu exists from API 11 and is called by reflection. It rebuilds the menu
    // now that _globals has added its items; a failure is only printed.
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
		try {
			android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
}
	/**
	 * Called by the runtime when AddMenuItem2 runs in _globals; items stay in the order they were
	 * added.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
		try {
	        if (processBA.subExists("activity_actionbarhomeclick")) {
				Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
					getClass().getMethod("getActionBar").invoke(this), true);
	        }
        } catch (Exception e) {
			e.printStackTrace();
		}
        if (menuItems == null)
			return false;
		for (final B4AMenuItem item : menuItems) {
			android.view.MenuItem mi = menu.add(item.title);
			if (item.drawable != null)
				mi.setIcon(item.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (item.addToBar) {
						// It is called through reflection because the method exists only from API 11.
						android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lowercased, so "Save_Menu" becomes "save_menu", and a click raises
			// save_menu_click, which reaches _save_menu_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // android.R.id.home is the action bar home button. The click is forwarded
    // as activity_actionbarhomeclick.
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
       // The focus change is forwarded only when a handler for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
/**
 * Raises "<eventName>_click" with the clicked item's title as the sender, and always reports the
 * click as consumed.
 */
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
    /**
     * Static, so other screens pass this class to StartActivity. A call through a null field of
     * type page_add still works, because Java does not need an instance for a static method.
     */
    public static Class<?> getObject() {
		return page_add.class;
	}
    /**
     * Does nothing unless an activity_keypress handler exists. On API 18 and up, the back key is
     * consumed at once and the handler is posted to run after key dispatch ends. Other keys run
     * the handler at once, and its result decides whether the key is consumed.
     */
    private Boolean onKeyDownHandler(int keyCode, KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return false;
	}
	/**
	 * Runs the keypress handler either later, through run with the stored kc, or at once through
	 * runDirectly.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from the handler consumes the key. A false result for the back key
		 * finishes the screen. For any other key, a false result returns false, so default
		 * handling goes on; for example, a handler that returns false for volume-up lets the
		 * system change the volume.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
		
	}
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event)  {
		if (onKeyDownHandler(keyCode, event))
			return true;
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event)  {
		// Same rule as for key down: the handler lookup is cached, and a null or true result
		// consumes the key.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Stores the new intent, so getIntent returns the latest one and not the one that first
		// started the screen.
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
		if (_activity == null)
			return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (page_add) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // An instance that is paused but not finishing is remembered, so a later onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
	}
	@Override 
	public void onDestroy() {
        super.onDestroy();
		// Drops the weak link, so a later onCreate finds nothing to finish.
		previousOne = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	BA.handler.post(new ResumeMessage(mostCurrent));
        }
	}
	/**
	 * Posted from onResume, so the resume event runs after the system callback returns. It is
	 * dropped if the screen paused, or another instance became current, before it ran.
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
            BA.LogInfo("** Activity (page_add) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// Passes the result to the shared runtime, which routes it to whatever started the
		// request.
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	private static void initializeGlobals() {
		// Raises the "globals" event, which reaches _globals and rebuilds this instance's view
		// wrappers.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	public static void initializeProcessGlobals() {
		try {
			// Looks up the main class of the package by reflection and runs its process-level
			// setup. Any failure is rethrown unchecked, which stops creation.
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
    
/**
 * Static fields below live for the whole process. Instance fields are recreated in _globals for
 * each new screen.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4a.sql.SQL _sqldtcbg = null;
/**
 * _sqldt opens YourCarOilDT.db, which holds T_Car and T_1. _sqldtsci, _sqldtfont and _sqldtcbg
 * each open CarDBR.db to read one T_Settings column.
 */
public static anywheresoftware.b4a.sql.SQL _sqldt = null;
public static anywheresoftware.b4a.sql.SQL _sqldtsci = null;
public static anywheresoftware.b4a.sql.SQL _sqldtfont = null;
public static int _colorinput = 0;
public anywheresoftware.b4a.agraham.dialogs.InputDialog.DateDialog _date_d_ch = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _crfont = null;
public static String _font1 = "";
public anywheresoftware.b4a.objects.EditTextWrapper _etxt_count_num = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etxt_dt_change = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etxt_type_oil = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etxt_next_change = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etxt_info = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etxt_shop_c = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_cancel = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_save = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rdio_10000 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rdio_5000 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rdio_no = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rdio_yes = null;
/**
 * Name of the selected car; it becomes the last parameter of the insert.
 */
public static String _car = "";
public anywheresoftware.b4a.sql.SQL.CursorWrapper _crcolor = null;
public static int _colorbg = 0;
/**
 * Cursor over every T_Car row. It stays open after create, because the save handlers read its row
 * count and the spinner handler reads rows by position.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cr = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _crcolorbg = null;
/**
 * Selected interval as text, either "5000" or "10000"; it is the fourth parameter of the insert.
 */
public static String _rdio1 = "";
/**
 * Text set by whichever of rdio_yes or rdio_no was last checked; it is the sixth parameter of the
 * insert.
 */
public static String _rdio2 = "";
public anywheresoftware.b4a.objects.SpinnerWrapper _spn_car_name = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_change_date = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_car_name = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_change_evry = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_count_num = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_dt_change = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_info = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_next_change = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_sefon = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_shop_c = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_type_oil = null;
/**
 * These module fields are never assigned and stay null. They are used only to reach static
 * getObject calls for StartActivity.
 */
public com.evvalor.caroil.main _main = null;
public com.evvalor.caroil.m_oil _m_oil = null;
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
 * Loads the form and sets default choices, then opens both databases and fills the spinner with
 * car names. It then applies the input color, background color and font read from T_Settings. When
 * T_Car is empty it finishes the screen and opens the car form, but the styling below still runs
 * on this screen.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("L_Page_Add",mostCurrent.activityBA);
_rdio1 = "5000";
_rdio2 = "نعم";
// The True argument creates the database file when it does not exist yet.
_sqldt.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"YourCarOilDT.db",anywheresoftware.b4a.keywords.Common.True);
_sqldtsci.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"CarDBR.db",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._cr.setObject(_sqldt.ExecQuery("SELECT * FROM T_Car"));
if (mostCurrent._cr.getRowCount()==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("الرجاء أضافة سيارة قبل أضافة تغيير زيت",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.Finish();
// Finish only asks the system to close the screen; this method keeps running after it.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._car_add.getObject());
 }else {
// Three rows give i = 0, 1, 2. With zero rows this branch is not reached.
for (int i = 0; i <= mostCurrent._cr.getRowCount()-1; i++) {
mostCurrent._cr.setPosition(i);
mostCurrent._spn_car_name.Add(mostCurrent._cr.GetString("Car_Name"));
 }
 };
mostCurrent._crcolor.setObject(_sqldtsci.ExecQuery("SELECT * FROM T_Settings"));
// Row 0 is read without a row check, so T_Settings must hold at least one row.
mostCurrent._crcolor.setPosition(0);
// The color is stored as text and read through a double, so "255.0" becomes 255.
_colorinput = (int)(Double.parseDouble(mostCurrent._crcolor.GetString("Color1")));
mostCurrent._crcolor.Close();
mostCurrent._etxt_count_num.setTextColor(_colorinput);
mostCurrent._etxt_dt_change.setTextColor(_colorinput);
mostCurrent._etxt_type_oil.setTextColor(_colorinput);
mostCurrent._etxt_next_change.setTextColor(_colorinput);
mostCurrent._etxt_info.setTextColor(_colorinput);
mostCurrent._etxt_shop_c.setTextColor(_colorinput);
mostCurrent._rdio_5000.setTextColor(_colorinput);
mostCurrent._rdio_10000.setTextColor(_colorinput);
mostCurrent._rdio_yes.setTextColor(_colorinput);
mostCurrent._rdio_no.setTextColor(_colorinput);
mostCurrent._spn_car_name.setTextColor(_colorinput);
// the first car is selected by default; an empty table has no row to read
if (mostCurrent._cr.getRowCount()>0) {
mostCurrent._cr.setPosition(0);
_car = mostCurrent._cr.GetString("Car_Name");
 };
// Reopens CarDBR.db through a separate handle to read the background color in the same way.
_sqldtcbg.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"CarDBR.db",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._crcolorbg.setObject(_sqldtcbg.ExecQuery("SELECT * FROM T_Settings"));
mostCurrent._crcolorbg.setPosition(0);
_colorbg = (int)(Double.parseDouble(mostCurrent._crcolorbg.GetString("ColorBG")));
mostCurrent._crcolorbg.Close();
mostCurrent._activity.setColor(_colorbg);
_sqldtfont.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"CarDBR.db",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._crfont.setObject(_sqldtfont.ExecQuery("SELECT * FROM T_Settings"));
mostCurrent._crfont.setPosition(0);
// The Font column holds an asset file name. Every setTypeface call below loads that asset again.
_font1 = mostCurrent._crfont.GetString("Font");
mostCurrent._crfont.Close();
mostCurrent._lab_change_date.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
mostCurrent._lab_dt_change.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
mostCurrent._lab_count_num.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
mostCurrent._lab_type_oil.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
mostCurrent._lab_change_evry.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
mostCurrent._lab_next_change.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
mostCurrent._lab_sefon.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
mostCurrent._lab_shop_c.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
mostCurrent._lab_info.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
mostCurrent._lab_car_name.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
mostCurrent._etxt_dt_change.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
mostCurrent._etxt_count_num.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
mostCurrent._etxt_type_oil.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
mostCurrent._rdio_5000.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
mostCurrent._rdio_10000.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
mostCurrent._rdio_yes.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
mostCurrent._rdio_no.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
mostCurrent._etxt_next_change.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
mostCurrent._etxt_shop_c.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
mostCurrent._etxt_info.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
return "";
}
/**
 * Returns at once; this screen keeps nothing to save on pause.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Menu cancel: closes the form without saving and opens the main screen.
 */
public static String  _cancel_menu_click() throws Exception{
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._main.getObject());
return "";
}
/**
 * Runs on every edit of the counter. A non-numeric value, including empty text, only shows a
 * toast. Otherwise the checked interval is added and the result is written back as whole
 * kilometres. If neither radio button is checked, the next-change field is left as it is.
 */
public static String  _etxt_count_num_textchanged(String _old,String _new) throws Exception{
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._etxt_count_num.getText())==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("يجب إدخال قيمة في العداد الحالي",anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._rdio_5000.getChecked()) {
// The sum passes through the text field. For a counter of "12000" with 5000 checked, the text
// first becomes "17000.0", is parsed back and cut to 17000, and ends as "17000 Km".
mostCurrent._etxt_next_change.setText(Double.parseDouble(mostCurrent._etxt_count_num.getText())+5000);
int _intval = (int)(Double.parseDouble(mostCurrent._etxt_next_change.getText()));
mostCurrent._etxt_next_change.setText(BA.NumberToString(_intval)+" "+"Km");
 }else if(mostCurrent._rdio_10000.getChecked()) {
mostCurrent._etxt_next_change.setText(Double.parseDouble(mostCurrent._etxt_count_num.getText())+10000);
int _intval = (int)(Double.parseDouble(mostCurrent._etxt_next_change.getText()));
mostCurrent._etxt_next_change.setText(BA.NumberToString(_intval)+" "+"Km");
 };
return "";
}
/**
 * Creates fresh wrappers for this instance and resets the shared strings and colors, but not the
 * SQL handles. It also adds the two menu items, whose names give the events save_menu_click and
 * cancel_menu_click.
 */
public static String  _globals() throws Exception{
_colorinput = 0;
mostCurrent._date_d_ch = new anywheresoftware.b4a.agraham.dialogs.InputDialog.DateDialog();
mostCurrent._crfont = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_font1 = "";
mostCurrent._etxt_count_num = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._etxt_dt_change = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._etxt_type_oil = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._etxt_next_change = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._etxt_info = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._etxt_shop_c = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._img_cancel = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._img_save = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._rdio_5000 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rdio_10000 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rdio_yes = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rdio_no = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._spn_car_name = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._crcolor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._cr = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._crcolorbg = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_car = "";
_colorbg = 0;
mostCurrent._lab_change_date = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lab_car_name = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lab_change_evry = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lab_count_num = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lab_dt_change = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lab_info = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lab_next_change = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lab_sefon = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lab_shop_c = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lab_type_oil = new anywheresoftware.b4a.objects.LabelWrapper();
_rdio1 = "";
_rdio2 = "";
mostCurrent._activity.AddMenuItem2("حفظ البيانات المدخلة","Save_Menu",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menu_save.png").getObject());
mostCurrent._activity.AddMenuItem2("إلغاء الأمر","Cancel_Menu",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menu_cancel.png").getObject());
return "";
}
/**
 * Image cancel: same effect as the cancel menu item.
 */
public static String  _img_cancel_click() throws Exception{
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._main.getObject());
return "";
}
/**
 * Image save, the same logic as _save_menu_click. With no cars it shows a three-button dialog, and
 * the positive button leaves the user on the form. With cars, the date, counter and oil type must
 * be non-empty before the row is inserted; the counter is not checked to be numeric here.
 */
public static String  _img_save_click() throws Exception{
int _rsp = 0;
if (mostCurrent._cr.getRowCount()==0) { 
_rsp = 0;
_rsp = anywheresoftware.b4a.keywords.Common.Msgbox2("يلزم وجود ملف سيارة واحد على الاقل قبل الأضافة, الرجاء أضافة ملف سيارة من الواجهة الرئيسية أو أضغط على الزر بالاسفل للانتقال المباشر","لا يوجد ملف سيارة","موافق","أضافة سيارة","الصفحة الرئيسية",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"img_data_show.png").getObject(),mostCurrent.activityBA);
// the cancel button opens the car form, the negative one returns to the main page
if (_rsp==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._car_add.getObject());
 }else if(_rsp==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) {
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._main.getObject());
 };
 }else {
if (mostCurrent._etxt_dt_change.getText().equals("")==anywheresoftware.b4a.keywords.Common.False && mostCurrent._etxt_count_num.getText().equals("")==anywheresoftware.b4a.keywords.Common.False && mostCurrent._etxt_type_oil.getText().equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_sqldt.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"YourCarOilDT.db",anywheresoftware.b4a.keywords.Common.True);
// NULL fills the first column. The nine values follow in this order: date, counter, oil type,
// interval, next change, yes/no choice, shop, info and car name.
_sqldt.ExecNonQuery2("INSERT INTO T_1 VALUES (NULL,?,?,?,?,?,?,?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{mostCurrent._etxt_dt_change.getText(),mostCurrent._etxt_count_num.getText(),mostCurrent._etxt_type_oil.getText(),_rdio1,mostCurrent._etxt_next_change.getText(),_rdio2,mostCurrent._etxt_shop_c.getText(),mostCurrent._etxt_info.getText(),_car}));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("تم حفظ البيانات بنجاح",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._main.getObject());
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("الحقول : تاريخ التغيير و العداد الحالي و نوع الزيت حقول إجباريه يجب تعبئتها",anywheresoftware.b4a.keywords.Common.True);
 };
 };
return "";
}
public static String  _lab_change_date_click() throws Exception{
// Presets the dialog to today's date, in picker mode without the calendar.
mostCurrent._date_d_ch.setShowCalendar(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._date_d_ch.setYear(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
mostCurrent._date_d_ch.setMonth(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
mostCurrent._date_d_ch.setDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
if (mostCurrent._date_d_ch.Show("أختر تاريخ التغيير","حدد التاريخ","موافق","إلغاء الأمر","",mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"img_Date.PNG").getObject())==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
// Written as day/month/year without zero padding. Day 5 and month 3 give "5/3/" followed by the
// year.
mostCurrent._etxt_dt_change.setText(BA.NumberToString(mostCurrent._date_d_ch.getDayOfMonth())+"/"+BA.NumberToString(mostCurrent._date_d_ch.getMonth())+"/"+BA.NumberToString(mostCurrent._date_d_ch.getYear()));
 };
return "";
}
/**
 * Only constructs the four SQL handles; _activity_create and the save handlers open them.
 */
public static String  _process_globals() throws Exception{
_sqldt = new anywheresoftware.b4a.sql.SQL();
_sqldtsci = new anywheresoftware.b4a.sql.SQL();
_sqldtfont = new anywheresoftware.b4a.sql.SQL();
_sqldtcbg = new anywheresoftware.b4a.sql.SQL();
return "";
}
public static String  _rdio_10000_checkedchange(boolean _checked) throws Exception{
// With no number in the counter, only the checked radio's interval is recorded. The next-change
// field is left as it is.
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._etxt_count_num.getText())==anywheresoftware.b4a.keywords.Common.False) { 
if (_checked) { 
// An interval can be recorded even with no counter value, so the insert still gets the chosen
// interval.
_rdio1 = "10000";
 };
anywheresoftware.b4a.keywords.Common.ToastMessageShow("الرجاء إدخال قيمة العداد الحالية",anywheresoftware.b4a.keywords.Common.True);
 }else if(mostCurrent._rdio_10000.getChecked()) {
mostCurrent._etxt_next_change.setText(Double.parseDouble(mostCurrent._etxt_count_num.getText())+10000);
int _intval = (int)(Double.parseDouble(mostCurrent._etxt_next_change.getText()));
mostCurrent._etxt_next_change.setText(BA.NumberToString(_intval)+" "+"Km");
// The interval is recorded only after the next-change value has been worked out.
_rdio1 = "10000";
 };
return "";
}
/**
 * Mirror of the 10000 handler with 5000. The event also fires when the button is unchecked, so
 * getChecked ensures only the newly checked button recomputes.
 */
public static String  _rdio_5000_checkedchange(boolean _checked) throws Exception{
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._etxt_count_num.getText())==anywheresoftware.b4a.keywords.Common.False) { 
if (_checked) { 
_rdio1 = "5000";
 };
anywheresoftware.b4a.keywords.Common.ToastMessageShow("الرجاء إدخال قيمة العداد الحالية",anywheresoftware.b4a.keywords.Common.True);
 }else if(mostCurrent._rdio_5000.getChecked()) {
mostCurrent._etxt_next_change.setText(Double.parseDouble(mostCurrent._etxt_count_num.getText())+5000);
int _intval = (int)(Double.parseDouble(mostCurrent._etxt_next_change.getText()));
mostCurrent._etxt_next_change.setText(BA.NumberToString(_intval)+" "+"Km");
_rdio1 = "5000";
 };
return "";
}
public static String  _rdio_no_checkedchange(boolean _checked) throws Exception{
// The event also fires when the other radio unchecks this one, and this guard keeps that event
// from overwriting _rdio2.
if (mostCurrent._rdio_no.getChecked()) { 
_rdio2 = "لا";
 };
return "";
}
public static String  _rdio_yes_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._rdio_yes.getChecked()) { 
_rdio2 = "نعم";
 };
return "";
}
/**
 * Save from the menu, the same logic as _img_save_click: a dialog when no car exists, otherwise
 * the three required fields are checked and the row is inserted into T_1.
 */
public static String  _save_menu_click() throws Exception{
int _rsp = 0;
if (mostCurrent._cr.getRowCount()==0) { 
_rsp = 0;
_rsp = anywheresoftware.b4a.keywords.Common.Msgbox2("يلزم وجود ملف سيارة واحد على الاقل قبل الأضافة, الرجاء أضافة ملف سيارة من الواجهة الرئيسية أو أضغط على الزر بالاسفل للانتقال المباشر","لا يوجد ملف سيارة","موافق","أضافة سيارة","الصفحة الرئيسية",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"img_data_show.png").getObject(),mostCurrent.activityBA);
// the cancel button opens the car form, the negative one returns to the main page
if (_rsp==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._car_add.getObject());
 }else if(_rsp==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) {
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._main.getObject());
 };
 }else {
if (mostCurrent._etxt_dt_change.getText().equals("")==anywheresoftware.b4a.keywords.Common.False && mostCurrent._etxt_count_num.getText().equals("")==anywheresoftware.b4a.keywords.Common.False && mostCurrent._etxt_type_oil.getText().equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_sqldt.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"YourCarOilDT.db",anywheresoftware.b4a.keywords.Common.True);
_sqldt.ExecNonQuery2("INSERT INTO T_1 VALUES (NULL,?,?,?,?,?,?,?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{mostCurrent._etxt_dt_change.getText(),mostCurrent._etxt_count_num.getText(),mostCurrent._etxt_type_oil.getText(),_rdio1,mostCurrent._etxt_next_change.getText(),_rdio2,mostCurrent._etxt_shop_c.getText(),mostCurrent._etxt_info.getText(),_car}));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("تم حفظ البيانات بنجاح",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._main.getObject());
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("الحقول : تاريخ التغيير و العداد الحالي و نوع الزيت حقول إجباريه يجب تعبئتها",anywheresoftware.b4a.keywords.Common.True);
 };
 };
return "";
}
/**
 * Spinner positions match cursor rows, because the spinner was filled from _cr in row order. _cr
 * must still be open when this runs.
 */
public static String  _spn_car_name_itemclick(int _position,Object _value) throws Exception{
mostCurrent._cr.setPosition(_position);
_car = mostCurrent._cr.GetString("Car_Name");
return "";
}
}
