/*
 * Runs an Android screen for entering a gear-oil change for a saved car and storing it as a row in
 * the T_Gear table. Android lifecycle callbacks drive a shared process-level BA object. onCreate
 * waits for the first real layout, and then afterFirstLayout raises the globals, activity_create
 * and activity_resume events. Those events are handled by the static underscore methods below,
 * which share state through mostCurrent and static fields. activity_create fills a car spinner
 * from T_Car and styles the views from T_Settings. The radio buttons and the counter field keep
 * the next-change distance up to date, and save inserts the row and returns to main.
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
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Each static field here is shared by every instance of this screen, so the event handlers reach
 * the live instance only through mostCurrent.
 */
public class gear_add extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause, so it is null while the screen is
	 * paused; the handlers dereference it without checking.
	 */
	public static gear_add mostCurrent;
	/**
	 * Stops WaitForLayout from running afterFirstLayout a second time once the layout has been
	 * measured.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create has been raised; it decides whether processBA is
	 * built or a previous instance is finished.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	ActivityWrapper _activity;
	ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * A paused instance that was not finishing; onCreate finishes it when a new instance starts,
     * and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Created once per process on the first onCreate and reused by later instances, so events and
     * sub lookups all go through it.
     */
    public static BA processBA;
    BA activityBA;
    /**
     * Cached answers to whether the key-press and key-up subs exist; they are looked up once, on
     * the first key event, and null means not yet looked up.
     */
    private Boolean onKeySubExist = null, onKeyUpSubExist = null;
    
public static Class<?> getObject() {
		return gear_add.class;
	}
	/**
	 * On the first creation it builds processBA, loads the handler subs of this class and records
	 * the screen density for layout scaling. Later creations finish any older live instance
	 * instead. It installs an empty BALayout and polls for its size, because the layout and events
	 * cannot start until the view has a real width.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.evvalor.caroil", "com.evvalor.caroil.gear_add");
            processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			// The weak reference may already be cleared, and the new instance must not finish
			// itself.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (gear_add).");
				p.finish();
			}
		}
        mostCurrent = this;
        // Drops the old activity BA until afterFirstLayout builds a new one, so nothing is sent to
        // a dead instance in between.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// The first check runs after 5 ms; WaitForLayout keeps posting itself until the layout is
		// measured.
		BA.handler.postDelayed(new WaitForLayout(), 5);

	}
	/**
	 * Polls every 5 ms until the layout has a nonzero width. It then fixes the layout params to
	 * the measured size and calls afterFirstLayout exactly once. It quits if the instance was
	 * paused meanwhile, since mostCurrent is then null.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Pins the measured pixel size into the params so that views loaded later are placed
			// against a fixed size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-activity BA and the activity wrapper. It then resets the process globals and
	 * the screen globals, raises activity_create and then activity_resume, which is the resume
	 * that onResume skips on the first start. Running this on an instance that is no longer
	 * current would load views into a dead screen, so it returns early.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.evvalor.caroil", "com.evvalor.caroil.gear_add");
        
        // Held weakly, so the process BA does not keep a destroyed activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the layout that this instance is about to load.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Only for the development shell runtime; it raises SHELL on the first run and then a
        // CREATE event with all the context objects, and rebinds the wrapper.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.evvalor.caroil.gear_add", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // initializeGlobals must run before activity_create, because activity_create uses the view
        // and cursor wrappers that _globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (gear_add) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If another instance became mostCurrent while activity_create ran, resume is not raised
		// for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (gear_add) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Menu items are added during activity_create, after the system may already have built the
        // menu, so the menu is invalidated through reflection to make them show up.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Called while activity_create runs; the items are kept in order and turned into real menu
	 * entries in onCreateOptionsMenu.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	 /**
	  * Enables the action bar home button only when a handler sub for it exists, and then adds one
	  * entry per collected item in the order the items were added. It returns false when no item
	  * was ever added, so no menu is shown.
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
		 // With no items, the menu is not shown.
		 if (menuItems == null)
			 return false;
		 for (B4AMenuItem bi : menuItems) {
			 android.view.MenuItem mi = menu.add(bi.title);
			 if (bi.drawable != null)
				 mi.setIcon(bi.drawable);
             if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bi.addToBar) {
					    // SHOW_AS_ACTION_IF_ROOM puts the item on the action bar when there is space.
					    android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
                    e.printStackTrace();
				}
			}
			 // The event name is lowercased, so an item added as Save_Menu raises save_menu_click,
			 // which is handled by _save_menu_click.
			 mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bi.eventName.toLowerCase(BA.cul)));
		 }
        return true;
    }   
 /**
  * The home button is reported with the android.R.id.home id and is turned into the
  * activity_actionbarhomeclick event; other items go to the default handling.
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
 * The focus change is forwarded only if a handler sub exists, so screens without one pay nothing.
 */
