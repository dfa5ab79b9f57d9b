/*
 * Screen that edits or deletes one tire-change record picked on the search screen, run under the
 * B4A runtime. onCreate builds the process-wide BA and an empty layout, WaitForLayout polls until
 * that layout has a size, and afterFirstLayout then raises the globals, activity_create and
 * activity_resume events, which the runtime matches to the lower-case static "_" methods after
 * loadHtSubs. _activity_create fills the fields from search's static values, lists the cars from
 * T_Car in the spinner and applies colour and font from the first T_Settings row. The save
 * handlers update the T_Tires row whose ID is search._id1 and the delete handlers remove that row;
 * both then go to main, and cancel goes back to search. All handlers share the static SQL handles
 * and reach the views through mostCurrent.
 */
package com.evvalor.caroil;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class s_edit_tires extends Activity implements B4AActivity{
	/**
	 * The instance now being created or resumed. onCreate and onResume set it and onPause clears
	 * it, so static handlers that run while the screen is paused would find null.
	 */
	public static s_edit_tires mostCurrent;
	/**
	 * Starts false in each onCreate and becomes true once WaitForLayout has seen a measured
	 * layout, so afterFirstLayout runs only once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised. onCreate uses it to choose
	 * process-wide setup over finishing an older instance, and it is passed to activity_create as
	 * the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-level BA, made on the first onCreate from the application context. Because it is
	 * static it outlives each activity instance, and every event on this screen is raised through
	 * it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA. It stays null until afterFirstLayout, and onResume uses that null to tell a
	 * fresh create apart from a later resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Menu entries gathered before the options menu is built; stays null when none were added.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that was paused without finishing. The next non-first onCreate
     * finishes it so that only one copy of this screen stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Shared handle that is reopened on different files. Writes to T_Tires go to CarDBR.db, but
     * _activity_create leaves it open on YourCarOilDT.db for the car list, which is why every save
     * and delete reopens it first.
     */
    public static SQL _sqldt = null;
/**
 * Together with the next two handles, opened on CarDBR.db only to read the T_Settings row.
 */
public static SQL _sqldtsci = null;
public static SQL _sqldtcbg = null;
public static SQL _sqldtfont = null;
/**
 * Car name that the spinner branch of the save writes. It is set to the first T_Car row in create
 * and replaced when a spinner item is clicked.
 */
public static String _car = "";
/**
 * Colour is read from T_Settings as text and parsed as a double before the cast, so "255.0" gives
 * 255.
 */
public static int _colorinput = 0;
public static int _colorbg = 0;
public static String _font1 = "";
public Common __c = null;
/**
 * Date picker opened by the change-date label; its day, month and year are read back after it
 * closes.
 */
public InputDialog.DateDialog _date_d_ch = null;
/**
 * Cursor over every T_Car row. It is left open after create so a spinner click can move it to the
 * row with the same index as the clicked item.
 */
public SQL.CursorWrapper _cr = null;
public EditTextWrapper _etxt_dt_change = null;
public EditTextWrapper _etxt_info = null;
public EditTextWrapper _etxt_shop_c = null;
public EditTextWrapper _etxt_tires_name = null;
public EditTextWrapper _etxt_tires_size = null;
public EditTextWrapper _etxt_year = null;
public ImageViewWrapper _img_cancel = null;
public ImageViewWrapper _img_save = null;
public SpinnerWrapper _spn_car_name = null;
public EditTextWrapper _etxt_car_name = null;
public LabelWrapper _lab_change_car = null;
public ImageViewWrapper _img_delete = null;
public LabelWrapper _lab_change_date = null;
/**
 * Cursors over T_Settings, used once each in create for the text colour, background colour and
 * font name.
 */
public SQL.CursorWrapper _crcolor = null;
public SQL.CursorWrapper _crcolorbg = null;
public SQL.CursorWrapper _crfont = null;
public LabelWrapper _lab_car_name = null;
public LabelWrapper _lab_dt_change = null;
public LabelWrapper _lab_info = null;
public LabelWrapper _lab_shop_c = null;
public LabelWrapper _lab_tires_name = null;
public LabelWrapper _lab_tires_size = null;
public LabelWrapper _lab_year = null;
public main _main = null;
public m_oil _m_oil = null;
public page_add _page_add = null;
public page_view _page_view = null;
public edit_delete _edit_delete = null;
public gear_oil _gear_oil = null;
public gear_add _gear_add = null;
public gear_view _gear_view = null;
public edit_gear _edit_gear = null;
public battery _battery = null;
public battery_add _battery_add = null;
public battery_view _battery_view = null;
public edit_bat _edit_bat = null;
public tires _tires = null;
public tires_add _tires_add = null;
public tires_view _tires_view = null;
public edit_tires _edit_tires = null;
public car_add _car_add = null;
public car_view _car_view = null;
public search _search = null;
public s_edit_delete _s_edit_delete = null;
public s_edit_gear _s_edit_gear = null;
public s_edit_bat _s_edit_bat = null;
public backup _backup = null;
public settings _settings = null;

	/**
	 * Runs for each new instance. It either sets up the process or finishes a stale instance, then
	 * installs an empty layout and waits for it to be measured before any user code runs.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        if (isFirst) {
			// Built from the application context rather than this activity, so it is still valid
			// after this instance is destroyed.
			processBA = new BA(this.getApplicationContext(), null, null, "com.evvalor.caroil", "com.evvalor.caroil.s_edit_tires");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        // Stores the display density once per process for BALayout scaling.
	        BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			// The stale instance is finished only when it still exists and is not this one.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (s_edit_tires).");
				p.finish();
			}
		}
        mostCurrent = this;
        // Cleared until afterFirstLayout stores this instance's BA, so the shared BA does not
        // point at an older instance's BA in the meantime.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // Polls every 5 ms; see WaitForLayout.
        BA.handler.postDelayed(new WaitForLayout(), 5);

	}
	/**
	 * Reposts itself every 5 ms while the layout width is still 0. If the layout is measured on
	 * the third try, this runs about 15 ms after onCreate, fixes the layout params to the measured
	 * size, and calls afterFirstLayout once.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// mostCurrent is null when the activity was paused before it was ever laid out, and
			// then there is nothing to set up.
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the params to the measured size so layouts loaded later size themselves against
			// real dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Performs creation in a fixed order: the activity BA, the activity wrapper, an optional shell
	 * handshake, process globals, globals, activity_create, and finally resume. Globals must come
	 * before create because create loads the layout into the wrappers that globals allocates.
	 */
	private void afterFirstLayout() {
        // An instance that lost its place to a newer one while waiting for layout does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.evvalor.caroil", "com.evvalor.caroil.s_edit_tires");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance will load.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // These extra events are raised only when BA reports shell mode; the activity is then
        // re-initialised for it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.evvalor.caroil.s_edit_tires", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Delegates to main so process-wide state is set up before any handler here runs.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (s_edit_tires) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared so later onCreate calls take the path that finishes the previous instance.
		isFirst = false;
		// Checked again because activity_create can call Finish and start another screen, for
		// example when T_Car is empty; resume is raised only if this is still the current
		// instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (s_edit_tires) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu, through reflection on API 11 and up, so the items added
        // during activity_create appear.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
	}
	/**
	 * Adds items in order, creating the list on first use; onCreateOptionsMenu later turns each
	 * one into an Android menu entry.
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
            // The action-bar home button is enabled only when a home-click handler exists;
            // reflection failures are printed, not thrown.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
        	e.printStackTrace();
		}
        // Returning false shows no menu when no items were added.
        if (menuItems == null)
			return false;
		for (B4AMenuItem t : menuItems) {
			android.view.MenuItem menuItem = menu.add(t.title);
			if (t.drawable != null)
				menuItem.setIcon(t.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                try {
                    if (t.addToBar) {
				        java.lang.reflect.Method m = android.view.MenuItem.class.getMethod("setShowAsAction", int.class);
				        // SHOW_AS_ACTION_IF_ROOM shows the item in the action bar when there is space.
				        m.invoke(menuItem, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
			// The event name is lower-cased with BA.cul, so "Edit_Menu" becomes "edit_menu" and a
			// click raises "edit_menu_click", which reaches _edit_menu_click.
			menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(t.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}   
	 @Override 
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
         // The home button raises its own event and is consumed; every other item falls through to
         // the framework, since added items use click listeners.
         if (item.getItemId() == android.R.id.home) {
             processBA.raiseEvent(null, "activity_actionbarhomeclick");
             return true;
         }
         else
             return super.onOptionsItemSelected(item); 
         
   }
/**
 * Raises "<event>_click" with the item title as sender and always reports the click as handled.
 */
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
    @Override
	public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Raised only if a handler exists, passing whether the window gained focus.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
	}
	/**
	 * Returns this activity class; other screens can start it from this value.
	 */
	public static Class<?> getObject() {
		return s_edit_tires.class;
	}
	/**
	 * Caches the subExists lookups; null means not yet checked.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, the back key is consumed at once and the keypress event runs in
			// a later message instead of inside onKeyDown.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			// Other keys are handled synchronously, and the framework sees them only when the
			// handler declines them.
			if (new HandleKeyDelayed().runDirectly(keyCode))
				return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	 /**
	  * Raises activity_keypress. A null or true result counts as handled; a false result on the
	  * back key finishes the activity, and on any other key it returns false.
	  */
	 private class HandleKeyDelayed implements Runnable {
    	int kc;
		public void run() {
			runDirectly(kc);	
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, 
					"activity_keypress", false, keyCode);
    		// A null result, such as from a handler that returns nothing, is treated as consumed.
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
		// Same pattern for key release: a null or true result from activity_keyup stops the
		// framework's own handling.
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
		// Replaces the stored intent so later getIntent calls see the newest one.
		this.setIntent(intent);
	}
    /**
     * Dismisses any open message box, raises activity_pause with isFinishing as the user-closed
     * flag, and marks the process paused. The instance is remembered as previousOne only if it is
     * not finishing.
     */
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null when the pause comes before afterFirstLayout ran, and then no event is
        // raised.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (s_edit_tires) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Cleared so static handlers and pending ResumeMessages see that no instance is active.
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Dropped so a later onCreate does not try to finish an instance that is already gone.
		previousOne = null;
	}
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
     * Posted from onResume so activity_resume runs after the framework's resume completes. It does
     * nothing if the instance it was made for is no longer current, such as after a pause in
     * between.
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
	        BA.LogInfo("** Activity (s_edit_tires) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// All activity results are passed to the process BA, which routes them to whoever started
		// the request.
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	private static void initializeGlobals() {
		// Raises the globals event, which reaches _globals and creates fresh view and cursor
		// wrappers for this instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * Calls main's static initializer by reflection. Any failure, such as a missing main class, is
 * rethrown unchecked and stops creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}
/**
 * Loads the layout first so the wrappers from _globals are bound to views before any field is
 * filled. It then adds the menu items and lists the cars; if T_Car is empty it shows a toast,
 * finishes, opens car_add and returns before any colour or font is applied.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("L_S_Edit_Tires",mostCurrent.activityBA);
// Both handles start on CarDBR.db; _sqldt is reopened on the car database a few lines below.
_sqldt.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"CarDBR.db",anywheresoftware.b4a.keywords.Common.True);
_sqldtsci.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"CarDBR.db",anywheresoftware.b4a.keywords.Common.True);
// Fill the fields with the record chosen in the search screen
mostCurrent._etxt_dt_change.setText(search._dtch);
mostCurrent._etxt_tires_name.setText(search._tires_name);
mostCurrent._etxt_year.setText(search._tires_year);
mostCurrent._etxt_tires_size.setText(search._tires_size);
mostCurrent._etxt_shop_c.setText(search._shop);
mostCurrent._etxt_info.setText(search._info);
mostCurrent._etxt_car_name.setText(search._car);
// The event names Edit_Menu, Delete_Menu and Cancel_Menu reach _edit_menu_click,
// _delete_menu_click and _cancel_menu_click.
mostCurrent._activity.AddMenuItem2("حفظ التعديل","Edit_Menu",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menu_save.png").getObject());
mostCurrent._activity.AddMenuItem2("حذف","Delete_Menu",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menu_delete.png").getObject());
mostCurrent._activity.AddMenuItem2("إلغاء الأمر","Cancel_Menu",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menu_cancel.png").getObject());
// The car list lives in a separate database
_sqldt.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"YourCarOilDT.db",anywheresoftware.b4a.keywords.Common.True);
// The cursor stays in _cr so _spn_car_name_itemclick can read it later.
mostCurrent._cr.setObject(_sqldt.ExecQuery("SELECT * FROM T_Car"));
if (mostCurrent._cr.getRowCount()==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("لايوجد ملف سيارة, الرجاء الأضافة قبل التعديل",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._car_add.getObject());
return "";
 }else {
// Adds rows 0 to rowCount-1 in cursor order, so with 3 cars spinner positions 0, 1 and 2 match
// cursor rows 0, 1 and 2.
for (int i = 0; i <= mostCurrent._cr.getRowCount()-1; i++) {
mostCurrent._cr.setPosition(i);
mostCurrent._spn_car_name.Add(mostCurrent._cr.GetString("Car_Name"));
 }
 };
// _car defaults to the first car, so a spinner-branch save keeps that name if no item is ever
// clicked.
mostCurrent._cr.setPosition(0);
_car = mostCurrent._cr.GetString("Car_Name");
mostCurrent._crcolor.setObject(_sqldtsci.ExecQuery("SELECT * FROM T_Settings"));
mostCurrent._crcolor.setPosition(0);
// Only the first T_Settings row is read; a Color1 value that is not numeric makes parseDouble
// throw.
_colorinput = (int)(Double.parseDouble(mostCurrent._crcolor.GetString("Color1")));
mostCurrent._crcolor.setObject(_sqldtsci.ExecQuery("SELECT * FROM T_Settings"));
mostCurrent._crcolor.setPosition(0);
_colorinput = (int)(Double.parseDouble(mostCurrent._crcolor.GetString("Color1")));
// The same input colour goes to every edit field and the spinner; the labels keep their layout
// colour.
mostCurrent._etxt_tires_name.setTextColor(_colorinput);
mostCurrent._etxt_dt_change.setTextColor(_colorinput);
mostCurrent._etxt_tires_size.setTextColor(_colorinput);
mostCurrent._etxt_info.setTextColor(_colorinput);
mostCurrent._etxt_shop_c.setTextColor(_colorinput);
mostCurrent._spn_car_name.setTextColor(_colorinput);
mostCurrent._etxt_year.setTextColor(_colorinput);
mostCurrent._etxt_car_name.setTextColor(_colorinput);
_sqldtcbg.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"CarDBR.db",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._crcolorbg.setObject(_sqldtcbg.ExecQuery("SELECT * FROM T_Settings"));
mostCurrent._crcolorbg.setPosition(0);
// ColorBG is parsed the same way as Color1 and becomes the activity background.
_colorbg = (int)(Double.parseDouble(mostCurrent._crcolorbg.GetString("ColorBG")));
mostCurrent._activity.setColor(_colorbg);
_sqldtfont.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"CarDBR.db",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._crfont.setObject(_sqldtfont.ExecQuery("SELECT * FROM T_Settings"));
mostCurrent._crfont.setPosition(0);
// Font holds the name of an asset file, loaded again for each label and field below.
_font1 = mostCurrent._crfont.GetString("Font");
mostCurrent._lab_change_date.setTypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets(_font1));
mostCurrent._lab_dt_change.setTypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets(_font1));
mostCurrent._lab_tires_name.setTypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets(_font1));
mostCurrent._lab_year.setTypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets(_font1));
mostCurrent._lab_tires_size.setTypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets(_font1));
mostCurrent._lab_shop_c.setTypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets(_font1));
mostCurrent._lab_info.setTypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets(_font1));
mostCurrent._lab_car_name.setTypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets(_font1));
mostCurrent._lab_change_car.setTypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets(_font1));
mostCurrent._etxt_dt_change.setTypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets(_font1));
mostCurrent._etxt_tires_name.setTypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets(_font1));
mostCurrent._etxt_year.setTypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets(_font1));
mostCurrent._etxt_tires_size.setTypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets(_font1));
mostCurrent._etxt_shop_c.setTypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets(_font1));
mostCurrent._etxt_info.setTypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets(_font1));
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Closes this screen and reopens the search screen; nothing is written.
 */
public static String  _cancel_menu_click() throws Exception{
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._search.getObject());
return "";
}
/**
 * Reopens CarDBR.db, since _activity_create left _sqldt on the car database, then asks for
 * confirmation. On the positive answer it deletes the row with ID search._id1, shows a toast, and
 * goes to main; any other answer only shows a toast and stays here.
 */
