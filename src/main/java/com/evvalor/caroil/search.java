/*
 * Shows one screen where the user picks a car and lists that car's engine oil, gear oil, battery
 * and tire change records, read from two SQLite database files on the default external directory.
 * The lifecycle methods wait until the layout has a measured size. They then raise the globals,
 * create and resume events through processBA, which run the static underscore methods below. State
 * is shared through static fields: mostCurrent points at the live instance, and the SQL handles,
 * the selected car and the fields of a picked record are all static. The spinner sets _car and the
 * search button then fills the four lists from it. An item click re-runs the same query, copies
 * that row into the static fields and opens the matching edit screen.
 */
package com.evvalor.caroil;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;

public class search extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. Every static event method reaches its
	 * views through this field, so they are only valid while an instance is current.
	 */
	public static search mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * Static, so it is true only for the first creation in the process. afterFirstLayout clears it
	 * after the create event has seen it.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Holds the instance that paused without finishing. The next onCreate can finish it, so at
     * most one copy of this screen stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Null until the first key press, then caches whether the activity_keypress sub exists, so the
     * lookup happens once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
        @Override
		public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
 
            // processBA is static and built once per process. Later creations reuse it and only
            // retire the earlier instance.
            if (isFirst) {
				processBA = new BA(this.getApplicationContext(), null, null, "com.evvalor.caroil", "com.evvalor.caroil.search");
				processBA.loadHtSubs(this.getClass());
				BALayout.setDeviceScale(this.getApplicationContext().getResources().getDisplayMetrics().density);
			}
			else if (previousOne != null) {
				Activity p = previousOne.get();
				if (p != null && p != this) {
                    BA.LogInfo("Killing previous instance (search).");
					p.finish();
				}
			}
            
            mostCurrent = this;
			// Drops the link to the old activity BA so nothing reaches it before afterFirstLayout
			// installs the new one.
			processBA.sharedProcessBA.activityBA = null;
			layout = new BALayout(this);
			setContentView(layout);
			afterFirstLayout = false;
			// The activity BA and events wait until the layout has a size. WaitForLayout checks
			// again every 5 ms.
			BA.handler.postDelayed(new WaitForLayout(), 5);
    }
    private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// keep polling until the layout has been measured
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout params to the measured size, so later layout loading works against
			// fixed dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
    }
    // Runs once the layout has its size: creates the activity BA and raises the create and resume events.
	private void afterFirstLayout() {
        // A newer instance may have become current while the poll was pending. In that case this
        // one raises no events.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.evvalor.caroil", "com.evvalor.caroil.search");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.evvalor.caroil.search", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // The globals event runs before activity_create, so the view wrappers and cursors made in
        // _globals exist when the create code uses them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (search) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create runs app code that may finish this screen and start another. The resume
		// event is raised only if this instance is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (search) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
                // Called by reflection so the code still runs on API levels below Honeycomb. On
                // Honeycomb and later it rebuilds the menu from the items added during create.
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
		}
    }
        /**
         * Collects items before the menu exists. onCreateOptionsMenu turns each one into a real
         * menu entry.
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
                // The action bar home button is enabled only when the app defines the home-click
                // handler. Reflection keeps older APIs working.
                if (processBA.subExists("activity_actionbarhomeclick")) {
                    Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                        getClass().getMethod("getActionBar").invoke(this), true);
                }
            } catch (Exception e) {
            	e.printStackTrace();
            }
            // Returning false when no items were added means Android shows no options menu.
            if (menuItems == null)
				return false;
			for (B4AMenuItem bmi : menuItems) {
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
                // The event name is lower-cased with the BA culture, so an item named mnuSave
                // raises mnusave_click.
                mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
			}
            
			return true;
        }   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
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
private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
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
     * Static, so it can be called through a field of this type even when that field is null. It
     * returns the class object that activity-start calls take.
     */
    public static Class<?> getObject() {
		return search.class;
	}
	@Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
        	// On API 18 and above the Back key is consumed at once and the event runs
        	// on a later handler pass. Its result can no longer change this return value.
        	if (keyCode == android.view.KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
        		HandleKeyDelayed hke = new HandleKeyDelayed();
        		hke.kc = keyCode;
        		BA.handler.post(hke);
        		return true;
        	}
        	else {
        		// For keys other than the delayed Back key, the event result decides at once
        		// whether the key is consumed or passed to the superclass.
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
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null or true result consumes the key. A false result passes the key on, except for
            // Back, where this code finishes the screen itself. For example, a handler returning
            // false for volume-up lets the system change the volume.
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
        }
    }
	@Override 
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
        	Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
        	// Same rule as key down: null or true consumes the key, and false falls through to the
        	// superclass.
        	if (res == null || res == true)
                return true;
        }
		return super.onKeyUp(keyCode, event);
	}
    @Override
    public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent, so later getIntent calls see the newest launch rather than
		// the first one.
		this.setIntent(intent);
    }
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is still null if the screen pauses before afterFirstLayout ran. Then no pause
        // event is raised.
        if (_activity == null)
            return;
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (search) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // While paused, pending WaitForLayout and ResumeMessage runs find no current instance and
        // do nothing.
        mostCurrent = null;
        // Only an instance paused without finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
         Msgbox.isDismissing = false;
		
	}
	public void onDestroy() {
        super.onDestroy();
		// Clears the remembered instance so the weak reference does not outlive a destroyed
		// screen.
		previousOne = null;
    }
	@Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
		if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// On a normal resume the resume event is posted, not raised inline, so it runs after
        	// the current lifecycle call returns.
        	BA.handler.post(new ResumeMessage(mostCurrent));
        }
    }
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            // The weak reference avoids holding a destroyed activity. The event fires only if this
            // exact instance is still current when the message runs.
            if (mostCurrent == null || mostCurrent != this.activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (search) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
        // Hands every result to processBA, which routes it to whatever started the request.
        processBA.onActivityResult(requestCode, resultCode, data);
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	public static void initializeProcessGlobals() {
		try {
			// Loads the package's main class by name and runs its process-globals setup. Any
			// failure is rethrown unchecked, which stops the create sequence.
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Static handle. Create opens it on CarDBR.db, then the search and spinner handlers reopen it on
 * YourCarOilDT.db, which the oil list click relies on.
 */
public  static SQL _sqldt = null;
/**
 * Static handle. Create opens it on YourCarOilDT.db to read T_Car, then search reopens it on
 * CarDBR.db for the gear, battery and tire tables.
 */
public  static SQL _sqldtcar = null;
/**
 * One cursor shared by every query on this screen. Each setObject replaces the previous result, so
 * only the latest query can be read.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cr = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_search = null;
public anywheresoftware.b4a.objects.ListViewWrapper _lst_bat = null;
public anywheresoftware.b4a.objects.ListViewWrapper _lst_gear = null;
public anywheresoftware.b4a.objects.ListViewWrapper _lst_oil = null;
/**
 * Together with the string fields below, holds the record picked from a list. They are static, so
 * the values stay after this screen finishes and the edit screen starts.
 */
public  static int _id1 = 0;
public  static String _dtch = "";
public  static String _countkm = "";
public  static String _typeoil = "";
public  static String _changeevry = "";
public  static String _nextchange = "";
public  static String _sefon = "";
public  static String _shop = "";
public  static String _info = "";
/**
 * The car whose records the search shows. Set to the first T_Car row on create, then by the
 * spinner or by an item click.
 */
public  static String _car = "";
public  static String _bat_name = "";
public  static String _bat_year = "";
public anywheresoftware.b4a.objects.ListViewWrapper _lst_tires = null;
public  static String _tires_name = "";
public  static String _tires_year = "";
public  static String _tires_size = "";
public anywheresoftware.b4a.objects.SpinnerWrapper _sp_car_name = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _crcolorbg = null;
public  static SQL _sqldtcbg = null;
/**
 * Background colour read from T_Settings as an ARGB int.
 */
public  static int _colorbg = 0;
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
public com.evvalor.caroil.s_edit_delete _s_edit_delete = null;
public com.evvalor.caroil.s_edit_gear _s_edit_gear = null;
public com.evvalor.caroil.s_edit_bat _s_edit_bat = null;
public com.evvalor.caroil.s_edit_tires _s_edit_tires = null;
public com.evvalor.caroil.backup _backup = null;
public com.evvalor.caroil.settings _settings = null;
public static String _activity_create(boolean _firsttime) throws Exception{
// Loading the layout binds the designer views to the wrappers made in _globals before any of them
// is used.
mostCurrent._activity.LoadLayout("L_Search",mostCurrent.activityBA);
_sqldt.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"CarDBR.db",anywheresoftware.b4a.keywords.Common.True);
_sqldtcar.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"YourCarOilDT.db",anywheresoftware.b4a.keywords.Common.True);
// Car names come from T_Car in YourCarOilDT.db.
mostCurrent._cr.setObject(_sqldtcar.ExecQuery("SELECT * FROM T_Car"));
// With no cars saved there is nothing to search. A toast is shown, this screen finishes and the
// add-car screen opens instead.
if (mostCurrent._cr.getRowCount()==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("لا توجد أي سيارة مضافة, الرجاء أضافة سيارة قبل عملية البحث",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._car_add.getObject());
return "";
 }else {
// This covers rows 0 to rowCount-1. With zero rows the body never runs.
for (int _i = 0; _i <= mostCurrent._cr.getRowCount()-1; _i++) {
mostCurrent._cr.setPosition(_i);
mostCurrent._sp_car_name.Add(mostCurrent._cr.GetString("Car_Name"));
 }
 };
// The spinner starts on the first car, so the first row becomes the default _car without any user
// choice.
mostCurrent._cr.setPosition(0);
_car = mostCurrent._cr.GetString("Car_Name");
// All four lists get the same row style: 30 dip rows and labels, 14 point text, white background,
// orange RGB(255,140,0) text, centred.
mostCurrent._lst_oil.getSingleLineLayout().setItemHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent(30));
mostCurrent._lst_oil.getSingleLineLayout().Label.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent(30));
mostCurrent._lst_oil.getSingleLineLayout().Label.setTextSize(14);
mostCurrent._lst_oil.getSingleLineLayout().Label.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lst_oil.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(255,140,0));
mostCurrent._lst_oil.getSingleLineLayout().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
mostCurrent._lst_gear.getSingleLineLayout().setItemHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent(30));
mostCurrent._lst_gear.getSingleLineLayout().Label.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent(30));
mostCurrent._lst_gear.getSingleLineLayout().Label.setTextSize(14);
mostCurrent._lst_gear.getSingleLineLayout().Label.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lst_gear.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(255,140,0));
mostCurrent._lst_gear.getSingleLineLayout().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
mostCurrent._lst_bat.getSingleLineLayout().setItemHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent(30));
mostCurrent._lst_bat.getSingleLineLayout().Label.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent(30));
mostCurrent._lst_bat.getSingleLineLayout().Label.setTextSize(14);
mostCurrent._lst_bat.getSingleLineLayout().Label.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lst_bat.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(255,140,0));
mostCurrent._lst_bat.getSingleLineLayout().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
mostCurrent._lst_tires.getSingleLineLayout().setItemHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent(30));
mostCurrent._lst_tires.getSingleLineLayout().Label.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent(30));
mostCurrent._lst_tires.getSingleLineLayout().Label.setTextSize(14);
mostCurrent._lst_tires.getSingleLineLayout().Label.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lst_tires.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(255,140,0));
mostCurrent._lst_tires.getSingleLineLayout().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
_sqldtcbg.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"CarDBR.db",anywheresoftware.b4a.keywords.Common.True);
// Only the first T_Settings row is read, so the table must hold at least one row before this
// screen opens.
mostCurrent._crcolorbg.setObject(_sqldtcbg.ExecQuery("SELECT * FROM T_Settings"));
mostCurrent._crcolorbg.setPosition(0);
// The stored text is parsed as a double and cut to int. For example, "-16777216" gives 0xFF000000,
// opaque black.
_colorbg = (int)(Double.parseDouble(mostCurrent._crcolorbg.GetString("ColorBG")));
mostCurrent._activity.setColor(_colorbg);
return "";
}
public static String _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String _activity_resume() throws Exception{
return "";
}
public static String _btn_search_click() throws Exception{
int _i = 0;
int _i2 = 0;
int _i3 = 0;
int _i4 = 0;
// Each of the four blocks clears its list first, so repeated searches replace rows rather than
// adding to them.
mostCurrent._lst_oil.Clear();
_sqldt.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"YourCarOilDT.db",anywheresoftware.b4a.keywords.Common.True);
// The car name is bound as a parameter, so names with quotes or other SQL characters match as
// plain text.
mostCurrent._cr.setObject(_sqldt.ExecQuery2("SELECT * FROM T_1 WHERE Car_Name=?",new String[] {String.valueOf(_car)}));
for (_i = 0; _i <= mostCurrent._cr.getRowCount()-1; _i++) {
mostCurrent._cr.setPosition(_i);
// One line per row in cursor order. The list position later indexes the same row when the item
// click re-runs this query.
mostCurrent._lst_oil.AddSingleLine("تغيير زيت المكينة بتاريخ : "+mostCurrent._cr.GetString("DT_Change"));
 }
