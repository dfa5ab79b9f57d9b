/*
 * Android screen for adding a battery-change record for a stored car, built on the B4A runtime.
 * onCreate sets up the process-wide BA and a root layout, then WaitForLayout polls until the
 * layout has a size and calls afterFirstLayout. afterFirstLayout resets globals and raises
 * activity_create, which reaches _activity_create: it loads the form, fills the car spinner from
 * T_Car and applies colors and a font from T_Settings. Picking a date fills the change date and a
 * next-change date one or two years later. Saving inserts a row into T_Bat, then returns to main.
 * Lifecycle, key and menu callbacks are forwarded to the matching underscore-named subs through
 * processBA.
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

public class battery_add extends Activity implements B4AActivity{
	/**
	 * Instance that is currently in the foreground; it is set in onCreate and onResume and cleared
	 * in onPause, and every static sub below reads its views through it.
	 */
	public static battery_add mostCurrent;
	/**
	 * Becomes true once the first measured layout has been handled; WaitForLayout stops polling
	 * when it sees true.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has run in this process; it decides whether processBA
	 * is built and is passed to activity_create as its first-time flag.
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
     * Weak reference to an instance that was paused without finishing, so the next onCreate can
     * finish it and leave one live copy.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Null means subExists has not been asked yet; the answer is cached on the first key press so
     * the lookup runs once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    

	@Override
	public void onCreate(Bundle savedInstanceState) {

		
		// The process-level BA is built only on the first create and shared by later instances; on
		// later creates a different paused instance is finished instead.
		super.onCreate(savedInstanceState);
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.evvalor.caroil", "com.evvalor.caroil.battery_add");
			processBA.loadHtSubs(this.getClass());
		    float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
		    BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (battery_add).");
				p.finish();
			}
		}
        // activityBA is cleared until afterFirstLayout builds a new one, so nothing reaches the
        // old activity's views in between.
        mostCurrent = this;
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// Views have no size yet at this point, so creation continues from WaitForLayout once
		// layout has happened.
		BA.handler.postDelayed(new WaitForLayout(), 5);

	}
	/**
	 * Re-posts itself every 5 ms while the layout width is still 0, then fixes the layout params
	 * to the measured size and runs afterFirstLayout once.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
             // The activity may have been paused before layout finished, in which case onPause has
             // cleared mostCurrent and there is nothing to finish.
             if (mostCurrent == null)
                 return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout wait was pending; only the
        // current one goes on.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.evvalor.caroil", "com.evvalor.caroil.battery_add");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter so the ids handed out for this instance's views start again
        // from 0.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.evvalor.caroil.battery_add", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals come first and activity globals second, so the SQL objects and fresh
        // view wrappers exist before activity_create uses them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (battery_add) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create, so any later create in the same process passes false to
		// activity_create.
		isFirst = false;
		// activity_create may finish this activity or start another one, for example when no car
		// exists, and then no resume event should follow.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (battery_add) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Called through reflection so the menu is rebuilt and items added during activity_create
        // show up on API 11 and later.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * Collects items in order during activity_create; onCreateOptionsMenu adds them to the menu in
	 * that same order.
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
            // The home button is enabled only if an activity_actionbarhomeclick sub exists, so the
            // tap in onOptionsItemSelected has something to handle it.
            if (processBA.subExists("activity_actionbarhomeclick")) {
	            Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
	                getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // Returning false when no item was added means no options menu is shown.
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
			// Event names are lower-cased and given a _click suffix: the item added with
			// "Save_Menu" raises save_menu_click, which reaches _save_menu_click below.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the action bar home button is handled here; other items use the click listeners set in
    // onCreateOptionsMenu.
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
/**
 * Raises eventName plus "_click", passing the item's title as the sender, and always reports the
 * click as handled.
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
	 
	public static Class<?> getObject() {
		return battery_add.class;
	}

	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event)  {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		// On API 18 and later the back key is consumed at once and handled in a later message;
		// other keys are handled directly and fall through to the default when the sub returns
		// false.
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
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
	public boolean onKeyUp(int keyCode, KeyEvent event)  {
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// A null or true result counts as handled, so the default key-up handling runs only
			// when the sub returns false.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls see it and not the one that started the
		// activity.
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is still null when the activity is paused before the first layout finished, so
        // there is no pause event to raise.
        if (_activity == null)
            return;
		// Open message boxes are closed before the pause event is raised.
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (battery_add) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // A paused activity that is not finishing may be recreated later; keeping a weak reference
        // lets that onCreate finish this copy.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}
	@Override 
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
	}
	@Override
	public void onResume() {
		super.onResume();
		mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // ResumeMessage is posted instead of raised here so the resume event runs after the rest
        // of the resume work.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	BA.handler.post(new ResumeMessage(mostCurrent));
        }
	}
    /**
     * Holds the activity weakly and raises activity_resume only if that activity is still
     * mostCurrent when the message runs.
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
            BA.LogInfo("** Activity (battery_add) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
        // Results from activities started through processBA are handed back to it.
        processBA.onActivityResult(requestCode, resultCode, data);
        
	}

/**
 * Raises activity_keypress with the key code; a null or true result consumes the key, a false
 * result on the back key finishes the activity, and any other false result leaves the key
 * unhandled.
 */