public static String  _delete_menu_click() throws Exception{
int _choice = 0;
_sqldt.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"CarDBR.db",anywheresoftware.b4a.keywords.Common.True);
// Msgbox2 is modal and returns a DialogResponse value that is compared below.
_choice = anywheresoftware.b4a.keywords.Common.Msgbox2("هل تريد بالتأكيد حذف هذا السجل بالكامل نهائياً؟","تأكيد الحذف","موافق","","إلغاء الأمر",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"delete.png").getObject(),mostCurrent.activityBA);
if (_choice==anywheresoftware.b4a.keywords.constants.DialogResponse.POSITIVE) { 
_sqldt.ExecQuery("SELECT * FROM T_Tires").close();
// The ID is bound as a parameter after BA.NumberToString turns it into text.
_sqldt.ExecNonQuery2("DELETE FROM T_Tires WHERE ID = ? ",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(search._id1)}));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("تم حذف السجل بنجاح",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._main.getObject());
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("لم يتم حذف هذه البيانات",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Saves the edited fields over the T_Tires row with ID search._id1. The car name comes from
 * whichever of the text field or spinner is visible. The date and tire name must both be
 * non-empty; for example, a blank name with a set date only shows a toast and nothing is written.
 */
public static String  _edit_menu_click() throws Exception{
// The car name comes from the text field or, after "change car", from the spinner
if (mostCurrent._etxt_car_name.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._etxt_dt_change.getText().equals("") || mostCurrent._etxt_tires_name.getText().equals("")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("الرجاء تحديد التاريخ وتعبئة حقل ماركة الأطار",anywheresoftware.b4a.keywords.Common.True);
 }else {
// Reopened on CarDBR.db because _activity_create left _sqldt on the car database.
_sqldt.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"CarDBR.db",anywheresoftware.b4a.keywords.Common.True);
// All seven columns are rewritten from the fields in this order, with the ID bound last for the
// WHERE clause.
_sqldt.ExecNonQuery2("UPDATE T_Tires SET DT_Change = ?,Tires_Name = ?,Year = ?,Tires_Size = ?,Shop_C = ?,Info = ?,Car_Name = ? WHERE ID = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{mostCurrent._etxt_dt_change.getText(),mostCurrent._etxt_tires_name.getText(),mostCurrent._etxt_year.getText(),mostCurrent._etxt_tires_size.getText(),mostCurrent._etxt_shop_c.getText(),mostCurrent._etxt_info.getText(),mostCurrent._etxt_car_name.getText(),BA.NumberToString(search._id1)}));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("تم تحديث البيانات بنجاح",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._main.getObject());
 };
 }else 
{
// Reached after "change car" has hidden the text field; the car is then _car from the spinner. If
// neither view is visible, nothing happens.
if (mostCurrent._spn_car_name.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._etxt_dt_change.getText().equals("") || mostCurrent._etxt_tires_name.getText().equals("")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("الرجاء تحديد التاريخ وتعبئة حقل نوع البطارية",anywheresoftware.b4a.keywords.Common.True);
 }else {
_sqldt.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"CarDBR.db",anywheresoftware.b4a.keywords.Common.True);
_sqldt.ExecNonQuery2("UPDATE T_Tires SET DT_Change = ?,Tires_Name = ?,Year = ?,Tires_Size = ?,Shop_C = ?,Info = ?,Car_Name = ? WHERE ID = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{mostCurrent._etxt_dt_change.getText(),mostCurrent._etxt_tires_name.getText(),mostCurrent._etxt_year.getText(),mostCurrent._etxt_tires_size.getText(),mostCurrent._etxt_shop_c.getText(),mostCurrent._etxt_info.getText(),_car,BA.NumberToString(search._id1)}));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("تم تحديث البيانات بنجاح",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._main.getObject());
 };
 };
 }