@Override
 public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
    /**
     * Carries the lowercased event name of one menu item and raises name_click with the item title
     * as the sender.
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
  * When an activity_keypress sub exists, the Back key on API 18 or later is not handled at once
  * but posted to the handler, and the press is reported as consumed. Other keys are handled at
  * once, and they fall through to the default behaviour only when the sub returns false and the
  * key is not Back.
  */
 @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Looked up lazily because processBA is only guaranteed to exist once onCreate has run.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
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
	/**
	 * Raises activity_keypress for one key code, either at once through runDirectly or later
	 * through run with the key code stored in kc.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result or true means the handler consumed the key. A false result for Back
			// finishes the screen itself, and false for any other key returns false so onKeyDown
			// uses the default handling.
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
 * Same rule as the key-press handling: a null or true result from activity_keyup consumes the
 * event, and only false falls through to the default.
 */
@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * Stores the new intent so that later getIntent calls see it instead of the one that started
	 * the screen.
	 */
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
		
	}
    /**
     * Raises activity_pause with UserClosed taken from isFinishing, marks the process as paused
     * and clears mostCurrent. A paused screen that is not finishing is remembered in previousOne
     * so that a later onCreate can finish it.
     */
    @Override 
	public void onPause() {
		super.onPause();
        // Pause can arrive before afterFirstLayout has built the wrapper; there is nothing to
        // report then.
        if (_activity == null)
            return;
		// Closes any open message box so that it does not outlive the pause.
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (gear_add) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        
	}
	/**
	 * Clears previousOne, so a later onCreate has no older instance to finish.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
	}
	@Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
		if (activityBA != null) { //will skip on first activity create
            // Resume is posted rather than raised at once; ResumeMessage drops it if the instance
            // is no longer current by the time it runs.
            BA.handler.post(new ResumeMessage(mostCurrent));
        }

	}
    /**
     * Holds the target activity weakly and raises activity_resume only if that same activity is
     * still mostCurrent when the message runs.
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
                BA.LogInfo("** Activity (gear_add) Resume **");
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
			}
		}
	/**
	 * Results of activities started from this screen are passed to processBA, which routes them to
	 * the waiting caller.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	/**
	 * Raises the globals event, which runs _globals and gives this instance fresh view and cursor
	 * wrappers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	/**
	 * Looks up the main class of the app package by reflection and runs its process-global setup;
	 * any failure there is rethrown unchecked, which stops the screen from starting.
	 */
	public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

public anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4a.sql.SQL _sqldt = null;
public static anywheresoftware.b4a.sql.SQL _sqldtcar = null;
public static anywheresoftware.b4a.sql.SQL _sqldtsci = null;
public static anywheresoftware.b4a.sql.SQL _sqldtcbg = null;
public static anywheresoftware.b4a.sql.SQL _sqldtfont = null;
public anywheresoftware.b4a.agraham.dialogs.InputDialog.DateDialog _date_d_ch = null;
public static int _colorinput = 0;
public anywheresoftware.b4a.objects.EditTextWrapper _etxt_count_num = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etxt_dt_change = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etxt_info = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etxt_next_change = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etxt_shop_c = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etxt_type_oil = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_change_date = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _crcolor = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cr = null;
public static String _car = "";
public static String _rdio1 = "";
public anywheresoftware.b4a.objects.SpinnerWrapper _spn_car_name = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_save = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rdio_100000 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rdio_60000 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_cancel = null;
public static int _colorbg = 0;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _crcolorbg = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _crfont = null;
public static String _font1 = "";
public anywheresoftware.b4a.objects.LabelWrapper _lab_car_name = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_change_evry = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_count_num = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_dt_change = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_info = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_next_change = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_shop_c = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_type_oil = null;
public com.evvalor.caroil.main _main = null;
public com.evvalor.caroil.m_oil _m_oil = null;
public com.evvalor.caroil.page_add _page_add = null;
public com.evvalor.caroil.page_view _page_view = null;
public com.evvalor.caroil.edit_delete _edit_delete = null;
public com.evvalor.caroil.gear_oil _gear_oil = null;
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
 * Loads the layout and sets 60000 as the default interval. It opens the databases and adds the
 * Save and Cancel menu items. With no cars it sends the user to car_add. Otherwise it lists every
 * car name, selects the first, and applies the text color, background color and font read from the
 * first T_Settings row.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("L_Gear_Add",mostCurrent.activityBA);
