/*
 * Lists battery change records from the T_Bat table of CarDBR.db and, when a row is tapped, copies
 * its columns into static fields and opens the edit_bat screen. onCreate installs an empty
 * BALayout and posts WaitForLayout, which polls until the layout has a size and then calls
 * afterFirstLayout. That method builds the per-screen BA and raises globals, activity_create and
 * activity_resume through the shared processBA, and these events reach the underscore-prefixed
 * static subs at the end of the class. Those subs act on whichever instance mostCurrent holds, so
 * they depend on it being set while events run.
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
import java.util.ArrayList;

/**
 * The lifecycle callbacks keep the static state in step so that only the instance in mostCurrent
 * answers events, while an older instance is finished or ignored.
 */
public class battery_view extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. The static subs dereference it, so they
	 * must only run while an instance is in front.
	 */
	public static battery_view mostCurrent;
	/**
	 * False from each onCreate until WaitForLayout sees a measured layout. Once it is true, any
	 * further queued WaitForLayout run returns at once.
	 */
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by every instance in the process and created once. All events, key results and
	 * activity results pass through it.
	 */
	public static BA processBA;
	/**
	 * Null until afterFirstLayout. onResume uses that null to tell that creation is still waiting
	 * for layout.
	 */
	BA activityBA;
    /**
     * Also null until afterFirstLayout, and onPause uses that to skip the pause event.
     */
    ActivityWrapper _activity;
    /**
     * Stays null when no item was added, and onCreateOptionsMenu turns that into no menu.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak, so holding the paused instance here does not stop it from being collected. If it has
     * been collected, get() returns null and nothing is finished.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * null means the sub lookup has not run yet. After the first key event, the result is cached.
     */
    private Boolean onKeySubExist = null;
    /**
     * Cached the same way, for the activity_keyup sub.
     */
    private Boolean onKeyUpSubExist = null;
    

	@Override
	public void onCreate(Bundle savedInstanceState) {

		
		super.onCreate(savedInstanceState);
		// The process-wide BA and the device scale are set up only on the first create in this
		// process.
		if (isFirst) {
			// Built on the application context, not this activity, so it stays valid after this
			// instance is gone.
			processBA = new BA(this.getApplicationContext(), null, null, "com.evvalor.caroil", "com.evvalor.caroil.battery_view");
			processBA.loadHtSubs(this.getClass());
		    // density is dpi divided by 160, so a 480 dpi screen gives 3.0 as the scale for dip
		    // sizes.
		    float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
		    BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// The p != this check keeps a recreated instance from finishing itself.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (battery_view).");
				p.finish();
			}
		}
        mostCurrent = this;
        // The shared activity BA stays cleared until afterFirstLayout sets the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// The first check runs 5 ms after create, and the view may not have been laid out by then.
		BA.handler.postDelayed(new WaitForLayout(), 5);

	}
	/**
	 * Static, so it keeps no instance alive. Each run reads mostCurrent again and works on the
	 * current instance.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
             // A null here means the screen was paused before layout finished, so polling stops
             // without reposting.
             if (mostCurrent == null)
                 return;
            
			// A width of 0 means the layout is not measured yet, so the check is retried every 5
			// ms until it is.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// This pins the layout params to the measured size so later view placement uses fixed
			// dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout wait was pending. In that
        // case the stale instance does nothing.
        if (this != mostCurrent)
			return;
		// The activity BA gets this activity, its layout and processBA as parent.
		activityBA = new BA(this, layout, processBA, "com.evvalor.caroil", "com.evvalor.caroil.battery_view");
        // The shared reference is weak, so processBA never keeps a destroyed activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from 0 for each new activity BA before layouts are loaded.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.evvalor.caroil.battery_view", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals come first and then the globals event, so _globals has created the
        // wrappers before activity_create loads the layout and uses them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (battery_view) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// isFirst is cleared only after activity_create, so the first-time flag is true once per
		// process.
		isFirst = false;
		// activity_create may finish this screen and start another, which changes mostCurrent.
		// Resume is then skipped.
		if (this != mostCurrent)
			return;
        // This first resume is raised directly. Later resumes are posted by onResume as a
        // ResumeMessage.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (battery_view) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				// Reflection is used so the menu gets rebuilt after activity_create has added its
				// items.
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * Items keep their call order, which is the order in which onCreateOptionsMenu adds them to
	 * the menu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when a handler sub exists to receive the click.
            if (processBA.subExists("activity_actionbarhomeclick")) {
	            // The action bar is reached through reflection. If there is none, invoke fails,
	            // the error is only printed, and the menu build goes on.
	            Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
	                getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // Returning false shows no options menu when no items were added.
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			// Each item gets its own click listener, and because the listener returns true, menu
			// clicks do not reach onOptionsItemSelected.
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        // IF_ROOM puts the item in the action bar only when it fits. Otherwise the
				        // item stays in the overflow menu.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with BA.cul, so "Save_Menu" becomes "save_menu_click",
			// which matches _save_menu_click. A differently cased sub name would not be found.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // android.R.id.home is the id the platform gives the action bar home button. Every other id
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
       // Without a matching sub, no event is raised.
       if (processBA.subExists("activity_windowfocuschanged"))
    	   processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
/**
 * Holds the event name that onCreateOptionsMenu already lower-cased and passes the item title as
 * the sender. Returning true marks the click as consumed.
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
	 * Returns the class, which other screens pass to StartActivity to open this one.
	 */
	public static Class<?> getObject() {
		return battery_view.class;
	}

	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event)  {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On SDK 18 and up, Back is consumed at once and the keypress event runs later from
			// the handler. If that event returns false, finish() is called then.
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				// kc carries the key code into the posted run, which takes no parameters.
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				// Keys other than Back, and Back below SDK 18, get the keypress result at once,
				// and true consumes the key.
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override 
	public boolean onKeyUp(int keyCode, KeyEvent event)  {
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// _activity is passed as the sender. The null test below comes first, so the
			// comparison with true only unboxes a non-null value.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// As with keypress, a null result from activity_keyup consumes the key.
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// This keeps getIntent returning the most recent intent rather than the launch intent.
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause that comes before afterFirstLayout raises no events, because _activity is not
        // set yet.
        if (_activity == null)
            return;
		Msgbox.dismiss(true);
        // isFinishing is true when the activity is closing, such as after Back or finish(), and
        // false when it is only going to the background.
        BA.LogInfo("** Activity (battery_view) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // mostCurrent stays null while paused, so ResumeMessage and WaitForLayout skip their work.
        mostCurrent = null;
        // The instance is kept only when it is not finishing, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}
	@Override 
	public void onDestroy() {
        super.onDestroy();
		// The reference is cleared on any destroy, whichever instance it held.
		previousOne = null;
	}
	@Override
	public void onResume() {
		super.onResume();
		// mostCurrent is set again here because onPause nulled it.
		mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posting runs the resume event after onResume returns, and ResumeMessage checks again
        	// that this instance is still current.
        	BA.handler.post(new ResumeMessage(mostCurrent));
        }
	}
    private static class ResumeMessage implements Runnable {
    	/**
    	 * Weak, so a queued message does not keep the activity alive.
    	 */
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// A queued resume is dropped if the activity was paused or replaced after it was
			// posted.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (battery_view) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
        // Every result is forwarded to processBA, whatever its request code.
        processBA.onActivityResult(requestCode, resultCode, data);
        
	}

/**
 * An inner class, so run and runDirectly can read _activity and call finish on the enclosing
 * instance.
 */
private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result from the event counts as handled, just like true.
			if (res == null || res == true) {
				return true;
			}
			else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			// False lets onKeyDown fall through to the default key handling.
			return false;
		}
		
	}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * A process-wide handle created in _process_globals. activity_create opens it and _lst_v_itemclick
 * queries it again.
 */