return "";
}
/**
 * Gives this instance new wrappers and resets _car, the colours and the font before
 * activity_create runs. The layout load then binds the wrappers to the actual views.
 */
public static String  _globals() throws Exception{
mostCurrent._date_d_ch = new InputDialog.DateDialog();
mostCurrent._cr = new SQL.CursorWrapper();
_car = "";
mostCurrent._etxt_dt_change = new EditTextWrapper();
mostCurrent._etxt_info = new EditTextWrapper();
mostCurrent._etxt_shop_c = new EditTextWrapper();
mostCurrent._etxt_tires_name = new EditTextWrapper();
mostCurrent._etxt_tires_size = new EditTextWrapper();
mostCurrent._etxt_year = new EditTextWrapper();
mostCurrent._img_cancel = new ImageViewWrapper();
mostCurrent._img_save = new ImageViewWrapper();
mostCurrent._spn_car_name = new SpinnerWrapper();
mostCurrent._etxt_car_name = new EditTextWrapper();
mostCurrent._lab_change_car = new LabelWrapper();
mostCurrent._img_delete = new ImageViewWrapper();
mostCurrent._lab_change_date = new LabelWrapper();
mostCurrent._crcolor = new SQL.CursorWrapper();
_colorinput = 0;
_colorbg = 0;
mostCurrent._crcolorbg = new SQL.CursorWrapper();
mostCurrent._crfont = new SQL.CursorWrapper();
_font1 = "";
mostCurrent._lab_car_name = new LabelWrapper();
mostCurrent._lab_dt_change = new LabelWrapper();
mostCurrent._lab_info = new LabelWrapper();
mostCurrent._lab_shop_c = new LabelWrapper();
mostCurrent._lab_tires_name = new LabelWrapper();
mostCurrent._lab_tires_size = new LabelWrapper();
mostCurrent._lab_year = new LabelWrapper();
return "";
}
/**
 * Image button with the same effect as the cancel menu item.
 */
