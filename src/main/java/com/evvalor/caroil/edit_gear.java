/*
 * Shows one gear-oil change record for editing and saves or deletes it in the T_Gear table of
 * CarDBR.db, which sits in the app's default external folder. The record's values come from fields
 * of gear_view. onCreate builds a process-wide BA once and polls until the first layout is done.
 * afterFirstLayout then creates the activity BA and raises "globals", "activity_create" and
 * "activity_resume" by name, and these land in the static underscore methods below. Menu, key and
 * view events reach those methods through processBA by event name. State is split between static
 * fields shared by every instance (mostCurrent, processBA, the SQL handles, _rdio1, _car) and
 * per-instance view wrappers reached through mostCurrent, so a handler only works while an
 * instance is current. The save handlers read _rdio1 and _car as the radio, spinner and create
 * code last left them.
 */
package com.evvalor.caroil;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Activity that implements B4AActivity and keeps one instance alive at a time, using mostCurrent
 * and previousOne.
 */
public class edit_gear extends Activity implements B4AActivity{
	/**
	 * The instance in front: onCreate and onResume set it and onPause clears it. The static
	 * handlers reach every view through it and would fail while it is null.
	 */
	public static edit_gear mostCurrent;
	/**
	 * False from each onCreate until WaitForLayout sees a measured layout. It stops the polling
	 * and the create sequence from running twice.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process is raised. It selects the one-time
	 * BA setup in onCreate and is passed to activity_create as its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built once from the application context on the first onCreate, so it outlives single
	 * instances. Every event raise in this class goes through it.
	 */
	public static BA processBA;
    /**
     * Per-instance BA bound to this activity and its layout, created in afterFirstLayout. onResume
     * uses its null value to tell that creation has not finished yet.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem and turned into real menu entries in onCreateOptionsMenu; it stays
     * null when nothing was added.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate finishes that
     * instance, and onDestroy clears the reference.
     */
    public static WeakReference<Activity> previousOne;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // The first creation in the process sets up processBA, loads this class's subs into it and
        // records the display density for layout scaling. Later creations reuse all three.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.evvalor.caroil", "com.evvalor.caroil.edit_gear");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			// An older instance that is still held and is not this one gets finished, so only the
			// new one goes on.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (edit_gear).");
				p.finish();
			}
		}
        // Clearing the shared activity BA here leaves events raised before afterFirstLayout
        // without an activity BA until the new one is set.
        mostCurrent = this;processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // Starts polling every 5 ms. The layout has no size yet at this point.
        BA.handler.postDelayed(new WaitForLayout(), 5);

	}
	/**
	 * Polls until the layout has a width, then runs afterFirstLayout once. It gives up if layout
	 * already finished or if no instance is current, for example after a pause.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            // A width of 0 means the layout is not measured yet, so the same runnable is posted
            // again after 5 ms.
            if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured height and width into the layout params, so the layout keeps
			// exactly that pixel size from now on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs the create sequence in a fixed order: activity BA, activity wrapper, process globals,
	 * module globals, activity_create, then resume. It returns early if a newer instance has
	 * replaced this one.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.evvalor.caroil", "com.evvalor.caroil.edit_gear");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the static ViewWrapper.lastId counter before this instance creates any views.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the SHELL and CREATE events are raised first, and the activity wrapper is
        // rebuilt against activityBA.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.evvalor.caroil.edit_gear", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come first, then this module's globals. _globals must create the view
        // wrappers before activity_create loads the layout into them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (edit_gear) Create, isFirst = " + isFirst + " **");
        // isFirst is passed and then cleared, so only the first activity_create in the process
        // gets true.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can finish this activity and start another one. If a newer instance
		// became current meanwhile, this one skips its resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (edit_gear) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				// On API 11 and later the menu is invalidated through reflection, so it is rebuilt
				// from the items added during activity_create. Errors are only printed.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Keeps items in call order, and onCreateOptionsMenu adds them to the menu in that same order.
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
            // The action bar home button is enabled through reflection, and only when an
            // activity_actionbarhomeclick sub exists. Failures are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// Returning false when no items were added means no options menu is shown.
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
			// The event name is lowercased with BA.cul, and the listener appends "_click".
			// "Edit_Menu" therefore raises "edit_menu_click", which matches _edit_menu_click
			// below.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
	 @Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The home button raises activity_actionbarhomeclick and consumes the selection. Any other
        // item goes to the default handling, since the added items use their own click listeners.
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
       // The focus change is forwarded only when an activity_windowfocuschanged sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// Raises the item's event with the item title as sender and always reports the click
			// as handled.
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class itself for StartActivity. This file uses the same call on car_add,
     * gear_view and main to open those screens.
     */
    public static Class<?> getObject() {
		return edit_gear.class;
	}
    /**
     * Cached results of the sub lookups: null until the first key event, then fixed for the life
     * of this instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// Back on API 18 and later is posted to the handler and consumed at once. Other keys
			// are handled synchronously, and their result decides whether default handling runs.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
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
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress with the key code. A null or true result consumes the key. A false
	 * result on Back finishes the activity, and a false result on any other key returns false, so
	 * onKeyDown falls through to the default handler.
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
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		// Same rule as key down: when activity_keyup exists, a null or true result consumes the
		// key, and only a false result lets the default handling run.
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
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent, so later getIntent calls return it instead of the one that
		// started the activity.
		this.setIntent(intent);
    }
    @Override 
	public void onPause() {
		super.onPause();
        // A null _activity means afterFirstLayout never ran, so no pause event is raised.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // UserClosed is isFinishing(). It is true when the activity is closing, as after Finish,
        // and false when it is only being hidden.
        BA.LogInfo("** Activity (edit_gear) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes WaitForLayout and ResumeMessage stop, and it makes static
        // handlers fail until the next resume.
        mostCurrent = null;
        if (!activityBA.activity.isFinishing()) {
            // Only an instance that is not finishing is remembered, so that a later onCreate can
            // finish it.
            previousOne = new WeakReference<Activity>(this);
        }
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
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted rather than raised directly, so it runs after onResume returns.
        	// ResumeMessage checks again that this instance is still current.
        	BA.handler.post(new ResumeMessage(mostCurrent));
        }
	}
    /**
     * Holds the activity weakly and raises activity_resume only if that same activity is still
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
            BA.LogInfo("** Activity (edit_gear) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, 
	      android.content.Intent data) {
		// Results of activities started from here are handed to processBA.
		processBA.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Raises "globals", which reaches _globals and recreates this instance's wrappers and resets
	 * its static values.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

	/**
	 * Calls the static initializeProcessGlobals on the class named after the package name plus
	 * ".main". Any failure, such as a missing class or method, is rethrown as a RuntimeException
	 * and aborts the create sequence.
	 */
	public static void initializeProcessGlobals() {
        // The process globals live in the main module, which is looked up by name
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.agraham.dialogs.InputDialog.DateDialog _date_d_ch = null;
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
 * Shared SQL handle. activity_create finally points it at YourCarOilDT.db to read T_Car, and the
 * delete and save handlers reopen it on CarDBR.db before each write.
 */
public static anywheresoftware.b4a.sql.SQL _sqldt = null;
/**
 * Cursor over the T_Car rows. Spinner positions index into it, so it must still hold that result
 * when the spinner is clicked.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cr = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rdio_100000 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rdio_60000 = null;
/**
 * Value written to Change_Evry on save: "60000", "100000", or the empty string when the record had
 * neither value and no radio was touched.
 */
public static String _rdio1 = "";
public anywheresoftware.b4a.objects.EditTextWrapper _etxt_car_name = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_change_car = null;
/**
 * Opened on CarDBR.db in activity_create and used for the input text color setting.
 */
public static anywheresoftware.b4a.sql.SQL _sqldtsci = null;
public static anywheresoftware.b4a.sql.SQL _sqldtcbg = null;
public static anywheresoftware.b4a.sql.SQL _sqldtfont = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _crcolor = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _crcolorbg = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _crfont = null;
/**
 * Color read from T_Settings.Color1 and applied to every input view.
 */
public static int _colorinput = 0;
/**
 * Car name used by the spinner path of the save handlers. It starts as the first T_Car row and
 * changes on each spinner click.
 */
public static String _car = "";
public static int _colorbg = 0;
public static String _font1 = "";
public anywheresoftware.b4a.objects.LabelWrapper _lab_car_name = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_change_evry = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_count_num = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_dt_change = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_info = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_next_change = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_shop_c = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_type_oil = null;
/**
 * These module references are never assigned in this file. The code uses them only to reach
 * members of those classes, such as gear_view's record fields and the getObject methods.
 */
public com.evvalor.caroil.main _main = null;
public com.evvalor.caroil.m_oil _m_oil = null;
public com.evvalor.caroil.page_add _page_add = null;
public com.evvalor.caroil.page_view _page_view = null;
public com.evvalor.caroil.edit_delete _edit_delete = null;
public com.evvalor.caroil.gear_oil _gear_oil = null;
public com.evvalor.caroil.gear_add _gear_add = null;
public com.evvalor.caroil.gear_view _gear_view = null;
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
 * Builds the form: loads the layout, opens the databases, copies the selected record from
 * gear_view into the fields, adds three menu items, lists the cars and applies colors and font
 * from T_Settings. With no cars it finishes, opens car_add and returns before any styling.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("L_Edit_Gear",mostCurrent.activityBA);
// Both handles open CarDBR.db with the create flag set to True.
_sqldt.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"CarDBR.db",anywheresoftware.b4a.keywords.Common.True);
_sqldtsci.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"CarDBR.db",anywheresoftware.b4a.keywords.Common.True);
// Fill the form with the record selected in gear_view
mostCurrent._etxt_dt_change.setText(mostCurrent._gear_view._dtch);
mostCurrent._etxt_count_num.setText(mostCurrent._gear_view._countkm);
mostCurrent._etxt_type_oil.setText(mostCurrent._gear_view._typeoil);
// Selects the matching radio and sets _rdio1 to the same text. Any other stored value leaves both
// radios unchecked and _rdio1 empty, as _globals left it.
if ((mostCurrent._gear_view._changeevry).equals("60000")) { 
mostCurrent._rdio_60000.setChecked(anywheresoftware.b4a.keywords.Common.True);
_rdio1 = "60000";
 }else if((mostCurrent._gear_view._changeevry).equals("100000")) { 
mostCurrent._rdio_100000.setChecked(anywheresoftware.b4a.keywords.Common.True);
_rdio1 = "100000";
 };