mostCurrent._lst_gear.Clear();
// CarDBR.db holds the gear, battery and tire tables. The handle is reopened before each of the
// three queries.
_sqldtcar.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"CarDBR.db",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._cr.setObject(_sqldtcar.ExecQuery2("SELECT * FROM T_Gear WHERE Car_Name=?",new String[] {String.valueOf(_car)}));
for (_i2 = 0; _i2 <= mostCurrent._cr.getRowCount()-1; _i2++) {
mostCurrent._cr.setPosition(_i2);
mostCurrent._lst_gear.AddSingleLine("تغيير زيت الجير بتاريخ : "+mostCurrent._cr.GetString("DT_Change"));
 }
mostCurrent._lst_bat.Clear();
_sqldtcar.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"CarDBR.db",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._cr.setObject(_sqldtcar.ExecQuery2("SELECT * FROM T_Bat WHERE Car_Name=?",new String[] {String.valueOf(_car)}));
for (_i3 = 0; _i3 <= mostCurrent._cr.getRowCount()-1; _i3++) {
mostCurrent._cr.setPosition(_i3);
mostCurrent._lst_bat.AddSingleLine("تغيير البطارية بتاريخ : "+mostCurrent._cr.GetString("DT_Change"));
 }
mostCurrent._lst_tires.Clear();
_sqldtcar.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"CarDBR.db",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._cr.setObject(_sqldtcar.ExecQuery2("SELECT * FROM T_Tires WHERE Car_Name=?",new String[] {String.valueOf(_car)}));
for (_i4 = 0; _i4 <= mostCurrent._cr.getRowCount()-1; _i4++) {
mostCurrent._cr.setPosition(_i4);
mostCurrent._lst_tires.AddSingleLine("تغيير أطار بتاريخ : "+mostCurrent._cr.GetString("DT_Change"));
 }