public static String  _img_cancel_click() throws Exception{
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._search.getObject());
return "";
}
/**
 * Image button with the same flow as _delete_menu_click: reopen CarDBR.db, confirm, delete by
 * search._id1, then go to main.
 */
public static String  _img_delete_click() throws Exception{
int _choice = 0;
_sqldt.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"CarDBR.db",anywheresoftware.b4a.keywords.Common.True);
_choice = anywheresoftware.b4a.keywords.Common.Msgbox2("هل تريد بالتأكيد حذف هذا السجل بالكامل نهائياً؟","تأكيد الحذف","موافق","","إلغاء الأمر",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"delete.png").getObject(),mostCurrent.activityBA);
if (_choice==anywheresoftware.b4a.keywords.constants.DialogResponse.POSITIVE) { 
_sqldt.ExecQuery("SELECT * FROM T_Tires").close();
_sqldt.ExecNonQuery2("DELETE FROM T_Tires WHERE ID = ? ",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(search._id1)}));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("تم حذف السجل بنجاح",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._main.getObject());
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("لم يتم حذف هذه البيانات",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Image button with the same checks and update as _edit_menu_click, choosing the car from the
 * visible view.
 */
public static String  _img_save_click() throws Exception{
// The car name comes from the text field or, after "change car", from the spinner
if (mostCurrent._etxt_car_name.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._etxt_dt_change.getText().equals("") || mostCurrent._etxt_tires_name.getText().equals("")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("الرجاء تحديد التاريخ وتعبئة حقل ماركة الأطار",anywheresoftware.b4a.keywords.Common.True);
 }else {
_sqldt.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"CarDBR.db",anywheresoftware.b4a.keywords.Common.True);
_sqldt.ExecNonQuery2("UPDATE T_Tires SET DT_Change = ?,Tires_Name = ?,Year = ?,Tires_Size = ?,Shop_C = ?,Info = ?,Car_Name = ? WHERE ID = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{mostCurrent._etxt_dt_change.getText(),mostCurrent._etxt_tires_name.getText(),mostCurrent._etxt_year.getText(),mostCurrent._etxt_tires_size.getText(),mostCurrent._etxt_shop_c.getText(),mostCurrent._etxt_info.getText(),mostCurrent._etxt_car_name.getText(),BA.NumberToString(search._id1)}));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("تم تحديث البيانات بنجاح",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._main.getObject());
 };
 }else 
{
if (mostCurrent._spn_car_name.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._etxt_dt_change.getText().equals("") || mostCurrent._etxt_tires_name.getText().equals("")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("الرجاء تحديد التاريخ وتعبئة حقل نوع البطارية",anywheresoftware.b4a.keywords.Common.True);
 }else {
_sqldt.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"CarDBR.db",anywheresoftware.b4a.keywords.Common.True);
_sqldt.ExecNonQuery2("UPDATE T_Tires SET DT_Change = ?,Tires_Name = ?,Year = ?,Tires_Size = ?,Shop_C = ?,Info = ?,Car_Name = ? WHERE ID = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{mostCurrent._etxt_dt_change.getText(),mostCurrent._etxt_tires_name.getText(),mostCurrent._etxt_year.getText(),mostCurrent._etxt_tires_size.getText(),mostCurrent._etxt_shop_c.getText(),mostCurrent._etxt_info.getText(),_car,BA.NumberToString(search._id1)}));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("تم تحديث البيانات بنجاح",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._main.getObject());
 };
 };
 }