mostCurrent._etxt_next_change.setText(mostCurrent._gear_view._nextchange);
mostCurrent._etxt_shop_c.setText(mostCurrent._gear_view._shop);
mostCurrent._etxt_info.setText(mostCurrent._gear_view._info);
mostCurrent._etxt_car_name.setText(mostCurrent._gear_view._car);
// Menu entries use icons loaded from the assets folder. Their event names lead to
// _edit_menu_click, _delete_menu_click and _cancel_menu_click.
mostCurrent._activity.AddMenuItem2("حفظ التعديل","Edit_Menu",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menu_save.png").getObject());
mostCurrent._activity.AddMenuItem2("حذف","Delete_Menu",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menu_delete.png").getObject());
mostCurrent._activity.AddMenuItem2("إلغاء الأمر","Cancel_Menu",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menu_cancel.png").getObject());
// Reopens _sqldt on YourCarOilDT.db just to read the car list from T_Car.
_sqldt.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"YourCarOilDT.db",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._cr.setObject(_sqldt.ExecQuery("SELECT * FROM T_Car"));
// An empty car table shows a toast, closes this screen and opens car_add. The early return skips
// the rest of the setup.
if (mostCurrent._cr.getRowCount()==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("لايوجد ملف سيارة, الرجاء الأضافة قبل التعديل",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._car_add.getObject());
return "";
 }else {
// List every saved car in the spinner
// Walks rows 0 through rowCount - 1 in order, so spinner item i is always the car name of cursor
// row i. With 3 rows the loop sets positions 0, 1 and 2.
for (int i = 0; i <= mostCurrent._cr.getRowCount()-1; i++) {
mostCurrent._cr.setPosition(i);
mostCurrent._spn_car_name.Add(mostCurrent._cr.GetString("Car_Name"));
 }
 };
// Defaults _car to the first car, so the spinner path always has a name to save even if no item is
// clicked.
mostCurrent._cr.setPosition(0);
_car = mostCurrent._cr.GetString("Car_Name");
// Input text color from the settings table
mostCurrent._crcolor.setObject(_sqldtsci.ExecQuery("SELECT * FROM T_Settings"));
// Only row 0 of T_Settings is used. Color1 is stored as text and parsed through a double, so "255"
// and "255.0" both give 255. An empty table or a non-numeric value throws here.
mostCurrent._crcolor.setPosition(0);
_colorinput = (int)(Double.parseDouble(mostCurrent._crcolor.GetString("Color1")));
mostCurrent._etxt_count_num.setTextColor(_colorinput);
mostCurrent._etxt_dt_change.setTextColor(_colorinput);
mostCurrent._etxt_type_oil.setTextColor(_colorinput);
mostCurrent._etxt_next_change.setTextColor(_colorinput);
mostCurrent._etxt_info.setTextColor(_colorinput);
mostCurrent._etxt_shop_c.setTextColor(_colorinput);
mostCurrent._spn_car_name.setTextColor(_colorinput);
mostCurrent._etxt_car_name.setTextColor(_colorinput);
mostCurrent._rdio_60000.setTextColor(_colorinput);
mostCurrent._rdio_100000.setTextColor(_colorinput);
// Background color from the settings table
_sqldtcbg.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"CarDBR.db",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._crcolorbg.setObject(_sqldtcbg.ExecQuery("SELECT * FROM T_Settings"));
mostCurrent._crcolorbg.setPosition(0);
// ColorBG is parsed the same way and becomes the activity background color.
_colorbg = (int)(Double.parseDouble(mostCurrent._crcolorbg.GetString("ColorBG")));
mostCurrent._activity.setColor(_colorbg);
// Font from the settings table
_sqldtfont.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"CarDBR.db",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._crfont.setObject(_sqldtfont.ExecQuery("SELECT * FROM T_Settings"));
mostCurrent._crfont.setPosition(0);
// Font holds an asset file name. Each view below loads the typeface from assets separately.
_font1 = mostCurrent._crfont.GetString("Font");
mostCurrent._lab_change_date.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
mostCurrent._lab_dt_change.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
mostCurrent._lab_count_num.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
mostCurrent._lab_type_oil.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
mostCurrent._lab_change_evry.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
mostCurrent._lab_next_change.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
mostCurrent._lab_shop_c.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
mostCurrent._lab_info.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
mostCurrent._lab_change_car.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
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
 * Nothing happens on pause.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Nothing happens on resume.
 */
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Closes the editor without saving and goes back to gear_view.
 */
public static String  _cancel_menu_click() throws Exception{
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._gear_view.getObject());
return "";
}
/**
 * Asks for confirmation in a modal dialog. On POSITIVE it deletes the T_Gear row whose ID is
 * gear_view's _id1 and goes to main. Any other answer only shows a toast and stays on this screen.
 */
public static String  _delete_menu_click() throws Exception{
int _id = 0;
_sqldt.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"CarDBR.db",anywheresoftware.b4a.keywords.Common.True);
int _res = anywheresoftware.b4a.keywords.Common.Msgbox2("هل تريد بالتأكيد حذف هذا السجل بالكامل نهائياً؟","تأكيد الحذف","موافق","","إلغاء الأمر",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"delete.png").getObject(),mostCurrent.activityBA);
if (_res==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_sqldt.ExecQuery("SELECT * FROM T_Gear").close();
_id = mostCurrent._gear_view._id1;
// The ID is turned into text with NumberToString and bound to the single ? parameter.
_sqldt.ExecNonQuery2("DELETE FROM T_Gear WHERE ID = ? ",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_id)}));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("تم حذف السجل بنجاح",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._main.getObject());
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("لم يتم حذف هذه البيانات",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Both branches require the date, the counter and the oil type to be non-empty, and differ only in
 * where Car_Name comes from. If neither the text field nor the spinner is visible, nothing is
 * saved.
 */
public static String  _edit_menu_click() throws Exception{
int _id = 0;
// The car name comes from the text field, or from the spinner once it was switched on
if (mostCurrent._etxt_car_name.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._etxt_dt_change.getText().equals("") == false && mostCurrent._etxt_count_num.getText().equals("") == false && mostCurrent._etxt_type_oil.getText().equals("") == false) { 
_sqldt.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"CarDBR.db",anywheresoftware.b4a.keywords.Common.True);
_id = mostCurrent._gear_view._id1;
// The nine values must follow the nine ? in the statement: the eight columns in order, then the
// ID.
_sqldt.ExecNonQuery2("UPDATE T_Gear SET DT_Change =?,Count_Num =?,Type_Oil=?,Change_Evry=?,Next_Change=?,Shop_C=?,Info=?,Car_Name=? WHERE ID = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{mostCurrent._etxt_dt_change.getText(),mostCurrent._etxt_count_num.getText(),mostCurrent._etxt_type_oil.getText(),_rdio1,mostCurrent._etxt_next_change.getText(),mostCurrent._etxt_shop_c.getText(),mostCurrent._etxt_info.getText(),mostCurrent._etxt_car_name.getText(),BA.NumberToString(_id)}));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("تم تحديث البيانات بنجاح",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._main.getObject());
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("حقل العداد الحالي و نوع الزيت حقول إجباريه يجب تعبئتها",anywheresoftware.b4a.keywords.Common.True);
 };
 }else if(mostCurrent._spn_car_name.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._etxt_dt_change.getText().equals("") == false && mostCurrent._etxt_count_num.getText().equals("") == false && mostCurrent._etxt_type_oil.getText().equals("") == false) { 
_sqldt.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"CarDBR.db",anywheresoftware.b4a.keywords.Common.True);
_id = mostCurrent._gear_view._id1;
// Same update as above, but Car_Name is _car, the spinner's last choice or the first car.
_sqldt.ExecNonQuery2("UPDATE T_Gear SET DT_Change =?,Count_Num =?,Type_Oil=?,Change_Evry=?,Next_Change=?,Shop_C=?,Info=?,Car_Name=? WHERE ID = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{mostCurrent._etxt_dt_change.getText(),mostCurrent._etxt_count_num.getText(),mostCurrent._etxt_type_oil.getText(),_rdio1,mostCurrent._etxt_next_change.getText(),mostCurrent._etxt_shop_c.getText(),mostCurrent._etxt_info.getText(),_car,BA.NumberToString(_id)}));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("تم تحديث البيانات بنجاح",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._main.getObject());
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("الحقول : تاريخ التغيير و العداد الحالي و نوع الزيت حقول إجباريه يجب تعبئتها",anywheresoftware.b4a.keywords.Common.True);
 };
 };
