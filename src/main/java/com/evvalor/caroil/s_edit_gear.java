/*
 * Runs the screen that edits or deletes one row of the T_Gear table, the row whose ID the search
 * screen left in search.id1. On creation it fills the form from values held by search, lists car
 * names from T_Car in a spinner, and applies a text color, a background color and a font read from
 * T_Settings. A save, from the menu or the save image, checks three required fields and updates
 * that row. A delete asks for confirmation and then removes the row. After either one the screen
 * starts main and finishes itself. The lifecycle methods pass Android callbacks to the
 * underscore-prefixed subs through the BA event runtime.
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
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Only one instance is meant to be live at a time. mostCurrent points at that instance, and a new
 * instance finishes the paused one held in previousOne. The static fields outlive each instance.
 * The event subs below reach the views only through mostCurrent.
 */
public class s_edit_gear extends Activity implements B4AActivity{
    /**
     * Set once WaitForLayout has seen a measured layout. onCreate resets it to false so that the
     * poll runs again for each new instance. WaitForLayout checks it first, so a late repost does
     * nothing.
     */
    static boolean afterFirstLayout;
    /**
     * The instance that currently owns the screen, or null while it is paused. Every
     * underscore-prefixed sub reads its views through this field, so those subs depend on a
     * resumed instance.
     */
    public static s_edit_gear mostCurrent;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
	/**
	 * An instance that paused without finishing. The next onCreate finishes it if it is still
	 * alive and is not the new instance. It is held weakly, so this field does not keep a
	 * destroyed activity in memory.
	 */
	public static WeakReference<Activity> previousOne;
    /**
     * True until the first afterFirstLayout in the process completes. It selects the one-time
     * processBA setup in onCreate and is passed to activity_create as its first-time flag.
     */
    static boolean isFirst = true;
	
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * The process-wide runtime, built on the first creation from the application context. It
	 * outlives each activity instance and raises every event for this screen.
	 */
	public static BA processBA;
	/**
	 * The per-instance runtime, tied to this activity and its layout. It stays null until
	 * afterFirstLayout runs, which is how onResume tells creation apart from a later resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Caches whether an activity_keypress sub exists. Null means it has not been looked up yet, so
     * the lookup runs at most once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

	 /**
	  * Process-wide SQL handles, created by _process_globals and opened with Initialize right
	  * before use. sqldt is reopened on different files: YourCarOilDT.db for the car list, and
	  * CarDBR.db before each save or delete.
	  */
	 public static SQL _sqldt = null;
 public static SQL _sqldtsci = null;
 public static SQL _sqldtcbg = null;
 public static SQL _sqldtfont = null;
 /**
  * Name of the font asset file read from T_Settings. activity_create applies it to the labels and
  * inputs.
  */
 public static String _font1 = "";
 /**
  * The interval written to Change_Evry on save. It is "60000" or "100000", or "" when the stored
  * value matched neither and no radio button has been checked since.
  */
 public static String _rdio1 = "";
 /**
  * The car name saved while the spinner is the visible car widget. It starts as the Car_Name of
  * the first T_Car row and then follows spinner clicks.
  */
 public static String _car = "";
 /**
  * The text color and background color, as ints parsed from T_Settings. _globals resets both to 0
  * on each creation.
  */
 public static int _colorinput = 0;
 public static int _colorbg = 0;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.agraham.dialogs.InputDialog.DateDialog _date_d_ch = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _crfont = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etxt_count_num = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etxt_dt_change = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etxt_info = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etxt_next_change = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etxt_shop_c = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etxt_type_oil = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_cancel = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_delete = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_save = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spn_car_name = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_change_date = null;
/**
 * A cursor over all T_Car rows. It stays open after activity_create so that spn_car_name_itemclick
 * can move to the row that matches a spinner position.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cr = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rdio_100000 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rdio_60000 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etxt_car_name = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_change_car = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _crcolor = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _crcolorbg = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_car_name = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_change_evry = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_count_num = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_dt_change = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_info = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_next_change = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_shop_c = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_type_oil = null;
/**
 * References to the app's other screens. This file uses them when starting those screens and when
 * reading the values search leaves behind. None of them is assigned in this file.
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
public com.evvalor.caroil.tires_add _tires_add = null;
public com.evvalor.caroil.tires_view _tires_view = null;
public com.evvalor.caroil.edit_tires _edit_tires = null;
public com.evvalor.caroil.car_add _car_add = null;
public com.evvalor.caroil.car_view _car_view = null;
public com.evvalor.caroil.search _search = null;
public com.evvalor.caroil.s_edit_delete _s_edit_delete = null;
public com.evvalor.caroil.s_edit_bat _s_edit_bat = null;
public com.evvalor.caroil.s_edit_tires _s_edit_tires = null;
public com.evvalor.caroil.backup _backup = null;
public com.evvalor.caroil.settings _settings = null;

	/**
	 * On the first creation in the process, this method builds processBA and loads the event subs.
	 * On later creations it finishes a paused instance left in previousOne. Views cannot be built
	 * yet because the layout has no size, so it installs an empty BALayout and polls for the first
	 * measurement.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
          if (isFirst) {
		processBA = new BA(this.getApplicationContext(), null, null, "com.evvalor.caroil", "com.evvalor.caroil.s_edit_gear");
        processBA.loadHtSubs(this.getClass());
        // The density is handed to BALayout through a static setter, so a single call per process
        // serves every later instance.
        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
        BALayout.setDeviceScale(deviceScale);
        
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// Skips a reference that has already been collected and skips this very object, so
			// only a different live instance is finished.
			if (p != null && p != this) {
               BA.LogInfo("Killing previous instance (s_edit_gear).");
				p.finish();
			}
		}
        mostCurrent = this;
        // Drops the link to the previous instance's runtime, so nothing resolves to it until
        // afterFirstLayout registers this instance's runtime.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // Starts the layout poll 5 ms later. afterFirstLayout was just cleared, so the poll will
        // not skip its work.
        BA.handler.postDelayed(new WaitForLayout(), 5);

	}
    /**
     * Polls every 5 ms until the layout has been measured. A width of 0 means there is no
     * measurement yet, so it reposts itself and returns. It does nothing if the screen was already
     * built or if no instance is current, for example because of a pause in between.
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
			// Copies the measured height and width into the layout params, so the size is fixed in
			// pixels before any views are loaded into it.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
    	}
    }
	/**
	 * Builds the per-instance runtime and raises the create and resume events. The order matters:
	 * process globals and then Globals must run before activity_create, because activity_create
	 * loads the layout into wrappers that _globals creates. This method checks mostCurrent at the
	 * start and again after activity_create, so it stops if a newer instance has taken over.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.evvalor.caroil", "com.evvalor.caroil.s_edit_gear");
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the shared view id counter before this instance creates its views.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        // Cleared here, as in onResume and onPause, before any handler can show a dialog.
        Msgbox.isDismissing = false;
        // In shell mode the runtime receives SHELL on the first creation, then CREATE with the
        // objects it needs, and the activity wrapper is reinitialized for it. Outside shell mode
        // this block is skipped.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.evvalor.caroil.s_edit_gear", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (s_edit_gear) Create, isFirst = " + isFirst + " **");
        // The flag is true only on the first creation in the process. _activity_create does not
        // read it.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// From here on, every later onCreate takes the previous-instance branch.
		isFirst = false;
		// Resume is raised only if no other instance became current while activity_create ran.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (s_edit_gear) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Menu items are added during activity_create, possibly after the system has already built
        // the menu. invalidateOptionsMenu, called by reflection on API 11 and later, makes the
        // system rebuild the menu from menuItems. A failure is only logged.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
    }
	/**
	 * The list is created on first use, and items keep the order in which they are added.
	 * onCreateOptionsMenu builds the menu from this list in that same order.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action-bar home button when an activity_actionbarhomeclick sub exists, then adds
	 * one menu item per entry in menuItems. It returns false when no item was ever added, so no
	 * menu is shown.
	 */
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
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);			
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    // SHOW_AS_ACTION_IF_ROOM puts the item on the action bar when there is space.
                    // The method exists only from API 11, hence the version check and the
                    // reflective call.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lowercased with BA.cul, so an item added as "Edit_Menu" raises
			// "edit_menu_click". That name matches the sub _edit_menu_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // android.R.id.home is the action-bar home button. It is consumed here and reported as
    // activity_actionbarhomeclick.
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
       // The event is raised only when a handler exists. This file defines none, so only the
       // superclass call has an effect.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