return "";
}
/**
 * Shows the spinner and hides the text field, which switches the save to the spinner branch that
 * writes _car. The label hides itself, so the switch cannot be undone on this screen.
 */
public static String  _lab_change_car_click() throws Exception{
mostCurrent._spn_car_name.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._etxt_car_name.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lab_change_car.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Presets the dialog to today's date with the calendar hidden and shows it modally. The date field
 * is then written from the dialog's day, month and year.
 */
public static String  _lab_change_date_click() throws Exception{
mostCurrent._date_d_ch.setShowCalendar(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._date_d_ch.setYear(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
mostCurrent._date_d_ch.setMonth(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
mostCurrent._date_d_ch.setDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
mostCurrent._date_d_ch.Show("أختر تاريخ التغيير","حدد التاريخ","موافق","","",mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"img_Date.PNG").getObject());
// Date is stored as day/month/year
mostCurrent._etxt_dt_change.setText(BA.NumberToString(mostCurrent._date_d_ch.getDayOfMonth())+"/"+BA.NumberToString(mostCurrent._date_d_ch.getMonth())+"/"+BA.NumberToString(mostCurrent._date_d_ch.getYear()));
return "";
}
/**
 * Creates the four SQL objects once per process; activity_create and the save and delete handlers
 * open them on files.
 */
public static String  _process_globals() throws Exception{
_sqldt = new SQL();
_sqldtsci = new SQL();
_sqldtcbg = new SQL();
_sqldtfont = new SQL();
return "";
}
/**
 * Moves _cr to the clicked position and reads the name there. This works because the spinner was
 * filled in cursor order and _cr still holds the T_Car rows.
 */
public static String  _spn_car_name_itemclick(int _position,Object _value) throws Exception{
mostCurrent._cr.setPosition(_position);
_car = mostCurrent._cr.GetString("Car_Name");
return "";
}
}