return "";
}
/**
 * Recomputes the next change each time the counter text changes, using whichever interval radio is
 * checked.
 */
public static String  _etxt_count_num_textchanged(String _old,String _new) throws Exception{
int _km = 0;
// A counter that is no number, empty too, only shows a toast and leaves the next-change field as
// it was. When neither interval is checked, nothing is recomputed either.
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._etxt_count_num.getText())==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("يجب إدخال قيمة في العداد الحالي",anywheresoftware.b4a.keywords.Common.False);
 }else {
// Next change = current reading + the selected interval
if (mostCurrent._rdio_60000.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
// Worked example: a counter of "45000" gives 105000.0, whose text form ends in ".0". It is parsed
// back and cast to int so the field shows "105000 Km". The cast drops any fraction, so "45000.7"
// also ends as 105000. Non-numeric counter text never gets here.
mostCurrent._etxt_next_change.setText(Double.parseDouble(mostCurrent._etxt_count_num.getText())+60000);
_km = (int)(Double.parseDouble(mostCurrent._etxt_next_change.getText()));
mostCurrent._etxt_next_change.setText(_km+" Km");
 }else if(mostCurrent._rdio_100000.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
// Same as the 60000 case. A counter of "20000" gives "120000 Km".
mostCurrent._etxt_next_change.setText(Double.parseDouble(mostCurrent._etxt_count_num.getText())+100000);
_km = (int)(Double.parseDouble(mostCurrent._etxt_next_change.getText()));
mostCurrent._etxt_next_change.setText(_km+" Km");
 };
 };