/**
 * Raises eventName followed by "_click", with the item title as sender, and always consumes the
 * click.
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
     * Returns the class object for StartActivity, the same way this file starts other screens with
     * their getObject().
     */
    public static Class<?> getObject() {
		return s_edit_gear.class;
	}
	/**
	 * With an activity_keypress sub present, Back on API 18 and later is consumed at once and
	 * handled on a later turn of the message loop. Other keys are handled synchronously and
	 * consumed if runDirectly says so. Without the sub, the superclass handles every key; this
	 * file defines no such sub.
	 */
	@Override
	public boolean onKeyDown(final int keyCode, KeyEvent event) {
        if (onKeySubExist == null) 
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // Back is posted instead of handled inside onKeyDown. runDirectly may call finish(),
            // and posting makes that happen outside the key dispatch.
            if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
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
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            // A null result, as when the sub returns nothing, consumes the key, and so does true.
            // Only an explicit false passes the key on to the superclass.
            Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so that getIntent() returns the newest one after a relaunch.
		this.setIntent(intent);
	}
    @Override 
	 public void onPause() {
		super.onPause();
        // _activity is null when the pause arrives before afterFirstLayout has run, so there is
        // nothing to notify yet.
        if (_activity == null)
            return;
		// Closes any open message box before reporting the pause. UserClosed is isFinishing().
		// mostCurrent is then cleared, so pending WaitForLayout and ResumeMessage runs do nothing.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (s_edit_gear) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance that may come back is remembered. A finishing one is not stored, so the
        // next onCreate will not finish it a second time.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
	}

    @Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared on every destroy, whichever instance is stored in previousOne.
		previousOne = null;
    }
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
            // Resume is posted rather than raised here, so the event runs after onResume has
            // returned.
            BA.handler.post(new ResumeMessage(mostCurrent));
        }

	}
    /**
     * Holds the resuming instance weakly. When the message runs, it raises activity_resume only if
     * that instance is still current. A pause or a newer instance in between makes it return
     * without raising anything.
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
            BA.LogInfo("** Activity (s_edit_gear) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
        }
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards every result to processBA, which handles it; super is not called.
        processBA.onActivityResult(requestCode, resultCode, data);
	}
	/**
	 * Raises the globals event, which runs _globals and creates fresh view wrappers for this
	 * instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	/**
	 * Calls initializeProcessGlobals on the main class of the app package by reflection. The class
	 * name is the application package name followed by ".main". Any failure, such as a missing
	 * class or method, is rethrown as a RuntimeException and aborts creation.
	 */
	public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
    /**
     * Raises activity_keypress for one key code. run does this later from the handler using kc;
     * runDirectly does it at once.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null or true result consumes the key. False on Back finishes the screen, because
            // the default Back handling was bypassed. False on any other key returns false, so
            // onKeyDown falls through to the superclass.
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
    
/**
 * Fills the form in a fixed order: the layout, the record values from search, the menu items, the
 * car list, and finally colors and fonts from settings. Each setting comes from row 0 of
 * T_Settings, so that table needs at least one row for these reads to succeed. The colors are
 * stored as text, parsed with Double.parseDouble and then cast to int, so "-1" and "-1.0" both
 * give -1. Text that is not a number throws NumberFormatException.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// LoadLayout binds the layout's views to the wrappers that _globals just created, so it must run
// first. If changeevry is "60000" or "100000", that radio is checked and rdio1 is set. Any other
// value leaves both radios unchecked and rdio1 at "". sqldt and sqldtsci open CarDBR.db in the
// default external directory, creating it if missing. sqldt is then reopened on YourCarOilDT.db to
// read T_Car.
mostCurrent._activity.LoadLayout("L_S_Edit_Gear",mostCurrent.activityBA);
 //BA.debugLine="sqldt.Initialize(File.DirDefaultExternal,\"CarDBR";
_sqldt.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"CarDBR.db",anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="sqldtsci.Initialize(File.DirDefaultExternal,\"Car";
_sqldtsci.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"CarDBR.db",anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="etxt_dt_change.Text = search.dtch";
mostCurrent._etxt_dt_change.setText(mostCurrent._search._dtch);
 //BA.debugLine="etxt_count_num.Text = search.countkm";
mostCurrent._etxt_count_num.setText(mostCurrent._search._countkm);
 //BA.debugLine="etxt_type_oil.Text = search.typeoil";
mostCurrent._etxt_type_oil.setText(mostCurrent._search._typeoil);
 //BA.debugLine="If search.changeevry = \"60000\" Then";
if ((mostCurrent._search._changeevry).equals("60000")) { 
 //BA.debugLine="rdio_60000.Checked = True";
mostCurrent._rdio_60000.setChecked(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="rdio1 = \"60000\"";
mostCurrent._rdio1 = "60000";
 }else if(mostCurrent._search._changeevry.equals("100000")) { 
 //BA.debugLine="rdio_100000.Checked = True";
mostCurrent._rdio_100000.setChecked(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="rdio1 = \"100000\"";
mostCurrent._rdio1 = "100000";
 };
 //BA.debugLine="etxt_next_change.Text = search.nextchange";
mostCurrent._etxt_next_change.setText(mostCurrent._search._nextchange);
 //BA.debugLine="etxt_shop_c.Text = search.shop";
mostCurrent._etxt_shop_c.setText(mostCurrent._search._shop);
 //BA.debugLine="etxt_info.Text = search.info";
mostCurrent._etxt_info.setText(mostCurrent._search._info);
 //BA.debugLine="etxt_car_name.Text = search.car";
mostCurrent._etxt_car_name.setText(mostCurrent._search._car);
 //BA.debugLine="activity.AddMenuItem2(\"حفظ التعديل\",\"Edit_Menu\",L";
mostCurrent._activity.AddMenuItem2("حفظ التعديل","Edit_Menu",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menu_save.png").getObject());
 //BA.debugLine="activity.AddMenuItem2(\"حذف\",\"Delete_Menu\",LoadBitm";
mostCurrent._activity.AddMenuItem2("حذف","Delete_Menu",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menu_delete.png").getObject());
 //BA.debugLine="activity.AddMenuItem2(\"إلغاء الأمر\",\"Cancel_Menu\",";
mostCurrent._activity.AddMenuItem2("إلغاء الأمر","Cancel_Menu",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menu_cancel.png").getObject());
 //BA.debugLine="sqldt.Initialize(File.DirDefaultExternal,\"YourCar";
_sqldt.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"YourCarOilDT.db",anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="cr.Initialize2(sqldt.ExecQuery(\"SELECT * FROM T_C";
mostCurrent._cr.setObject(_sqldt.ExecQuery("SELECT * FROM T_Car"));
 //BA.debugLine="If cr.RowCount = 0 Then";
if (mostCurrent._cr.getRowCount()==0) { 
 //BA.debugLine="ToastMessageShow(\"لايوجد ملف سيارة, الرجاء الأضاف";
anywheresoftware.b4a.keywords.Common.ToastMessageShow("لايوجد ملف سيارة, الرجاء الأضافة قبل التعديل",anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="activity.Finish";
mostCurrent._activity.Finish();
 //BA.debugLine="StartActivity(car_add)";
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._car_add.getObject());
// Returns before reading row 0 of the cursor and before setting colors and fonts. The screen is
// closing and there is no car row to read.
return "";
 }else {
 //BA.debugLine="For i = 0 To cr.RowCount -1";
// Each row from 0 to rowCount - 1 is visited once. Spinner position i therefore equals cursor row
// i, which spn_car_name_itemclick relies on.
// i runs 0, 1, …, rowCount - 1. With 3 rows, the spinner gets the names of rows 0, 1 and 2 in cursor
// order.
for (int i = 0; i <= mostCurrent._cr.getRowCount()-1; i++) {
 //BA.debugLine="cr.Position = i";
mostCurrent._cr.setPosition(i);
 //BA.debugLine="spn_car_name.Add(cr.GetString(\"Car_Name\"))";
mostCurrent._spn_car_name.Add(mostCurrent._cr.GetString("Car_Name"));
 }
 };
 //BA.debugLine="cr.Position = 0";
mostCurrent._cr.setPosition(0);
 //BA.debugLine="car = cr.GetString(\"Car_Name\")";
mostCurrent._car = mostCurrent._cr.GetString("Car_Name");
 //BA.debugLine="crcolor.Initialize2( sqldtsci.ExecQuery(\"SELECT";
mostCurrent._crcolor.setObject(_sqldtsci.ExecQuery("SELECT * FROM T_Settings"));
 //BA.debugLine="crcolor.Position = 0";
mostCurrent._crcolor.setPosition(0);
 //BA.debugLine="colorinput = crcolor.GetString(\"Color1\")";
_colorinput = (int)(Double.parseDouble(mostCurrent._crcolor.GetString("Color1")));
 //BA.debugLine="etxt_count_num.TextColor = colorinput";
mostCurrent._etxt_count_num.setTextColor(_colorinput);
 //BA.debugLine="etxt_dt_change.TextColor = colorinput";
mostCurrent._etxt_dt_change.setTextColor(_colorinput);
 //BA.debugLine="etxt_type_oil.TextColor = colorinput";
mostCurrent._etxt_type_oil.setTextColor(_colorinput);
 //BA.debugLine="etxt_next_change.TextColor = colorinput";
mostCurrent._etxt_next_change.setTextColor(_colorinput);
 //BA.debugLine="etxt_info.TextColor = colorinput";
mostCurrent._etxt_info.setTextColor(_colorinput);
 //BA.debugLine="etxt_shop_c.TextColor = colorinput";
mostCurrent._etxt_shop_c.setTextColor(_colorinput);
 //BA.debugLine="spn_car_name.TextColor = colorinput";
mostCurrent._spn_car_name.setTextColor(_colorinput);
 //BA.debugLine="etxt_car_name.TextColor = colorinput";
mostCurrent._etxt_car_name.setTextColor(_colorinput);
 //BA.debugLine="rdio_60000.TextColor = colorinput";
mostCurrent._rdio_60000.setTextColor(_colorinput);
 //BA.debugLine="rdio_100000.TextColor = colorinput";
mostCurrent._rdio_100000.setTextColor(_colorinput);
 //BA.debugLine="sqldtcbg.Initialize(File.DirDefaultExternal,\"CarD";
_sqldtcbg.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"CarDBR.db",anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="crcolorbg.Initialize2( sqldtcbg.ExecQuery(\"SELECT";
mostCurrent._crcolorbg.setObject(_sqldtcbg.ExecQuery("SELECT * FROM T_Settings"));
 //BA.debugLine="crcolorbg.Position = 0";
mostCurrent._crcolorbg.setPosition(0);
 //BA.debugLine="colorbg = crcolorbg.GetString(\"ColorBG\")";
_colorbg = (int)(Double.parseDouble(mostCurrent._crcolorbg.GetString("ColorBG")));
 //BA.debugLine="activity.Color = colorbg";
mostCurrent._activity.setColor(_colorbg);
 //BA.debugLine="sqldtfont.Initialize(File.DirDefaultExternal,\"Ca";
_sqldtfont.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"CarDBR.db",anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="crfont.Initialize2(sqldtfont.ExecQuery(\"SELECT *";
mostCurrent._crfont.setObject(_sqldtfont.ExecQuery("SELECT * FROM T_Settings"));
 //BA.debugLine="crfont.Position = 0";
mostCurrent._crfont.setPosition(0);
 //BA.debugLine="font1 = crfont.GetString(\"Font\")";
_font1 = mostCurrent._crfont.GetString("Font");
 //BA.debugLine="lab_change_date.Typeface = Typeface.LoadFromAsset";
mostCurrent._lab_change_date.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
 //BA.debugLine="lab_dt_change.Typeface = Typeface.LoadFromAssets(";
mostCurrent._lab_dt_change.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
 //BA.debugLine="lab_count_num.Typeface = Typeface.LoadFromAssets(";
mostCurrent._lab_count_num.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
 //BA.debugLine="lab_type_oil.Typeface = Typeface.LoadFromAssets(f";
mostCurrent._lab_type_oil.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
 //BA.debugLine="lab_change_evry.Typeface = Typeface.LoadFromAsset";
mostCurrent._lab_change_evry.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
 //BA.debugLine="lab_next_change.Typeface = Typeface.LoadFromAsset";
mostCurrent._lab_next_change.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
 //BA.debugLine="lab_shop_c.Typeface = Typeface.LoadFromAssets(fon";
mostCurrent._lab_shop_c.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
 //BA.debugLine="lab_info.Typeface = Typeface.LoadFromAssets(font1";
mostCurrent._lab_info.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
 //BA.debugLine="lab_change_car.Typeface = Typeface.LoadFromAssets";
mostCurrent._lab_change_car.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
 //BA.debugLine="lab_car_name.Typeface = Typeface.LoadFromAssets(f";
mostCurrent._lab_car_name.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
 //BA.debugLine="etxt_dt_change.Typeface = Typeface.LoadFromAssets";
mostCurrent._etxt_dt_change.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
 //BA.debugLine="etxt_count_num.Typeface = Typeface.LoadFromAssets";
mostCurrent._etxt_count_num.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
 //BA.debugLine="etxt_type_oil.Typeface = Typeface.LoadFromAssets(";
mostCurrent._etxt_type_oil.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
 //BA.debugLine="rdio_60000.Typeface = Typeface.LoadFromAssets(fon";
mostCurrent._rdio_60000.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
 //BA.debugLine="rdio_100000.Typeface = Typeface.LoadFromAssets(fo";
mostCurrent._rdio_100000.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
 //BA.debugLine="etxt_next_change.Typeface = Typeface.LoadFromAsse";
mostCurrent._etxt_next_change.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
 //BA.debugLine="etxt_shop_c.Typeface = Typeface.LoadFromAssets(fo";
mostCurrent._etxt_shop_c.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
 //BA.debugLine="etxt_info.Typeface = Typeface.LoadFromAssets(font1";
mostCurrent._etxt_info.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
 //BA.debugLine="End Sub";
return "";
}
/**
 * Empty handler. Nothing needs saving on pause, because edits are written only by an explicit
 * save.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
 //BA.debugLine="Sub Activity_Pause (UserClosed As Boolean)";
 //BA.debugLine="End Sub";
return "";
}
/**
 * Empty handler. The form is filled once in activity_create and is not refreshed on resume.
 */