public static anywheresoftware.b4a.sql.SQL _sqldt = null;
/**
 * A cursor shared by activity_create and _lst_v_itemclick. The click replaces the result of the
 * first query.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cr = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_inf = null;
public anywheresoftware.b4a.objects.ListViewWrapper _lst_v = null;
/**
 * These static fields hold the tapped row, and because they are static they outlive this
 * activity's Finish.
 */
public static int _id1 = 0;
public static String _dtch = "";
public static String _bat_name = "";
public static String _bat_year = "";
public static String _nextchange = "";
public static String _shop = "";
public static String _info = "";
public static String _car = "";
/**
 * A second handle on the same CarDBR.db, used only for the settings read.
 */
public static anywheresoftware.b4a.sql.SQL _sqldtcbg = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _crcolorbg = null;
/**
 * The background color as an int color value, parsed from T_Settings.
 */
public static int _colorbg = 0;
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
 public static void initializeProcessGlobals() {
		try {
            // process globals are owned by the main module, looked up by name
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
			// Any lookup or invocation failure becomes unchecked and aborts activity creation.
			throw new RuntimeException(e);
		}
    }
/**
 * Raises the globals event, which gives mostCurrent its view and cursor wrappers through _globals.
 */
private static void initializeGlobals() {
    processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// All the view settings below come after the layout load.
mostCurrent._activity.LoadLayout("L_Battery_View",mostCurrent.activityBA);
mostCurrent._lab_inf.setText(BA.ObjectToCharSequence("سجلات تغيير البطارية"));
// Opens CarDBR.db in the app's default external folder. The True argument allows the file to be
// created if it is absent.
_sqldt.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"CarDBR.db",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._cr.setObject(_sqldt.ExecQuery("SELECT * FROM T_Bat"));
// One line per row in cursor order, so a list position is also the row index in lst_v_itemclick.
for (int _i = 0; _i <= mostCurrent._cr.getRowCount()-1; _i++) {
mostCurrent._cr.setPosition(_i);
mostCurrent._lst_v.AddSingleLine("تغيير البطارية بتاريخ : "+mostCurrent._cr.GetString("DT_Change")+" - "+mostCurrent._cr.GetString("Car_Name"));
 };
// DipToCurrent scales 30 dip by the device scale, so 30 becomes 90 px on a 3.0 screen. The item
// height and label height match.
mostCurrent._lst_v.getSingleLineLayout().setItemHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent(30));
mostCurrent._lst_v.getSingleLineLayout().Label.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent(30));
// The list lines share one label style, so these settings apply to every line.
mostCurrent._lst_v.getSingleLineLayout().Label.setTextSize(14);
mostCurrent._lst_v.getSingleLineLayout().Label.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lst_v.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(255,140,0));
mostCurrent._lst_v.getSingleLineLayout().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
_sqldtcbg.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"CarDBR.db",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._crcolorbg.setObject(_sqldtcbg.ExecQuery("SELECT * FROM T_Settings"));
// Only the first settings row is read, so T_Settings must hold at least one row.
mostCurrent._crcolorbg.setPosition(0);
// The value is parsed as a double and then cast, so a stored "-1" or "-1.0" both give -1.
// Non-numeric text throws NumberFormatException.
_colorbg = (int)(Double.parseDouble(mostCurrent._crcolorbg.GetString("ColorBG")));
mostCurrent._activity.setColor(_colorbg);
return "";
}
/**
 * Nothing happens on pause or resume, because all the work is done in activity_create.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Runs for every new instance and gives it fresh wrappers. _colorbg stays 0 until activity_create
 * reads the setting.
 */