// Matches the default checked radio button, so a save without touching the radios stores 60000.
_rdio1 = "60000";
// The file is created in the default external folder if it is missing; the later save and the
// settings reads use the same file.
_sqldt.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"CarDBR.db",anywheresoftware.b4a.keywords.Common.True);
_sqldtcar.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"YourCarOilDT.db",anywheresoftware.b4a.keywords.Common.True);
_sqldtsci.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"CarDBR.db",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.AddMenuItem2("حفظ البيانات المدخلة","Save_Menu",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menu_save.png").getObject());
mostCurrent._activity.AddMenuItem2("إلغاء الأمر","Cancel_Menu",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menu_cancel.png").getObject());
// This cursor is left open because _spn_car_name_itemclick moves it to the chosen row later.
mostCurrent._cr.setObject(_sqldtcar.ExecQuery("SELECT * FROM T_Car"));
if (mostCurrent._cr.getRowCount()==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("الرجاء أضافة سيارة قبل أضافة تغيير زيت",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._car_add.getObject());
 // no car rows to read below, and the activity is already closing
return "";
 }else {
// Rows run from 0 to count-1. With 3 cars the loop adds 3 spinner items in cursor order.
for (int i = 0; i <= mostCurrent._cr.getRowCount()-1; i++) {
mostCurrent._cr.setPosition(i);
mostCurrent._spn_car_name.Add(mostCurrent._cr.GetString("Car_Name"));
 }
 };
// Preselects the first car so _car is set even if the user never opens the spinner.
mostCurrent._cr.setPosition(0);
_car = mostCurrent._cr.GetString("Car_Name");
mostCurrent._crcolor.setObject(_sqldtsci.ExecQuery("SELECT * FROM T_Settings"));
mostCurrent._crcolor.setPosition(0);
// Colors are stored as text and parsed as a double before the int cast, so a stored value such as
// "12.0" still becomes 12.
_colorinput = (int)(Double.parseDouble(mostCurrent._crcolor.GetString("Color1")));
mostCurrent._crcolor.Close();
mostCurrent._etxt_count_num.setTextColor(_colorinput);
mostCurrent._etxt_dt_change.setTextColor(_colorinput);
mostCurrent._etxt_type_oil.setTextColor(_colorinput);
mostCurrent._etxt_next_change.setTextColor(_colorinput);
mostCurrent._etxt_info.setTextColor(_colorinput);
mostCurrent._etxt_shop_c.setTextColor(_colorinput);
mostCurrent._spn_car_name.setTextColor(_colorinput);
mostCurrent._rdio_60000.setTextColor(_colorinput);
mostCurrent._rdio_100000.setTextColor(_colorinput);
// Background color and font come from the first row of T_Settings, like the input color, through
// their own connection and cursor, and each cursor is closed right after its single read.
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
mostCurrent._lab_change_date.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
mostCurrent._lab_dt_change.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
mostCurrent._lab_count_num.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
mostCurrent._lab_type_oil.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
mostCurrent._lab_change_evry.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
mostCurrent._lab_next_change.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
mostCurrent._lab_shop_c.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
mostCurrent._lab_info.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
mostCurrent._lab_car_name.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
mostCurrent._etxt_dt_change.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
mostCurrent._etxt_count_num.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
mostCurrent._etxt_type_oil.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
mostCurrent._rdio_60000.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
mostCurrent._rdio_100000.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
mostCurrent._etxt_next_change.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
mostCurrent._etxt_shop_c.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
mostCurrent._etxt_info.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
return "";
}
/**
 * Does nothing on pause; nothing on this screen is saved or released here.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Closes this screen and opens main; any input not yet saved is dropped.
 */
public static String  _cancel_menu_click() throws Exception{
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._main.getObject());
return "";
}
public static String  _etxt_count_num_textchanged(String _old_text,String _new_text) throws Exception{
// With a count that is no number, empty too, only a toast is shown and the next-change field keeps its text.
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._etxt_count_num.getText())==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("يجب إدخال قيمة في العداد الحالي",anywheresoftware.b4a.keywords.Common.False);
 }else if (mostCurrent._rdio_60000.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
// The counter plus 60000 is written, read back as a double, truncated and written again with a Km
// suffix. For example, 12345.7 gives 72345.7, which becomes 72345 and is shown as 72345 Km.
mostCurrent._etxt_next_change.setText(BA.ObjectToCharSequence(Double.parseDouble(mostCurrent._etxt_count_num.getText())+60000.0));
int next = (int)(Double.parseDouble(mostCurrent._etxt_next_change.getText()));
mostCurrent._etxt_next_change.setText(BA.ObjectToCharSequence(BA.NumberToString(next)+" Km"));
 }else if(mostCurrent._rdio_100000.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._etxt_next_change.setText(BA.ObjectToCharSequence(Double.parseDouble(mostCurrent._etxt_count_num.getText())+100000.0));
int next = (int)(Double.parseDouble(mostCurrent._etxt_next_change.getText()));
mostCurrent._etxt_next_change.setText(BA.ObjectToCharSequence(BA.NumberToString(next)+" Km"));
 };