private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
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
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.agraham.dialogs.InputDialog.DateDialog _date_d_ch = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cr = null;
/**
 * The five SQL objects are static and created once per process in _process_globals; cursors and
 * view wrappers are per instance and recreated in _globals.
 */
public static anywheresoftware.b4a.sql.SQL _sqldt = null;
public static anywheresoftware.b4a.sql.SQL _sqldtcar = null;
public static anywheresoftware.b4a.sql.SQL _sqldtsci = null;
public static anywheresoftware.b4a.sql.SQL _sqldtcbg = null;
public static anywheresoftware.b4a.sql.SQL _sqldtfont = null;
/**
 * Name of the car the record belongs to; set to the first T_Car row on create and changed by
 * spinner clicks.
 */
public static String _car = "";
public anywheresoftware.b4a.sql.SQL.CursorWrapper _crfont = null;
/**
 * Battery-age label saved in T_Bat: the one-year text by default and after choosing one year, the
 * two-year text after choosing two years.
 */
public static String _rdio1 = "";
public anywheresoftware.b4a.objects.EditTextWrapper _etxt_bat_name = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etxt_dt_change = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etxt_info = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etxt_next_change = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etxt_shop_c = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_cancel = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_save = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spn_car_name = null;
public static String _font1 = "";
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rdio_oney = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rdio_twoy = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_change_date = null;
/**
 * Text color read from T_Settings; _colorbg below is the background color from the same row.
 */