return "";
}
/**
 * Runs before each activity_create. It gives the new instance fresh wrappers and cursors and
 * resets the static record state, so values from an earlier instance do not carry over.
 */
public static String  _globals() throws Exception{
mostCurrent._date_d_ch = new anywheresoftware.b4a.agraham.dialogs.InputDialog.DateDialog();
mostCurrent._etxt_count_num = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._etxt_dt_change = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._etxt_info = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._etxt_next_change = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._etxt_shop_c = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._etxt_type_oil = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._img_cancel = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._img_delete = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._img_save = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._spn_car_name = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._lab_change_date = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._cr = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._rdio_100000 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rdio_60000 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
_rdio1 = "";
mostCurrent._etxt_car_name = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._lab_change_car = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._crcolor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._crcolorbg = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._crfont = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_colorinput = 0;
_car = "";
_colorbg = 0;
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
/**
 * Same as the Cancel menu item: closes the editor and goes back to gear_view.
 */
public static String  _img_cancel_click() throws Exception{
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._gear_view.getObject());
return "";
}
/**
 * Same confirm-then-delete flow as _delete_menu_click.
 */
public static String  _img_delete_click() throws Exception{
int _id = 0;
_sqldt.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"CarDBR.db",anywheresoftware.b4a.keywords.Common.True);
int _res = anywheresoftware.b4a.keywords.Common.Msgbox2("هل تريد بالتأكيد حذف هذا السجل بالكامل نهائياً؟","تأكيد الحذف","موافق","","إلغاء الأمر",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"delete.png").getObject(),mostCurrent.activityBA);
if (_res==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_sqldt.ExecQuery("SELECT * FROM T_Gear").close();
_id = mostCurrent._gear_view._id1;
_sqldt.ExecNonQuery2("DELETE FROM T_Gear WHERE ID = ? ",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_id)}));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("تم حذف السجل بنجاح",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._main.getObject());
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("لم يتم حذف هذه البيانات",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Same validation and update as _edit_menu_click.
 */
public static String  _img_save_click() throws Exception{
int _id = 0;
// The car name comes from the text field, or from the spinner once it was switched on
if (mostCurrent._etxt_car_name.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._etxt_dt_change.getText().equals("") == false && mostCurrent._etxt_count_num.getText().equals("") == false && mostCurrent._etxt_type_oil.getText().equals("") == false) { 
_sqldt.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"CarDBR.db",anywheresoftware.b4a.keywords.Common.True);
_id = mostCurrent._gear_view._id1;
_sqldt.ExecNonQuery2("UPDATE T_Gear SET DT_Change =?,Count_Num =?,Type_Oil=?,Change_Evry=?,Next_Change=?,Shop_C=?,Info=?,Car_Name=? WHERE ID = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{mostCurrent._etxt_dt_change.getText(),mostCurrent._etxt_count_num.getText(),mostCurrent._etxt_type_oil.getText(),_rdio1,mostCurrent._etxt_next_change.getText(),mostCurrent._etxt_shop_c.getText(),mostCurrent._etxt_info.getText(),mostCurrent._etxt_car_name.getText(),BA.NumberToString(_id)}));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("تم تحديث البيانات بنجاح",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._main.getObject());
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("حقل العداد الحالي و نوع الزيت حقول إجباريه يجب تعبئتها",anywheresoftware.b4a.keywords.Common.True);
 };
 }else if(mostCurrent._spn_car_name.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._etxt_dt_change.getText().equals("") == false && mostCurrent._etxt_count_num.getText().equals("") == false && mostCurrent._etxt_type_oil.getText().equals("") == false) { 
_sqldt.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"CarDBR.db",anywheresoftware.b4a.keywords.Common.True);
_id = mostCurrent._gear_view._id1;
_sqldt.ExecNonQuery2("UPDATE T_Gear SET DT_Change =?,Count_Num =?,Type_Oil=?,Change_Evry=?,Next_Change=?,Shop_C=?,Info=?,Car_Name=? WHERE ID = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{mostCurrent._etxt_dt_change.getText(),mostCurrent._etxt_count_num.getText(),mostCurrent._etxt_type_oil.getText(),_rdio1,mostCurrent._etxt_next_change.getText(),mostCurrent._etxt_shop_c.getText(),mostCurrent._etxt_info.getText(),_car,BA.NumberToString(_id)}));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("تم تحديث البيانات بنجاح",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._main.getObject());
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("الحقول : تاريخ التغيير و العداد الحالي و نوع الزيت حقول إجباريه يجب تعبئتها",anywheresoftware.b4a.keywords.Common.True);
 };
 };