return "";
}
public static String _globals() throws Exception{
// Per-instance wrappers are rebuilt on every creation, because the old ones belonged to the
// previous activity's views.
mostCurrent._cr = new SQL.CursorWrapper();
_colorbg = 0;
mostCurrent._crcolorbg = new SQL.CursorWrapper();
mostCurrent._btn_search = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lst_bat = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._lst_gear = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._lst_oil = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._lst_tires = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._sp_car_name = new anywheresoftware.b4a.objects.SpinnerWrapper();
return "";
}
public static String _lst_bat_itemclick(int _position,Object _value) throws Exception{
// Runs the same query that filled the battery list, so the clicked position picks the same row,
// provided the table has not changed in between.
mostCurrent._cr.setObject(_sqldtcar.ExecQuery2("SELECT * FROM T_Bat WHERE Car_Name=?",new String[] {String.valueOf(_car)}));
mostCurrent._cr.setPosition(_position);
// Text IDs are parsed as a double and cut to int, so "7" and "7.0" both give 7. A non-numeric
// value throws.
_id1 = (int)(Double.parseDouble(mostCurrent._cr.GetString("ID")));
_dtch = mostCurrent._cr.GetString("DT_Change");
_bat_name = mostCurrent._cr.GetString("Bat_Name");
_bat_year = mostCurrent._cr.GetString("Bat_Year");
_nextchange = mostCurrent._cr.GetString("Next_Change");
_shop = mostCurrent._cr.GetString("Shop_C");
_info = mostCurrent._cr.GetString("Info");
_car = mostCurrent._cr.GetString("Car_Name");
// The screen finishes before the edit screen starts, so returning from the edit screen does not
// land back on stale lists.
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._s_edit_bat.getObject());
return "";
}
public static String _lst_gear_itemclick(int _position,Object _value) throws Exception{
// Same position-to-row match as the battery click, here on T_Gear. Gear records fill the oil
// count, type and interval fields.
mostCurrent._cr.setObject(_sqldtcar.ExecQuery2("SELECT * FROM T_Gear WHERE Car_Name=?",new String[] {String.valueOf(_car)}));
mostCurrent._cr.setPosition(_position);
_id1 = (int)(Double.parseDouble(mostCurrent._cr.GetString("ID")));
_dtch = mostCurrent._cr.GetString("DT_Change");
_countkm = mostCurrent._cr.GetString("Count_Num");
_typeoil = mostCurrent._cr.GetString("Type_Oil");
_changeevry = mostCurrent._cr.GetString("Change_Evry");
_nextchange = mostCurrent._cr.GetString("Next_Change");
_shop = mostCurrent._cr.GetString("Shop_C");
_info = mostCurrent._cr.GetString("Info");
_car = mostCurrent._cr.GetString("Car_Name");
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._s_edit_gear.getObject());
return "";
}
public static String _lst_oil_itemclick(int _position,Object _value) throws Exception{
// Reads through _sqldt, which the search or spinner handler has reopened on YourCarOilDT.db, where
// T_1 lives.
mostCurrent._cr.setObject(_sqldt.ExecQuery2("SELECT * FROM T_1 WHERE Car_Name=?",new String[] {String.valueOf(_car)}));
mostCurrent._cr.setPosition(_position);
_id1 = (int)(Double.parseDouble(mostCurrent._cr.GetString("ID")));
_dtch = mostCurrent._cr.GetString("DT_Change");
_countkm = mostCurrent._cr.GetString("Count_Num");
_typeoil = mostCurrent._cr.GetString("Type_Oil");
// Column names differ in case from the gear table (Change_evry, Shop_c). SQLite matches column
// names without regard to case.
_changeevry = mostCurrent._cr.GetString("Change_evry");
_nextchange = mostCurrent._cr.GetString("Next_Change");
_sefon = mostCurrent._cr.GetString("sefon");
_shop = mostCurrent._cr.GetString("Shop_c");
_info = mostCurrent._cr.GetString("Info");
_car = mostCurrent._cr.GetString("Car_Name");
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._s_edit_delete.getObject());
return "";
}
public static String _lst_tires_itemclick(int _position,Object _value) throws Exception{
// Tire records fill the tire name, year and size fields. The battery and oil fields keep whatever
// an earlier click left in them.
mostCurrent._cr.setObject(_sqldtcar.ExecQuery2("SELECT * FROM T_Tires WHERE Car_Name=?",new String[] {String.valueOf(_car)}));
mostCurrent._cr.setPosition(_position);
_id1 = (int)(Double.parseDouble(mostCurrent._cr.GetString("ID")));
_dtch = mostCurrent._cr.GetString("DT_Change");
_tires_name = mostCurrent._cr.GetString("Tires_Name");
_tires_year = mostCurrent._cr.GetString("Year");
_tires_size = mostCurrent._cr.GetString("Tires_Size");
_shop = mostCurrent._cr.GetString("Shop_C");
_info = mostCurrent._cr.GetString("Info");
_car = mostCurrent._cr.GetString("Car_Name");
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._s_edit_tires.getObject());
return "";
}
public static String _process_globals() throws Exception{
// New SQL objects and empty strings start each process with no open database and no picked record.
_sqldt = new SQL();
_sqldtcar = new SQL();
_id1 = 0;
_dtch = "";
_countkm = "";
_typeoil = "";
_changeevry = "";
_nextchange = "";
_sefon = "";
_shop = "";
_info = "";
_car = "";
_bat_name = "";
_bat_year = "";
_tires_name = "";
_tires_year = "";
_tires_size = "";
_sqldtcbg = new SQL();
return "";
}
public static String _sp_car_name_itemclick(int _position,Object _value) throws Exception{
// The spinner was filled from T_Car in cursor order, so the position picks the same row again.
// T_Car is read through _sqldt, which the oil list's item click also reads on YourCarOilDT.db, so
// _sqldtcar stays on CarDBR.db for the gear, battery and tire lists.
_sqldt.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"YourCarOilDT.db",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._cr.setObject(_sqldt.ExecQuery("SELECT * FROM T_Car"));
// A position outside the T_Car row count makes setPosition fail, so the spinner must hold exactly
// the rows from this query.
mostCurrent._cr.setPosition(_position);
_car = mostCurrent._cr.GetString("Car_Name");
// The lists were filled for the previous car, and their item clicks query by _car: they stay empty
// until the next search.
mostCurrent._lst_oil.Clear();
mostCurrent._lst_gear.Clear();
mostCurrent._lst_bat.Clear();
mostCurrent._lst_tires.Clear();
return "";
}
}