public static int _colorinput = 0;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _crcolor = null;
public static int _colorbg = 0;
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
  * Looks up main by package name through reflection and runs its process-globals setup; any
  * failure is rethrown unchecked so activity creation stops.
  */
 public static void initializeProcessGlobals() {
		try {
            // process globals are owned by the main module, looked up by name
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
/**
 * Raises the globals event, which runs _globals below and gives each new instance fresh wrappers
 * and cleared strings.
 */
private static void initializeGlobals() {
    processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
}
/**
 * The layout is loaded before any view is touched, and the age label starts at one year to match
 * the one-year option.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("L_Battery_Add",mostCurrent.activityBA);
_rdio1 = "سنة";
// The True argument lets each database file be created if it does not exist; cars come from
// YourCarOilDT.db, settings and battery records from CarDBR.db.
_sqldt.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"CarDBR.db",anywheresoftware.b4a.keywords.Common.True);
_sqldtcar.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"YourCarOilDT.db",anywheresoftware.b4a.keywords.Common.True);
_sqldtsci.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"CarDBR.db",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.AddMenuItem2("حفظ البيانات المدخلة","Save_Menu",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menu_save.png").getObject());
mostCurrent._activity.AddMenuItem2("إلغاء الأمر","Cancel_Menu",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menu_cancel.png").getObject());
mostCurrent._cr.setObject(_sqldtcar.ExecQuery("SELECT * FROM T_Car"));
// With no stored car there is nothing to attach a record to, so the activity finishes and returns
// before the spinner or colors are set up.
if (mostCurrent._cr.getRowCount()==0) { 
 // no car stored yet: send the user to add one first
anywheresoftware.b4a.keywords.Common.ToastMessageShow("الرجاء أضافة سيارة قبل أضافة سجل بطارية",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._car_add.getObject());
return "";
 }else {
// The spinner is filled in cursor row order, so spinner position i matches cursor row i;
// _spn_car_name_itemclick depends on this.
for (int _i = 0; _i <= mostCurrent._cr.getRowCount()-1; _i++) {
mostCurrent._cr.setPosition(_i);
mostCurrent._spn_car_name.Add(mostCurrent._cr.GetString("Car_Name"));
 }
};
// _car defaults to the first row, the same car the spinner shows first; _cr stays open so later
// spinner clicks can move to another row.
mostCurrent._cr.setPosition(0);
_car = mostCurrent._cr.GetString("Car_Name");
// Only the first T_Settings row is read, so at least one row must exist there.
mostCurrent._crcolor.setObject(_sqldtsci.ExecQuery("SELECT * FROM T_Settings"));
mostCurrent._crcolor.setPosition(0);
// The color is stored as text and parsed as a double, then cut to an int: a stored "-1.0" gives
// -1.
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
_sqldtcbg.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"CarDBR.db",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._crcolorbg.setObject(_sqldtcbg.ExecQuery("SELECT * FROM T_Settings"));
mostCurrent._crcolorbg.setPosition(0);
_colorbg = (int)(Double.parseDouble(mostCurrent._crcolorbg.GetString("ColorBG")));
mostCurrent._crcolorbg.Close();
mostCurrent._activity.setColor(_colorbg);
_sqldtfont.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"CarDBR.db",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._crfont.setObject(_sqldtfont.ExecQuery("SELECT * FROM T_Settings"));
mostCurrent._crfont.setPosition(0);
// Font holds an asset file name; the same typeface file is loaded again for each label, input and
// radio button below.
_font1 = mostCurrent._crfont.GetString("Font");
mostCurrent._crfont.Close();
mostCurrent._lab_change_date.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
mostCurrent._lab_dt_change.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
mostCurrent._lab_bat_name.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
mostCurrent._lab_bat_age.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
mostCurrent._lab_next_change.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
mostCurrent._lab_shop_c.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
mostCurrent._lab_info.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
mostCurrent._lab_car_name.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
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
 * Pausing needs no work on this screen.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Resuming needs no work on this screen.
 */
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * The menu cancel does the same as the cancel image: close this screen and open main without
 * saving.
 */
public static String  _cancel_menu_click() throws Exception{
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._main.getObject());
return "";
}
public static String  _globals() throws Exception{
// Creating new wrappers here means nothing from an earlier instance's views or cursors is reused.
mostCurrent._date_d_ch = new anywheresoftware.b4a.agraham.dialogs.InputDialog.DateDialog();
mostCurrent._cr = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_car = "";
mostCurrent._crfont = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_rdio1 = "";
_font1 = "";
mostCurrent._etxt_bat_name = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._etxt_dt_change = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._etxt_info = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._etxt_next_change = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._etxt_shop_c = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._img_cancel = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._img_save = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._spn_car_name = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._rdio_oney = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rdio_twoy = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._lab_change_date = new anywheresoftware.b4a.objects.LabelWrapper();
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
public static String  _img_cancel_click() throws Exception{
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._main.getObject());
return "";
}
public static String  _img_save_click() throws Exception{
// Both the change date and the battery name must be filled; otherwise only a toast is shown and
// the screen stays open.
if ((mostCurrent._etxt_dt_change.getText().equals("")) || (mostCurrent._etxt_bat_name.getText().equals(""))) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("الرجاء تحديد التاريخ وتعبئة حقل نوع البطارية",anywheresoftware.b4a.keywords.Common.True);
 }else {
// The database is opened again before the insert, so saving works even though _sqldt was first
// opened in _activity_create.
_sqldt.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"CarDBR.db",anywheresoftware.b4a.keywords.Common.True);
// The first and last five columns are NULL; the seven values go in this order: change date,
// battery name, age label, next change, shop, info, car. The statement must list the same number
// of columns as T_Bat has.
_sqldt.ExecNonQuery2("INSERT INTO T_Bat VALUES (NULL,?,?,?,?,?,?,?,NULL,NULL,NULL,NULL,NULL)",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{mostCurrent._etxt_dt_change.getText(),mostCurrent._etxt_bat_name.getText(),_rdio1,mostCurrent._etxt_next_change.getText(),mostCurrent._etxt_shop_c.getText(),mostCurrent._etxt_info.getText(),_car}));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("تم حفظ البيانات بنجاح",anywheresoftware.b4a.keywords.Common.True);
// After a save the screen closes and main is started.
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._main.getObject());
 };
return "";
}
/**
 * The dialog is preset to today's date, and the date is shown only while one of the two age
 * options is checked.
 */