public static String  _globals() throws Exception{
mostCurrent._cr = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._lab_inf = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lst_v = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._crcolorbg = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_colorbg = 0;
return "";
}
/**
 * _position is the tapped line, counted from 0. For example, tapping the third line gives 2 and
 * reads the third cursor row.
 */
public static String  _lst_v_itemclick(int _position,Object _value) throws Exception{
// The same query as in activity_create, so the list position picks the clicked row.
mostCurrent._cr.setObject(_sqldt.ExecQuery("SELECT * FROM T_Bat"));
mostCurrent._cr.setPosition(_position);
// ID is parsed through a double, so "7" and "7.0" both give 7.
_id1 = (int)(Double.parseDouble(mostCurrent._cr.GetString("ID")));
_dtch = mostCurrent._cr.GetString("DT_Change");
_bat_name = mostCurrent._cr.GetString("Bat_Name");
_bat_year = mostCurrent._cr.GetString("Bat_Year");
_nextchange = mostCurrent._cr.GetString("Next_Change");
_shop = mostCurrent._cr.GetString("Shop_C");
_info = mostCurrent._cr.GetString("Info");
_car = mostCurrent._cr.GetString("Car_Name");
// edit_bat reads the chosen row from these static fields.
mostCurrent._activity.Finish();
// Finish does not stop this sub, so StartActivity still runs with this activityBA after the fields
// are set.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._edit_bat.getObject());
return "";
}
/**
 * Makes fresh SQL handles and resets the selected-row fields to empty strings and 0.
 */
public static String  _process_globals() throws Exception{
_sqldt = new anywheresoftware.b4a.sql.SQL();
_id1 = 0;
_dtch = "";
_bat_name = "";
_bat_year = "";
_nextchange = "";
_shop = "";
_info = "";
_car = "";
_sqldtcbg = new anywheresoftware.b4a.sql.SQL();
return "";
}
}