return "";
}
/**
 * Switches the car source to the spinner by hiding the text field and this label. The save
 * handlers then take the name from _car, and nothing in this file switches back.
 */
public static String  _lab_change_car_click() throws Exception{
mostCurrent._spn_car_name.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._etxt_car_name.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lab_change_car.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _lab_change_date_click() throws Exception{
// Date picker preset to today; the result is written as day/month/year
mostCurrent._date_d_ch.setShowCalendar(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._date_d_ch.setYear(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
mostCurrent._date_d_ch.setMonth(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
mostCurrent._date_d_ch.setDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
if (mostCurrent._date_d_ch.Show("أختر تاريخ التغيير","حدد التاريخ","موافق","إلغاء الأمر","",mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"img_Date.PNG").getObject())==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
// Writes day/month/year without zero padding, so day 5 and month 3 give text beginning "5/3/". A
// cancelled dialog leaves the field unchanged.
mostCurrent._etxt_dt_change.setText(mostCurrent._date_d_ch.getDayOfMonth()+"/"+mostCurrent._date_d_ch.getMonth()+"/"+mostCurrent._date_d_ch.getYear());
 };
return "";
}
/**
 * Creates the four SQL objects once per process. Initialize calls elsewhere open them on a
 * database file.
 */
public static String  _process_globals() throws Exception{
_sqldt = new anywheresoftware.b4a.sql.SQL();
_sqldtsci = new anywheresoftware.b4a.sql.SQL();
_sqldtcbg = new anywheresoftware.b4a.sql.SQL();
_sqldtfont = new anywheresoftware.b4a.sql.SQL();
return "";
}
/**
 * Checking a radio can also raise this event for the radio being unchecked, so the getChecked test
 * keeps only the newly checked one active. With a numeric counter of "20000", the next change
 * becomes "120000 Km" and _rdio1 becomes "100000".
 */
public static String  _rdio_100000_checkedchange(boolean _checked) throws Exception{
int _km = 0;
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._etxt_count_num.getText())==anywheresoftware.b4a.keywords.Common.False) { 
// With no counter yet, the checked interval is still recorded so a later save keeps it, but the
// next change is not computed.
if (_checked) { 
_rdio1 = "100000";
 };
anywheresoftware.b4a.keywords.Common.ToastMessageShow("الرجاء إدخال قيمة العداد الحالية",anywheresoftware.b4a.keywords.Common.True);
 }else {
if (mostCurrent._rdio_100000.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._etxt_next_change.setText(Double.parseDouble(mostCurrent._etxt_count_num.getText())+100000);
_km = (int)(Double.parseDouble(mostCurrent._etxt_next_change.getText()));
mostCurrent._etxt_next_change.setText(_km+" Km");
_rdio1 = "100000";
 };
 };
return "";
}
/**
 * Mirrors the 100000 handler with a 60000 interval, so a counter of "45000" gives "105000 Km" and
 * sets _rdio1 to "60000".
 */
public static String  _rdio_60000_checkedchange(boolean _checked) throws Exception{
int _km = 0;
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._etxt_count_num.getText())==anywheresoftware.b4a.keywords.Common.False) { 
if (_checked) { 
_rdio1 = "60000";
 };
anywheresoftware.b4a.keywords.Common.ToastMessageShow("الرجاء إدخال قيمة العداد الحالية",anywheresoftware.b4a.keywords.Common.True);
 }else {
if (mostCurrent._rdio_60000.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._etxt_next_change.setText(Double.parseDouble(mostCurrent._etxt_count_num.getText())+60000);
_km = (int)(Double.parseDouble(mostCurrent._etxt_next_change.getText()));
mostCurrent._etxt_next_change.setText(_km+" Km");
_rdio1 = "60000";
 };
 };
return "";
}
/**
 * Spinner item p was added from cursor row p, so moving _cr to the clicked position reads the
 * matching Car_Name into _car.
 */
public static String  _spn_car_name_itemclick(int _position,Object _value) throws Exception{
mostCurrent._cr.setPosition(_position);
_car = mostCurrent._cr.GetString("Car_Name");
return "";
}
}