public static String  _activity_resume() throws Exception{
 //BA.debugLine="Sub Activity_Resume";
 //BA.debugLine="End Sub";
return "";
}
/**
 * Returns to the search screen without writing anything. The activity finishes first, then search
 * starts.
 */
public static String  _cancel_menu_click() throws Exception{
 //BA.debugLine="Sub Cancel_Menu_Click";
 //BA.debugLine="activity.Finish";
mostCurrent._activity.Finish();
 //BA.debugLine="StartActivity(search)";
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._search.getObject());
 //BA.debugLine="End Sub";
return "";
}
/**
 * Shows a modal confirmation with Msgbox2. On the positive answer it deletes the T_Gear row whose
 * ID is search.id1, shows a toast, finishes and starts main. Any other answer only shows a toast
 * and keeps the screen open. sqldt is first reopened on CarDBR.db, because activity_create left it
 * open on YourCarOilDT.db.
 */
public static String  _delete_menu_click() throws Exception{
// Holds the dialog response, which is compared with DialogResponse.POSITIVE.
int _c = 0;
// Bound as text through NumberToString, so an id of 12 becomes "12" for the WHERE clause.
int _id = 0;
 //BA.debugLine="Sub Delete_Menu_Click";
 //BA.debugLine="sqldt.Initialize(File.DirDefaultExternal,\"CarDBR.";
_sqldt.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"CarDBR.db",anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="Dim c As Int = Msgbox2( _";
_c = anywheresoftware.b4a.keywords.Common.Msgbox2("هل تريد بالتأكيد حذف هذا السجل بالكامل نهائياً؟","تأكيد الحذف","موافق","","إلغاء الأمر",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"delete.png").getObject(),mostCurrent.activityBA);
 //BA.debugLine="If c = DialogResponse.POSITIVE Then";