return "";
}
/**
 * Gives this instance new, empty wrappers and resets the screen-level strings and colors; it runs
 * before activity_create, which fills them.
 */
public static String  _globals() throws Exception{
mostCurrent._date_d_ch = new anywheresoftware.b4a.agraham.dialogs.InputDialog.DateDialog();
_colorinput = 0;
mostCurrent._etxt_count_num = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._etxt_dt_change = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._etxt_info = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._etxt_next_change = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._etxt_shop_c = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._etxt_type_oil = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._lab_change_date = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._crcolor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._cr = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_car = "";
_rdio1 = "";
mostCurrent._spn_car_name = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._img_save = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._rdio_100000 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rdio_60000 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._img_cancel = new anywheresoftware.b4a.objects.ImageViewWrapper();
_colorbg = 0;
mostCurrent._crcolorbg = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._crfont = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_font1 = "";
mostCurrent._lab_car_name = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lab_change_evry = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lab_count_num = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lab_dt_change = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lab_info = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lab_next_change = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lab_shop_c = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lab_type_oil = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static String  _img_cancel_click() throws Exception{
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._main.getObject());
return "";
}
/**
 * Requires the date, the current counter and the oil type to be non-empty, with only emptiness
 * checked. It then inserts one T_Gear row with the text as typed, including the Km suffix of the
 * next-change field, and returns to main. It does the same as _save_menu_click.
 */
public static String  _img_save_click() throws Exception{
if ((mostCurrent._etxt_dt_change.getText()).equals("") || (mostCurrent._etxt_count_num.getText()).equals("") || (mostCurrent._etxt_type_oil.getText()).equals("")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("حقل التاريخ و العداد الحالي و نوع الزيت حقول إجباريه يجب تعبئتها",anywheresoftware.b4a.keywords.Common.True);
 }else {
_sqldt.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"CarDBR.db",anywheresoftware.b4a.keywords.Common.True);
// Fourteen values are bound in order: NULL; then the date, counter, oil type, interval from
// _rdio1, next change, shop, info and the selected car name; then five NULLs.
_sqldt.ExecNonQuery2("INSERT INTO T_Gear VALUES (NULL,?,?,?,?,?,?,?,?,NULL,NULL,NULL,NULL,NULL)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{mostCurrent._etxt_dt_change.getText(),mostCurrent._etxt_count_num.getText(),mostCurrent._etxt_type_oil.getText(),_rdio1,mostCurrent._etxt_next_change.getText(),mostCurrent._etxt_shop_c.getText(),mostCurrent._etxt_info.getText(),_car}));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("تم حفظ البيانات بنجاح",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._main.getObject());
 };
return "";
}
public static String  _lab_cancel_click() throws Exception{
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._main.getObject());
return "";
}
/**
 * Opens a date dialog preset to today without the calendar view; only the OK button writes the
 * chosen date into the date field.
 */