public static String  _lab_change_date_click() throws Exception{
mostCurrent._date_d_ch.setShowCalendar(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._date_d_ch.setYear(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
mostCurrent._date_d_ch.setMonth(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
mostCurrent._date_d_ch.setDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
 // next change is one or two years after the chosen date, depending on the selected battery age
if (mostCurrent._rdio_oney.getChecked()) { 
// The dialog's day, month and year are read just after Show returns, so they hold the user's
// choice.
mostCurrent._date_d_ch.Show("أختر تاريخ التغيير","حدد التاريخ","موافق","","",mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"img_Date.PNG").getObject());
// Dates are built as day/month/year without padding: day 5, month 3 becomes "5/3/" plus the year.
mostCurrent._etxt_dt_change.setText(BA.ObjectToCharSequence(BA.NumberToString(mostCurrent._date_d_ch.getDayOfMonth())+"/"+BA.NumberToString(mostCurrent._date_d_ch.getMonth())+"/"+BA.NumberToString(mostCurrent._date_d_ch.getYear())));
// The next change keeps the same day and month and adds one year; the two-year branch below adds
// two.
int _year = mostCurrent._date_d_ch.getYear()+1;
mostCurrent._etxt_next_change.setText(BA.ObjectToCharSequence(BA.NumberToString(mostCurrent._date_d_ch.getDayOfMonth())+"/"+BA.NumberToString(mostCurrent._date_d_ch.getMonth())+"/"+BA.NumberToString(_year)));
 };
if (mostCurrent._rdio_twoy.getChecked()) { 
mostCurrent._date_d_ch.Show("أختر تاريخ التغيير","حدد التاريخ","موافق","","",mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"img_Date.PNG").getObject());
mostCurrent._etxt_dt_change.setText(BA.ObjectToCharSequence(BA.NumberToString(mostCurrent._date_d_ch.getDayOfMonth())+"/"+BA.NumberToString(mostCurrent._date_d_ch.getMonth())+"/"+BA.NumberToString(mostCurrent._date_d_ch.getYear())));
int _year = mostCurrent._date_d_ch.getYear()+2;
mostCurrent._etxt_next_change.setText(BA.ObjectToCharSequence(BA.NumberToString(mostCurrent._date_d_ch.getDayOfMonth())+"/"+BA.NumberToString(mostCurrent._date_d_ch.getMonth())+"/"+BA.NumberToString(_year)));
 };
return "";
}
/**
 * Runs once per process through initializeProcessGlobals, before any activity_create.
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
 * Uses the year, month and day the dialog last returned; nothing is computed until a change date
 * has been picked.
 */
public static String  _rdio_oney_checkedchange(boolean _checked) throws Exception{
if ((mostCurrent._etxt_dt_change.getText().equals(""))) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("الرجاء تحديد التاريخ أولاً",anywheresoftware.b4a.keywords.Common.True);
 }else if (_checked) {
int _year = mostCurrent._date_d_ch.getYear()+1;
// Day 5, month 3 and dialog year Y give "5/3/" followed by Y plus 1.
mostCurrent._etxt_next_change.setText(BA.ObjectToCharSequence(BA.NumberToString(mostCurrent._date_d_ch.getDayOfMonth())+"/"+BA.NumberToString(mostCurrent._date_d_ch.getMonth())+"/"+BA.NumberToString(_year)));
_rdio1 = "سنة";
 };
return "";
}
public static String  _rdio_twoy_checkedchange(boolean _checked) throws Exception{
if ((mostCurrent._etxt_dt_change.getText().equals(""))) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("الرجاء تحديد التاريخ أولاً",anywheresoftware.b4a.keywords.Common.True);
 }else if (_checked) {
int _year = mostCurrent._date_d_ch.getYear()+2;
mostCurrent._etxt_next_change.setText(BA.ObjectToCharSequence(BA.NumberToString(mostCurrent._date_d_ch.getDayOfMonth())+"/"+BA.NumberToString(mostCurrent._date_d_ch.getMonth())+"/"+BA.NumberToString(_year)));
// The two-year branch stores the two-year label, matching the next change set two years ahead.
_rdio1 = "سنتين";
 };
return "";
}
/**
 * Same check and insert as _img_save_click, raised from the save menu item.
 */
public static String  _save_menu_click() throws Exception{
if ((mostCurrent._etxt_dt_change.getText().equals("")) || (mostCurrent._etxt_bat_name.getText().equals(""))) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("الرجاء تحديد التاريخ وتعبئة حقل نوع البطارية",anywheresoftware.b4a.keywords.Common.True);
 }else {
_sqldt.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"CarDBR.db",anywheresoftware.b4a.keywords.Common.True);
_sqldt.ExecNonQuery2("INSERT INTO T_Bat VALUES (NULL,?,?,?,?,?,?,?,NULL,NULL,NULL,NULL,NULL)",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{mostCurrent._etxt_dt_change.getText(),mostCurrent._etxt_bat_name.getText(),_rdio1,mostCurrent._etxt_next_change.getText(),mostCurrent._etxt_shop_c.getText(),mostCurrent._etxt_info.getText(),_car}));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("تم حفظ البيانات بنجاح",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._main.getObject());
 };
return "";
}
/**
 * Moves _cr to the clicked position. This works because _cr is still open from _activity_create
 * and its rows are in the same order as the spinner items.
 */
public static String  _spn_car_name_itemclick(int _position,Object _value) throws Exception{
mostCurrent._cr.setPosition(_position);
_car = mostCurrent._cr.GetString("Car_Name");
return "";
}
}