if (_c==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
 //BA.debugLine="sqldt.ExecQuery(\"SELECT * FROM T_Gear\")";
_sqldt.ExecQuery("SELECT * FROM T_Gear").close();
 //BA.debugLine="Dim id As Int = search.id1";
_id = mostCurrent._search._id1;
 //BA.debugLine="sqldt.ExecNonQuery2(\"DELETE FROM T_Gear WHERE ID";
_sqldt.ExecNonQuery2("DELETE FROM T_Gear WHERE ID = ? ",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_id)}));
 //BA.debugLine="ToastMessageShow(\"تم حذف السجل بنجاح\",False)";
anywheresoftware.b4a.keywords.Common.ToastMessageShow("تم حذف السجل بنجاح",anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="activity.Finish";
mostCurrent._activity.Finish();
 //BA.debugLine="StartActivity(main)";
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._main.getObject());
 }else {
 //BA.debugLine="ToastMessageShow(\"لم يتم حذف هذه البيانات\",False)";
anywheresoftware.b4a.keywords.Common.ToastMessageShow("لم يتم حذف هذه البيانات",anywheresoftware.b4a.keywords.Common.False);
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Chooses where the car name comes from by which widget is visible: the typed text in
 * etxt_car_name, or car when the spinner is shown. If neither is visible, nothing happens. Both
 * branches require the date, counter and oil type fields to be non-empty. An empty field only
 * shows a toast and keeps the form. Otherwise all eight columns of row search.id1 are updated and
 * main starts.
 */
public static String  _edit_menu_click() throws Exception{
// Read from search.id1 just before the update.
int _id = 0;
 //BA.debugLine="Sub edit_Menu_Click";
 //BA.debugLine="If etxt_car_name.Visible Then";
if (mostCurrent._etxt_car_name.getVisible()) { 
 //BA.debugLine="If etxt_dt_change.Text = \"\" Or etxt_count_num.Te";
if ((mostCurrent._etxt_dt_change.getText()).equals("") || (mostCurrent._etxt_count_num.getText()).equals("") || (mostCurrent._etxt_type_oil.getText()).equals("")) { 
 //BA.debugLine="ToastMessageShow(\"حقل العداد الحالي و نوع الزيت ح";
anywheresoftware.b4a.keywords.Common.ToastMessageShow("حقل العداد الحالي و نوع الزيت حقول إجباريه يجب تعبئتها",anywheresoftware.b4a.keywords.Common.True);
 }else {
 //BA.debugLine="sqldt.Initialize(File.DirDefaultExternal,\"CarDB";
_sqldt.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"CarDBR.db",anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="Dim id As Int = search.id1";
_id = mostCurrent._search._id1;
// Values bind in placeholder order: the eight field values first, then the id for WHERE ID = ?. In
// this branch Car_Name takes the typed text. Next_Change is stored as shown, for example "105000
// Km".
_sqldt.ExecNonQuery2("UPDATE T_Gear SET DT_Change = ?,Count_Num = ?,Type_Oil = ?,Change_Evry = ?,Next_Change = ?,Shop_C = ?,Info = ?,Car_Name = ? WHERE ID = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{mostCurrent._etxt_dt_change.getText(),mostCurrent._etxt_count_num.getText(),mostCurrent._etxt_type_oil.getText(),mostCurrent._rdio1,mostCurrent._etxt_next_change.getText(),mostCurrent._etxt_shop_c.getText(),mostCurrent._etxt_info.getText(),mostCurrent._etxt_car_name.getText(),BA.NumberToString(_id)}));
 //BA.debugLine="ToastMessageShow(\"تم تحديث البيانات بنجاح\",True)";
anywheresoftware.b4a.keywords.Common.ToastMessageShow("تم تحديث البيانات بنجاح",anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="activity.Finish";
mostCurrent._activity.Finish();
 //BA.debugLine="StartActivity(main)";
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._main.getObject());
 };
 }else if(mostCurrent._spn_car_name.getVisible()) { 
 //BA.debugLine="If etxt_dt_change.Text = \"\" Or etxt_count_num.Te";
if ((mostCurrent._etxt_dt_change.getText()).equals("") || (mostCurrent._etxt_count_num.getText()).equals("") || (mostCurrent._etxt_type_oil.getText()).equals("")) { 
 //BA.debugLine="ToastMessageShow(\"الحقول : تاريخ التغيير و العداد";
anywheresoftware.b4a.keywords.Common.ToastMessageShow("الحقول : تاريخ التغيير و العداد الحالي و نوع الزيت حقول إجباريه يجب تعبئتها",anywheresoftware.b4a.keywords.Common.True);
 }else {
 //BA.debugLine="sqldt.Initialize(File.DirDefaultExternal,\"CarDB";
_sqldt.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"CarDBR.db",anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="Dim id As Int = search.id1";
_id = mostCurrent._search._id1;
// The same update as the typed-name branch, except that Car_Name binds car. That is the name of
// the spinner row last clicked, or of row 0 if none was clicked.
_sqldt.ExecNonQuery2("UPDATE T_Gear SET DT_Change = ?,Count_Num = ?,Type_Oil = ?,Change_Evry = ?,Next_Change = ?,Shop_C = ?,Info = ?,Car_Name = ? WHERE ID = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{mostCurrent._etxt_dt_change.getText(),mostCurrent._etxt_count_num.getText(),mostCurrent._etxt_type_oil.getText(),mostCurrent._rdio1,mostCurrent._etxt_next_change.getText(),mostCurrent._etxt_shop_c.getText(),mostCurrent._etxt_info.getText(),mostCurrent._car,BA.NumberToString(_id)}));
 //BA.debugLine="ToastMessageShow(\"تم تحديث البيانات بنجاح\",True)";
anywheresoftware.b4a.keywords.Common.ToastMessageShow("تم تحديث البيانات بنجاح",anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="activity.Finish";
mostCurrent._activity.Finish();
 //BA.debugLine="StartActivity(main)";
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._main.getObject());
 };
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Recomputes the next change on every edit of the counter. Text that is not a number only shows a
 * toast. If neither interval is checked, the next-change field is left as it was.
 */
public static String  _etxt_count_num_textchanged(String _textold,String _textnew) throws Exception{
// Truncates the computed next change to an int so the field shows no decimal part. With a counter
// of 45000 and 60000 checked, the sum is 105000.0, which is displayed as "105000 Km".
int _x = 0;
 //BA.debugLine="Sub etxt_count_num_TextChanged (TextOld As String,";
 //BA.debugLine="If etxt_count_num.Text = \"\" Then";
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._etxt_count_num.getText())==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLine="ToastMessageShow(\"يجب إدخال قيمة في العداد الحال";
anywheresoftware.b4a.keywords.Common.ToastMessageShow("يجب إدخال قيمة في العداد الحالي",anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._rdio_60000.getChecked()) { 
 //BA.debugLine="etxt_next_change.Text = etxt_count_num.Text + 600";
mostCurrent._etxt_next_change.setText(Double.parseDouble(mostCurrent._etxt_count_num.getText())+60000.0);
 //BA.debugLine="Dim x As Int = etxt_next_change.Text";
_x = (int)(Double.parseDouble(mostCurrent._etxt_next_change.getText()));
 //BA.debugLine="etxt_next_change.Text = x & \" Km\"";
mostCurrent._etxt_next_change.setText(BA.NumberToString(_x)+" Km");
 }else if(mostCurrent._rdio_100000.getChecked()) { 
 //BA.debugLine="etxt_next_change.Text = etxt_count_num.Text + 100";
mostCurrent._etxt_next_change.setText(Double.parseDouble(mostCurrent._etxt_count_num.getText())+100000.0);
 //BA.debugLine="Dim x As Int = etxt_next_change.Text";
_x = (int)(Double.parseDouble(mostCurrent._etxt_next_change.getText()));
 //BA.debugLine="etxt_next_change.Text = x & \" Km\"";
mostCurrent._etxt_next_change.setText(BA.NumberToString(_x)+" Km");
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Runs once per activity creation through the globals event, before activity_create. It creates
 * new, unbound wrappers for every view and cursor, and resets rdio1, car, font1 and both colors,
 * so nothing carries over from a previous instance. The four SQL handles are not touched here;
 * _process_globals creates them.
 */
public static String  _globals() throws Exception{
 //BA.debugLine="Sub Globals";
 //BA.debugLine="Dim date_d_ch As DateDialog";
mostCurrent._date_d_ch = new anywheresoftware.b4a.agraham.dialogs.InputDialog.DateDialog();
 //BA.debugLine="Dim crfont As Cursor";
mostCurrent._crfont = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
 //BA.debugLine="Private font1 As String = \"\"";
mostCurrent._font1 = "";
 //BA.debugLine="Dim etxt_count_num As EditText";
mostCurrent._etxt_count_num = new anywheresoftware.b4a.objects.EditTextWrapper();
 //BA.debugLine="Dim etxt_dt_change As EditText";
mostCurrent._etxt_dt_change = new anywheresoftware.b4a.objects.EditTextWrapper();
 //BA.debugLine="Dim etxt_info As EditText";
mostCurrent._etxt_info = new anywheresoftware.b4a.objects.EditTextWrapper();
 //BA.debugLine="Dim etxt_next_change As EditText";
mostCurrent._etxt_next_change = new anywheresoftware.b4a.objects.EditTextWrapper();
 //BA.debugLine="Dim etxt_shop_c As EditText";
mostCurrent._etxt_shop_c = new anywheresoftware.b4a.objects.EditTextWrapper();
 //BA.debugLine="Dim etxt_type_oil As EditText";
mostCurrent._etxt_type_oil = new anywheresoftware.b4a.objects.EditTextWrapper();
 //BA.debugLine="Dim img_cancel As ImageView";
mostCurrent._img_cancel = new anywheresoftware.b4a.objects.ImageViewWrapper();
 //BA.debugLine="Dim img_delete As ImageView";
mostCurrent._img_delete = new anywheresoftware.b4a.objects.ImageViewWrapper();
 //BA.debugLine="Dim img_save As ImageView";
mostCurrent._img_save = new anywheresoftware.b4a.objects.ImageViewWrapper();
 //BA.debugLine="Dim spn_car_name As Spinner";
mostCurrent._spn_car_name = new anywheresoftware.b4a.objects.SpinnerWrapper();
 //BA.debugLine="Dim lab_change_date As Label";
mostCurrent._lab_change_date = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLine="Dim rdio1 As String = \"\"";
mostCurrent._rdio1 = "";
 //BA.debugLine="Dim cr As Cursor";
mostCurrent._cr = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
 //BA.debugLine="Dim car As String = \"\"";
mostCurrent._car = "";
 //BA.debugLine="Dim rdio_100000 As RadioButton";
mostCurrent._rdio_100000 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
 //BA.debugLine="Dim rdio_60000 As RadioButton";
mostCurrent._rdio_60000 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
 //BA.debugLine="Dim etxt_car_name As EditText";
mostCurrent._etxt_car_name = new anywheresoftware.b4a.objects.EditTextWrapper();
 //BA.debugLine="Dim lab_change_car As Label";
mostCurrent._lab_change_car = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLine="Dim crcolor As Cursor";
mostCurrent._crcolor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
 //BA.debugLine="Private colorinput As Int = 0";
_colorinput = 0;
 //BA.debugLine="Private colorbg As Int = 0";
_colorbg = 0;
 //BA.debugLine="Dim crcolorbg As Cursor";
mostCurrent._crcolorbg = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
 //BA.debugLine="Dim lab_car_name As Label";
mostCurrent._lab_car_name = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLine="Dim lab_change_evry As Label";
mostCurrent._lab_change_evry = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLine="Dim lab_count_num As Label";
mostCurrent._lab_count_num = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLine="Dim lab_dt_change As Label";
mostCurrent._lab_dt_change = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLine="Dim lab_info As Label";
mostCurrent._lab_info = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLine="Dim lab_next_change As Label";
mostCurrent._lab_next_change = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLine="Dim lab_shop_c As Label";
mostCurrent._lab_shop_c = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLine="Dim lab_type_oil As Label";
mostCurrent._lab_type_oil = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Does the same as Cancel_Menu: leaves for search without saving.
 */
public static String  _img_cancel_click() throws Exception{
 //BA.debugLine="Sub img_cancel_Click";
 //BA.debugLine="activity.Finish";
mostCurrent._activity.Finish();
 //BA.debugLine="StartActivity(search)";
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._search.getObject());
 //BA.debugLine="End Sub";
return "";
}
/**
 * Image-button twin of _delete_menu_click, with the same dialog, delete statement and navigation.
 * A change to one applies equally to the other.
 */
public static String  _img_delete_click() throws Exception{
int _c = 0;
// Assigned from search.id1 only after the user confirms.
int _id = 0;
 //BA.debugLine="Sub img_delete_Click";
 //BA.debugLine="sqldt.Initialize(File.DirDefaultExternal,\"CarDBR.";
_sqldt.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"CarDBR.db",anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="Dim c As Int = Msgbox2( _";
_c = anywheresoftware.b4a.keywords.Common.Msgbox2("هل تريد بالتأكيد حذف هذا السجل بالكامل نهائياً؟","تأكيد الحذف","موافق","","إلغاء الأمر",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"delete.png").getObject(),mostCurrent.activityBA);
 //BA.debugLine="If c = DialogResponse.POSITIVE Then";
if (_c==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
 //BA.debugLine="sqldt.ExecQuery(\"SELECT * FROM T_Gear\")";
_sqldt.ExecQuery("SELECT * FROM T_Gear").close();
 //BA.debugLine="Dim id As Int = search.id1";
_id = mostCurrent._search._id1;
 //BA.debugLine="sqldt.ExecNonQuery2(\"DELETE FROM T_Gear WHERE ID";
_sqldt.ExecNonQuery2("DELETE FROM T_Gear WHERE ID = ? ",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_id)}));
 //BA.debugLine="ToastMessageShow(\"تم حذف السجل بنجاح\",False)";
anywheresoftware.b4a.keywords.Common.ToastMessageShow("تم حذف السجل بنجاح",anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="activity.Finish";
mostCurrent._activity.Finish();
 //BA.debugLine="StartActivity(main)";
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._main.getObject());
 }else {
 //BA.debugLine="ToastMessageShow(\"لم يتم حذف هذه البيانات\",False)";
anywheresoftware.b4a.keywords.Common.ToastMessageShow("لم يتم حذف هذه البيانات",anywheresoftware.b4a.keywords.Common.False);
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Image-button twin of _edit_menu_click. The two bodies match branch for branch, including the
 * visibility test, the required fields and the bound values.
 */
public static String  _img_save_click() throws Exception{
// Read from search.id1 just before the update.
int _id = 0;
 //BA.debugLine="Sub img_save_Click";
 //BA.debugLine="If etxt_car_name.Visible Then";
if (mostCurrent._etxt_car_name.getVisible()) { 
 //BA.debugLine="If etxt_dt_change.Text = \"\" Or etxt_count_num.Te";
if ((mostCurrent._etxt_dt_change.getText()).equals("") || (mostCurrent._etxt_count_num.getText()).equals("") || (mostCurrent._etxt_type_oil.getText()).equals("")) { 
 //BA.debugLine="ToastMessageShow(\"حقل العداد الحالي و نوع الزيت ح";
anywheresoftware.b4a.keywords.Common.ToastMessageShow("حقل العداد الحالي و نوع الزيت حقول إجباريه يجب تعبئتها",anywheresoftware.b4a.keywords.Common.True);
 }else {
 //BA.debugLine="sqldt.Initialize(File.DirDefaultExternal,\"CarDB";
_sqldt.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"CarDBR.db",anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="Dim id As Int = search.id1";
_id = mostCurrent._search._id1;
// Binds the typed car name, as the menu version does.
_sqldt.ExecNonQuery2("UPDATE T_Gear SET DT_Change = ?,Count_Num = ?,Type_Oil = ?,Change_Evry = ?,Next_Change = ?,Shop_C = ?,Info = ?,Car_Name = ? WHERE ID = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{mostCurrent._etxt_dt_change.getText(),mostCurrent._etxt_count_num.getText(),mostCurrent._etxt_type_oil.getText(),mostCurrent._rdio1,mostCurrent._etxt_next_change.getText(),mostCurrent._etxt_shop_c.getText(),mostCurrent._etxt_info.getText(),mostCurrent._etxt_car_name.getText(),BA.NumberToString(_id)}));
 //BA.debugLine="ToastMessageShow(\"تم تحديث البيانات بنجاح\",True)";
anywheresoftware.b4a.keywords.Common.ToastMessageShow("تم تحديث البيانات بنجاح",anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="activity.Finish";
mostCurrent._activity.Finish();
 //BA.debugLine="StartActivity(main)";
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._main.getObject());
 };
 }else if(mostCurrent._spn_car_name.getVisible()) { 
 //BA.debugLine="If etxt_dt_change.Text = \"\" Or etxt_count_num.Te";
if ((mostCurrent._etxt_dt_change.getText()).equals("") || (mostCurrent._etxt_count_num.getText()).equals("") || (mostCurrent._etxt_type_oil.getText()).equals("")) { 
 //BA.debugLine="ToastMessageShow(\"الحقول : تاريخ التغيير و العداد";
anywheresoftware.b4a.keywords.Common.ToastMessageShow("الحقول : تاريخ التغيير و العداد الحالي و نوع الزيت حقول إجباريه يجب تعبئتها",anywheresoftware.b4a.keywords.Common.True);
 }else {
 //BA.debugLine="sqldt.Initialize(File.DirDefaultExternal,\"CarDB";
_sqldt.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"CarDBR.db",anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="Dim id As Int = search.id1";
_id = mostCurrent._search._id1;
// Binds car from the spinner selection, as the menu version does.
_sqldt.ExecNonQuery2("UPDATE T_Gear SET DT_Change = ?,Count_Num = ?,Type_Oil = ?,Change_Evry = ?,Next_Change = ?,Shop_C = ?,Info = ?,Car_Name = ? WHERE ID = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{mostCurrent._etxt_dt_change.getText(),mostCurrent._etxt_count_num.getText(),mostCurrent._etxt_type_oil.getText(),mostCurrent._rdio1,mostCurrent._etxt_next_change.getText(),mostCurrent._etxt_shop_c.getText(),mostCurrent._etxt_info.getText(),mostCurrent._car,BA.NumberToString(_id)}));
 //BA.debugLine="ToastMessageShow(\"تم تحديث البيانات بنجاح\",True)";
anywheresoftware.b4a.keywords.Common.ToastMessageShow("تم تحديث البيانات بنجاح",anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="activity.Finish";
mostCurrent._activity.Finish();
 //BA.debugLine="StartActivity(main)";
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._main.getObject());
 };
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Switches the car field from free text to the spinner by showing spn_car_name and hiding both the
 * text field and this label. After this, saves take the car name from car rather than from the
 * typed text. No handler in this file switches back.
 */
public static String  _lab_change_car_click() throws Exception{
 //BA.debugLine="Sub lab_change_car_Click";
 //BA.debugLine="spn_car_name.Visible = True";
mostCurrent._spn_car_name.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="etxt_car_name.Visible = False";
mostCurrent._etxt_car_name.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="lab_change_car.Visible = False";
mostCurrent._lab_change_car.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="End Sub";
return "";
}
/**
 * Opens a modal date dialog without the calendar view, preset to today's day, month and year. Only
 * the positive answer writes a date, as day/month/year without zero padding: day 5 and month 3
 * give "5/3/" followed by the year.
 */
public static String  _lab_change_date_click() throws Exception{
// Holds the dialog response; only POSITIVE writes a date.
int _result = 0;
 //BA.debugLine="Sub lab_change_date_Click";
 //BA.debugLine="date_d_ch.ShowCalendar = False";
mostCurrent._date_d_ch.setShowCalendar(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="date_d_ch.Year = DateTime.GetYear(DateTime.Now)";
mostCurrent._date_d_ch.setYear(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
 //BA.debugLine="date_d_ch.Month = DateTime.GetMonth(DateTime.Now)";
mostCurrent._date_d_ch.setMonth(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
 //BA.debugLine="date_d_ch.DayOfMonth = DateTime.GetDayOfMonth(Dat";
mostCurrent._date_d_ch.setDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
 //BA.debugLine="Dim result As Int = date_d_ch.Show(\"أختر تاريخ ال";
_result = mostCurrent._date_d_ch.Show("أختر تاريخ التغيير","حدد التاريخ","موافق","إلغاء الأمر","",mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"img_Date.PNG").getObject());
 //BA.debugLine="If result = DialogResponse.POSITIVE Then";
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
 //BA.debugLine="etxt_dt_change.Text = date_d_ch.DayOfMonth & \"/\"";
mostCurrent._etxt_dt_change.setText(BA.NumberToString(mostCurrent._date_d_ch.getDayOfMonth())+"/"+BA.NumberToString(mostCurrent._date_d_ch.getMonth())+"/"+BA.NumberToString(mostCurrent._date_d_ch.getYear()));
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Creates the four process-wide SQL handles. They must exist before activity_create calls
 * Initialize on them. Each handle is opened on a file just before use, so creating them here opens
 * nothing.
 */
public static String  _process_globals() throws Exception{
 //BA.debugLine="Sub Process_Globals";
 //BA.debugLine="Private sqldt As SQL";
_sqldt = new anywheresoftware.b4a.sql.SQL();
 //BA.debugLine="Private sqldtsci As SQL";
_sqldtsci = new anywheresoftware.b4a.sql.SQL();
 //BA.debugLine="Private sqldtcbg As SQL";
_sqldtcbg = new anywheresoftware.b4a.sql.SQL();
 //BA.debugLine="Private sqldtfont As SQL";
_sqldtfont = new anywheresoftware.b4a.sql.SQL();
 //BA.debugLine="End Sub";
return "";
}
/**
 * With no number in the counter, this only records the interval when checked and asks for a
 * reading. Otherwise it
 * recomputes only when this button became checked, so the event for the button being unchecked
 * changes nothing.
 */
public static String  _rdio_100000_checkedchange(boolean _checked) throws Exception{
// Holds the next change truncated to an int for display.
int _x = 0;
 //BA.debugLine="Sub rdio_100000_CheckedChange(Checked As Boolean)";
 //BA.debugLine="If etxt_count_num.Text = \"\" Then";
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._etxt_count_num.getText())==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLine="rdio1 = \"100000\"";
if (_checked) { 
// Recorded only when the event is for checking, so an uncheck event never writes rdio1.
mostCurrent._rdio1 = "100000";
 };
 //BA.debugLine="ToastMessageShow(\"الرجاء إدخال قيمة العداد الحال";
anywheresoftware.b4a.keywords.Common.ToastMessageShow("الرجاء إدخال قيمة العداد الحالية",anywheresoftware.b4a.keywords.Common.True);
 }else {
 //BA.debugLine="If rdio_100000.Checked = True Then";
if (mostCurrent._rdio_100000.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
 //BA.debugLine="etxt_next_change.Text = etxt_count_num.Text + 10";
mostCurrent._etxt_next_change.setText(Double.parseDouble(mostCurrent._etxt_count_num.getText())+100000.0);
 //BA.debugLine="Dim x As Int = etxt_next_change.Text";
_x = (int)(Double.parseDouble(mostCurrent._etxt_next_change.getText()));
 //BA.debugLine="etxt_next_change.Text = x & \" Km\"";
mostCurrent._etxt_next_change.setText(BA.NumberToString(_x)+" Km");
 //BA.debugLine="rdio1 = \"100000\"";
mostCurrent._rdio1 = "100000";
 };
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Mirror of the 100000 handler, with 60000 as the interval. When the counter is not a number, it
 * records the interval only if checked and asks for a reading. When the counter is a number, it
 * recomputes the next change only while this button is checked: 45000 gives "105000 Km".
 */
public static String  _rdio_60000_checkedchange(boolean _checked) throws Exception{
// Holds the next change truncated to an int for display.
int _x = 0;
 //BA.debugLine="Sub rdio_60000_CheckedChange(Checked As Boolean)";
 //BA.debugLine="If etxt_count_num.Text = \"\" Then";
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._etxt_count_num.getText())==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLine="rdio1 = \"60000\"";
if (_checked) { 
// Set only when checking, so the uncheck event caused by choosing 100000 never writes "60000"
// here.
mostCurrent._rdio1 = "60000";
 };
 //BA.debugLine="ToastMessageShow(\"الرجاء إدخال قيمة العداد الحال";
anywheresoftware.b4a.keywords.Common.ToastMessageShow("الرجاء إدخال قيمة العداد الحالية",anywheresoftware.b4a.keywords.Common.True);
 }else {
 //BA.debugLine="If rdio_60000.Checked = True Then";
if (mostCurrent._rdio_60000.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
 //BA.debugLine="etxt_next_change.Text = etxt_count_num.Text + 600";
mostCurrent._etxt_next_change.setText(Double.parseDouble(mostCurrent._etxt_count_num.getText())+60000.0);
 //BA.debugLine="Dim x As Int = etxt_next_change.Text";
_x = (int)(Double.parseDouble(mostCurrent._etxt_next_change.getText()));
 //BA.debugLine="etxt_next_change.Text = x & \" Km\"";
mostCurrent._etxt_next_change.setText(BA.NumberToString(_x)+" Km");
 //BA.debugLine="rdio1 = \"60000\"";
mostCurrent._rdio1 = "60000";
 };
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Moves the still-open T_Car cursor to the clicked position and copies that row's Car_Name into
 * car. This relies on spinner position i matching cursor row i, as activity_create fills them.
 */
public static String  _spn_car_name_itemclick(int _position,Object _value) throws Exception{
 //BA.debugLine="Sub spn_car_name_ItemClick (Position As Int, Value";
 //BA.debugLine="cr.Position = Position";
mostCurrent._cr.setPosition(_position);
 //BA.debugLine="car = cr.GetString(\"Car_Name\")";
mostCurrent._car = mostCurrent._cr.GetString("Car_Name");
 //BA.debugLine="End Sub";
return "";
}
}