public static String  _lab_change_date_click() throws Exception{
mostCurrent._date_d_ch.setShowCalendar(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._date_d_ch.setYear(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
mostCurrent._date_d_ch.setMonth(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
mostCurrent._date_d_ch.setDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
if (mostCurrent._date_d_ch.Show("أختر تاريخ التغيير","حدد التاريخ","موافق","إلغاء الأمر","",mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"img_Date.PNG").getObject()) == DialogResponse.POSITIVE) { 
// The date is written as day/month/year without zero padding, so day 5 of month 3 becomes 5/3/
// followed by the year.
mostCurrent._etxt_dt_change.setText(BA.ObjectToCharSequence(BA.NumberToString(mostCurrent._date_d_ch.getDayOfMonth())+"/"+BA.NumberToString(mostCurrent._date_d_ch.getMonth())+"/"+BA.NumberToString(mostCurrent._date_d_ch.getYear())));
 };
return "";
}
/**
 * Creates the five SQL objects; activity_create calls Initialize on them, so this must have run
 * before any of them is used.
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
 * With a numeric counter and this button checked, the next change becomes the counter plus 100000;
 * for example, 20000 gives 120000 Km. With a non-numeric counter, only the interval is recorded
 * when the button is checked, and a toast asks for the counter; when the button is unchecked,
 * nothing changes.
 */
public static String  _rdio_100000_checkedchange(boolean _checked) throws Exception{
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._etxt_count_num.getText())==anywheresoftware.b4a.keywords.Common.False) { 
if (_checked) { 
_rdio1 = "100000";
 };
anywheresoftware.b4a.keywords.Common.ToastMessageShow("الرجاء إدخال قيمة العداد الحالية",anywheresoftware.b4a.keywords.Common.True);
 }else if (mostCurrent._rdio_100000.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._etxt_next_change.setText(BA.ObjectToCharSequence(Double.parseDouble(mostCurrent._etxt_count_num.getText())+100000.0));
int next = (int)(Double.parseDouble(mostCurrent._etxt_next_change.getText()));
mostCurrent._etxt_next_change.setText(BA.ObjectToCharSequence(BA.NumberToString(next)+" Km"));
_rdio1 = "100000";
 };
return "";
}
/**
 * The same rule as the 100000 handler with 60000; for example, a counter of 20000 gives 80000 Km,
 * and _rdio1 becomes "60000" only when this button is checked.
 */
public static String  _rdio_60000_checkedchange(boolean _checked) throws Exception{
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._etxt_count_num.getText())==anywheresoftware.b4a.keywords.Common.False) { 
if (_checked) { 
_rdio1 = "60000";
 };
anywheresoftware.b4a.keywords.Common.ToastMessageShow("الرجاء إدخال قيمة العداد الحالية",anywheresoftware.b4a.keywords.Common.True);
 }else if (mostCurrent._rdio_60000.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._etxt_next_change.setText(BA.ObjectToCharSequence(Double.parseDouble(mostCurrent._etxt_count_num.getText())+60000.0));
int next = (int)(Double.parseDouble(mostCurrent._etxt_next_change.getText()));
mostCurrent._etxt_next_change.setText(BA.ObjectToCharSequence(BA.NumberToString(next)+" Km"));
_rdio1 = "60000";
 };
return "";
}
/**
 * The Save menu item event; it applies the same required-field check and the same insert as
 * _img_save_click, then returns to main.
 */
public static String  _save_menu_click() throws Exception{
if ((mostCurrent._etxt_dt_change.getText()).equals("") || (mostCurrent._etxt_count_num.getText()).equals("") || (mostCurrent._etxt_type_oil.getText()).equals("")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("حقل التاريخ و العداد الحالي و نوع الزيت حقول إجباريه يجب تعبئتها",anywheresoftware.b4a.keywords.Common.True);
 }else {
_sqldt.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"CarDBR.db",anywheresoftware.b4a.keywords.Common.True);
_sqldt.ExecNonQuery2("INSERT INTO T_Gear VALUES (NULL,?,?,?,?,?,?,?,?,NULL,NULL,NULL,NULL,NULL)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{mostCurrent._etxt_dt_change.getText(),mostCurrent._etxt_count_num.getText(),mostCurrent._etxt_type_oil.getText(),_rdio1,mostCurrent._etxt_next_change.getText(),mostCurrent._etxt_shop_c.getText(),mostCurrent._etxt_info.getText(),_car}));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("تم حفظ البيانات بنجاح",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._main.getObject());
 };
return "";
}
/**
 * Spinner positions match cursor rows because the spinner was filled in cursor order, so position
 * 2 reads the Car_Name of row 2 from the cursor that activity_create left open.
 */
public static String  _spn_car_name_itemclick(int _position,Object _value) throws Exception{
mostCurrent._cr.setPosition(_position);
_car = mostCurrent._cr.GetString("Car_Name");
return "";
}
}
