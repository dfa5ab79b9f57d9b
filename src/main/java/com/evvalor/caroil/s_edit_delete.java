/*
 * Drives the screen for editing or deleting one saved oil-change record, built on the B4A activity
 * runtime. The Android lifecycle methods start the process-wide BA, wait until the root layout has
 * a size, then raise named events; BA dispatches these by name to the static underscore methods
 * below. activity_create fills the form from fields of the search module, loads the car list and
 * the settings colours and font, and adds three menu items. Save and delete run parameterised
 * statements against table T_1, keyed by the search module's _id1, then finish and start the main
 * activity. All static handlers reach the views through mostCurrent, so they depend on a live,
 * resumed instance.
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
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class s_edit_delete extends Activity implements B4AActivity{
	/**
	 * The instance in the foreground. onCreate and onResume set it and onPause clears it, so the
	 * static handlers that read views through it work only between resume and pause.
	 */
	public static s_edit_delete mostCurrent;
	/**
	 * Set by WaitForLayout once the root layout has a non-zero width. It keeps afterFirstLayout
	 * from running twice when several delayed posts are queued.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create has been raised. It decides whether onCreate
	 * builds a new processBA and whether the SHELL event fires.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by every instance of this screen across recreations. It is created only on the first
	 * onCreate and carries event dispatch and the paused flag.
	 */
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Holds the instance that was paused without finishing, so that the next onCreate can finish
     * it. A weak reference keeps it from pinning that activity in memory.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Lazily caches whether an activity_keypress handler exists, so the lookup happens only on the
     * first key press. null means the lookup has not run yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// Only the first creation builds processBA and loads the handler table from this class.
		// Later creations reuse them and instead close any stale instance still alive.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.evvalor.caroil", "com.evvalor.caroil.s_edit_delete");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
			
		}
		else if (previousOne != null) {
			// The weak reference may already be cleared. The p != this test stops a recreated
			// activity from finishing itself.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (s_edit_delete).");
				p.finish();
			}
		}
		mostCurrent = this;
        // Clears the activity BA reference until afterFirstLayout builds a new one, so events
        // raised in between do not reach a context that belongs to a dead view tree.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // Views cannot be measured until the first layout pass, so creation continues in
        // WaitForLayout, which polls every 5 ms.
        BA.handler.postDelayed(new WaitForLayout(), 5);

	}
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout wait was pending. In that
        // case the stale one must not raise create events.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.evvalor.caroil", "com.evvalor.caroil.s_edit_delete");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter so that the ids of views loaded by this activity start from
        // zero again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.evvalor.caroil.s_edit_delete", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // The order matters: process globals are set up through the main class first, then the
        // globals event recreates every view wrapper, and only then does activity_create load the
        // layout into those wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (s_edit_delete) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create has run, so the handler sees true on the very first
		// creation and false on later ones.
		isFirst = false;
		// activity_create can finish this activity and start another one, which clears or replaces
		// mostCurrent. The resume event is then skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (s_edit_delete) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				// Called through reflection so that the menu is rebuilt after activity_create has
				// added its items. Without it, items added after the first menu build would not
				// appear on newer devices.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Collects items that activity_create adds. They become real menu entries only when
	 * onCreateOptionsMenu runs.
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
            // The home button is enabled only when a handler for the home click exists. Any
            // reflection failure is logged and the menu build carries on.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            }
        // Returning false tells Android to show no menu at all when no items were added.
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
			// The click event name is the lower-cased item event name plus "_click". For example,
			// "Delete_Menu" becomes "delete_menu_click", which dispatches to _delete_menu_click
			// below.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // A home click is consumed here and raised as an event. Every other item is left to its own
    // click listener or to the default handling.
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
       // The event is raised only if a handler exists. No handler is shown in this class, so the
       // check normally skips it.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item title is passed as the event sender, and true marks the click as handled.
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return s_edit_delete.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // Key events are routed to a handler only when activity_keypress exists. Otherwise every
        // key goes straight to default handling.
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
	    if (onKeySubExist) {
	    	// On API 18 and later the back key is handled in a later message rather than inside
	    	// onKeyDown, and the key is reported as consumed at once.
	    	if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
	    			android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
	    		HandleKeyDelayed hkd = new HandleKeyDelayed();
	    		hkd.kc = keyCode;
	    		BA.handler.post(hkd);
	    		return true;
	    	}
	    	else if (new HandleKeyDelayed().runDirectly(keyCode))
		        return true;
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
	        // A null or true result from the handler consumes the key. A false result for the back
	        // key finishes the activity, and for any other key it falls through to default
	        // handling.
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
        // Same lazy lookup as onKeyDown, but for activity_keyup.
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
		// Replaces the stored intent, so later getIntent calls see the newest launch data instead
		// of the one this instance was created with.
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is still null if the pause arrives before the first layout finished, and there
        // is nothing to notify yet.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (s_edit_delete) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // The pause event receives isFinishing as UserClosed. It is true when the screen is being
        // closed rather than just hidden.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance that stays alive while hidden is remembered, so the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clearing the reference on destroy stops a later onCreate from trying to finish an
		// activity that is already gone.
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
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            // The resume is skipped if another instance became current, or this one was paused,
            // between the post and the run.
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (s_edit_delete) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// Results from activities started for a result are forwarded to processBA, which
		// dispatches them to whatever registered the request.
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	public static void initializeProcessGlobals() {
		try {
			// Process globals are initialised through the main class of the package, found by name
			// at runtime. A lookup failure is rethrown unchecked and stops the screen's creation.
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
public Common __c = null;
public InputDialog.DateDialog _date_d_ch = null;
/**
 * Connection to YourCarOilDT.db, the file that holds the records in T_1 and the cars in T_Car. It
 * is process-wide, so it outlives a single instance of this screen.
 */
public static SQL _sqldt = null;
public static SQL _sqldtsci = null;
public static SQL _sqldtcbg = null;
public static SQL _sqldtfont = null;
public SQL.CursorWrapper _crfont = null;
/**
 * Name of the font asset read from the Font column of T_Settings. It is applied to every label and
 * input.
 */
public static String _font1 = "";
/**
 * Text colour read from the Color1 column of T_Settings.
 */
public static int _colorinput = 0;
public EditTextWrapper _etxt_count_num = null;
public EditTextWrapper _etxt_dt_change = null;
public EditTextWrapper _etxt_info = null;
public EditTextWrapper _etxt_next_change = null;
public EditTextWrapper _etxt_shop_c = null;
public EditTextWrapper _etxt_type_oil = null;
public CompoundButtonWrapper.RadioButtonWrapper _rdio_10000 = null;
public CompoundButtonWrapper.RadioButtonWrapper _rdio_5000 = null;
public CompoundButtonWrapper.RadioButtonWrapper _rdio_no = null;
public CompoundButtonWrapper.RadioButtonWrapper _rdio_yes = null;
/**
 * The interval value written to Change_evry: "5000", "10000", or "" if neither radio was ever
 * checked.
 */
public static String _rdio1 = "";
/**
 * The value written to sefon. It holds the string for whichever of the yes and no radios was
 * checked last, or "" if neither was.
 */
public static String _rdio2 = "";
public ImageViewWrapper _img_delete = null;
public ImageViewWrapper _img_cancel = null;
public ImageViewWrapper _img_save = null;
/**
 * Cursor over all rows of T_Car. It stays open after activity_create, because spinner clicks map a
 * position back to a row through it.
 */
public SQL.CursorWrapper _cr = null;
public SQL.CursorWrapper _crcolor = null;
public SpinnerWrapper _spn_car_name = null;
public EditTextWrapper _etxt_car_name = null;
public LabelWrapper _lab_change_car = null;
public LabelWrapper _lab_change_date = null;
/**
 * Car name written when the spinner is the visible car field. It starts as the name in the first
 * T_Car row and changes on each spinner click.
 */
public static String _car = "";
/**
 * These references serve only to reach other screens' static fields and classes, such as the
 * record values in _search and the classes passed to StartActivity.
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
public com.evvalor.caroil.s_edit_gear _s_edit_gear = null;
public com.evvalor.caroil.s_edit_bat _s_edit_bat = null;
public com.evvalor.caroil.s_edit_tires _s_edit_tires = null;
public com.evvalor.caroil.backup _backup = null;
public com.evvalor.caroil.settings _settings = null;
public static int _colorbg = 0;
public SQL.CursorWrapper _crcolorbg = null;
public LabelWrapper _lab_car_name = null;
public LabelWrapper _lab_change_evry = null;
public LabelWrapper _lab_count_num = null;
public LabelWrapper _lab_dt_change = null;
public LabelWrapper _lab_info = null;
public LabelWrapper _lab_next_change = null;
public LabelWrapper _lab_sefon = null;
public LabelWrapper _lab_shop_c = null;
public LabelWrapper _lab_type_oil = null;
/**
 * Builds the form. It loads the layout, copies the chosen record from the search module's fields
 * into the inputs and radios, adds the menu, lists the cars, then applies the colours and font
 * stored in T_Settings.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("L_S_Edit_Delete",mostCurrent.activityBA);
// Both database files are opened in the default external folder. The last argument lets each file
// be created if it is missing.
_sqldt.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"YourCarOilDT.db",anywheresoftware.b4a.keywords.Common.True);
_sqldtsci.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"CarDBR.db",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._etxt_dt_change.setText(mostCurrent._search._dtch);
mostCurrent._etxt_count_num.setText(mostCurrent._search._countkm);
mostCurrent._etxt_type_oil.setText(mostCurrent._search._typeoil);
// A stored interval that matches neither "5000" nor "10000" leaves both radios unchecked and
// _rdio1 empty, so a save then writes "" to Change_evry.
if (mostCurrent._search._changeevry.equals("5000")) { 
mostCurrent._rdio_5000.setChecked(anywheresoftware.b4a.keywords.Common.True);
_rdio1 = "5000";
 }else if(mostCurrent._search._changeevry.equals("10000")) { 
mostCurrent._rdio_10000.setChecked(anywheresoftware.b4a.keywords.Common.True);
_rdio1 = "10000";
 };
mostCurrent._etxt_next_change.setText(mostCurrent._search._nextchange);
// The record's sefon value is matched against the two strings the yes and no radios write. Any
// other value leaves both radios unchecked and _rdio2 empty.
if (mostCurrent._search._sefon.equals("نعم")) { 
mostCurrent._rdio_yes.setChecked(anywheresoftware.b4a.keywords.Common.True);
_rdio2 = "نعم";
 }else if(mostCurrent._search._sefon.equals("لا")) { 
mostCurrent._rdio_no.setChecked(anywheresoftware.b4a.keywords.Common.True);
_rdio2 = "لا";
 };
mostCurrent._etxt_shop_c.setText(mostCurrent._search._shop);
mostCurrent._etxt_info.setText(mostCurrent._search._info);
mostCurrent._etxt_car_name.setText(mostCurrent._search._car);
// Each menu item's event name decides its handler. "Edit_Menu", "Delete_Menu" and "Cancel_Menu"
// reach _edit_menu_click, _delete_menu_click and _cancel_menu_click.
mostCurrent._activity.AddMenuItem2("حفظ التعديل","Edit_Menu",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menu_save.png").getObject());
mostCurrent._activity.AddMenuItem2("حذف","Delete_Menu",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menu_delete.png").getObject());
mostCurrent._activity.AddMenuItem2("إلغاء الأمر","Cancel_Menu",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menu_cancel.png").getObject());
_sqldt.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"YourCarOilDT.db",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._cr.setObject(_sqldt.ExecQuery("SELECT * FROM T_Car"));
// With no cars in T_Car the screen sends the user to car_add and returns before any colour or font
// is applied.
if (mostCurrent._cr.getRowCount()==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("لايوجد ملف سيارة, الرجاء الأضافة قبل التعديل",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._car_add.getObject());
// the car cursor below is empty, so stop here
return "";
 }else {
 // fill the spinner with all car names
// Visits rows 0 through getRowCount()-1 inclusive.
for (int _i = 0; _i <= mostCurrent._cr.getRowCount()-1; _i++) {
// Spinner entries are added in cursor order, so spinner position n matches cursor row n.
// _spn_car_name_itemclick relies on this.
mostCurrent._cr.setPosition(_i);
mostCurrent._spn_car_name.Add(mostCurrent._cr.GetString("Car_Name"));
 }
 };
// The input colour comes from the first row of T_Settings. It is parsed as a double before the int
// cast, so text such as "255.0" still gives 255.
mostCurrent._crcolor.setObject(_sqldtsci.ExecQuery("SELECT * FROM T_Settings"));
mostCurrent._crcolor.setPosition(0);
_colorinput = (int)(Double.parseDouble(mostCurrent._crcolor.GetString("Color1")));
mostCurrent._crcolor.Close();
mostCurrent._etxt_count_num.setTextColor(_colorinput);
mostCurrent._etxt_dt_change.setTextColor(_colorinput);
mostCurrent._etxt_type_oil.setTextColor(_colorinput);
mostCurrent._etxt_next_change.setTextColor(_colorinput);
mostCurrent._etxt_info.setTextColor(_colorinput);
mostCurrent._etxt_shop_c.setTextColor(_colorinput);
mostCurrent._etxt_car_name.setTextColor(_colorinput);
mostCurrent._rdio_5000.setTextColor(_colorinput);
mostCurrent._rdio_10000.setTextColor(_colorinput);
mostCurrent._rdio_yes.setTextColor(_colorinput);
mostCurrent._rdio_no.setTextColor(_colorinput);
mostCurrent._spn_car_name.setTextColor(_colorinput);
// The fill loop left the cursor on its last row. Moving it back to row 0 makes _car start with the
// same car the spinner shows first.
mostCurrent._cr.setPosition(0);
_car = mostCurrent._cr.GetString("Car_Name");
// CarDBR.db is opened through separate SQL objects for the colour, background and font reads. Each
// cursor is closed right after its one value is read.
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
// The same font asset is loaded again for each view, so every label, input and radio shares the
// face named in the Font column.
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
mostCurrent._lab_change_car.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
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
mostCurrent._etxt_car_name.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
return "";
}
/**
 * Pause and resume need no work on this screen. The handlers exist so that the runtime events have
 * a target.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Cancel closes this screen and returns to search without writing anything.
 */
public static String  _cancel_menu_click() throws Exception{
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._search.getObject());
return "";
}
public static String  _delete_menu_click() throws Exception{
// Msgbox2 blocks until the user answers. Only the positive button deletes; any other answer just
// shows a toast.
int result = anywheresoftware.b4a.keywords.Common.Msgbox2("هل تريد بالتأكيد حذف هذا السجل بالكامل نهائياً؟","تأكيد الحذف","موافق","","إلغاء الأمر",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"delete.png").getObject(),mostCurrent.activityBA);
if (result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
// The record is deleted by the id held in the search module, converted to text for the parameter
// list.
_sqldt.ExecQuery("SELECT * FROM T_1").close();
_sqldt.ExecNonQuery2("DELETE FROM T_1 WHERE id = ? ",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(mostCurrent._search._id1)}));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("تم حذف السجل بنجاح",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.Finish();
// After a delete the user goes to main, not back to search, whose list would still contain the
// deleted record.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._main.getObject());
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("لم يتم حذف هذه البيانات",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Saves the edited record. It runs the same checks and update as _img_save_click.
 */
public static String  _edit_menu_click() throws Exception{
// The car name comes from whichever car field is visible: the free text field, or the spinner once
// _lab_change_car_click has swapped them. If neither is visible, nothing is saved.
if (mostCurrent._etxt_car_name.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
// Only the change date, counter and oil type are required. Empty optional fields are written as
// empty strings.
if (mostCurrent._etxt_dt_change.getText().equals("")==anywheresoftware.b4a.keywords.Common.False && mostCurrent._etxt_count_num.getText().equals("")==anywheresoftware.b4a.keywords.Common.False && mostCurrent._etxt_type_oil.getText().equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_sqldt.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"YourCarOilDT.db",anywheresoftware.b4a.keywords.Common.True);
// car name taken from the text field
_sqldt.ExecNonQuery2("UPDATE T_1 SET DT_Change = ?,Count_Num = ?,Type_Oil = ?,Change_evry = ?,Next_Change = ?,sefon = ?,Shop_c = ?,Info = ?,Car_Name = ? WHERE ID = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{mostCurrent._etxt_dt_change.getText(),mostCurrent._etxt_count_num.getText(),mostCurrent._etxt_type_oil.getText(),_rdio1,mostCurrent._etxt_next_change.getText(),_rdio2,mostCurrent._etxt_shop_c.getText(),mostCurrent._etxt_info.getText(),mostCurrent._etxt_car_name.getText(),BA.NumberToString(mostCurrent._search._id1)}));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("تم تحديث البيانات بنجاح",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._main.getObject());
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("الحقول : تاريخ التغيير و العداد الحالي و نوع الزيت حقول إجباريه يجب تعبئتها",anywheresoftware.b4a.keywords.Common.True);
 };
 }else if(mostCurrent._spn_car_name.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._etxt_dt_change.getText().equals("")==anywheresoftware.b4a.keywords.Common.False && mostCurrent._etxt_count_num.getText().equals("")==anywheresoftware.b4a.keywords.Common.False && mostCurrent._etxt_type_oil.getText().equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_sqldt.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"YourCarOilDT.db",anywheresoftware.b4a.keywords.Common.True);
// car name taken from the spinner selection
_sqldt.ExecNonQuery2("UPDATE T_1 SET DT_Change = ?,Count_Num = ?,Type_Oil = ?,Change_evry = ?,Next_Change = ?,sefon = ?,Shop_c = ?,Info = ?,Car_Name = ? WHERE ID = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{mostCurrent._etxt_dt_change.getText(),mostCurrent._etxt_count_num.getText(),mostCurrent._etxt_type_oil.getText(),_rdio1,mostCurrent._etxt_next_change.getText(),_rdio2,mostCurrent._etxt_shop_c.getText(),mostCurrent._etxt_info.getText(),_car,BA.NumberToString(mostCurrent._search._id1)}));
// The bound values follow the order of the SET list, with the record id last for the WHERE clause.
// Adding a column means adding its value at the matching position.
anywheresoftware.b4a.keywords.Common.ToastMessageShow("تم تحديث البيانات بنجاح",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._main.getObject());
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("الحقول : تاريخ التغيير و العداد الحالي و نوع الزيت حقول إجباريه يجب تعبئتها",anywheresoftware.b4a.keywords.Common.True);
 };
 };
return "";
}
public static String  _etxt_count_num_textchanged(String _old,String _new) throws Exception{
// Runs on every edit of the counter field. While the text is not a number only a toast is shown
// and the next-change field is left as it was.
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._etxt_count_num.getText())==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("يجب إدخال قيمة في العداد الحالي",anywheresoftware.b4a.keywords.Common.False);
 }else {
if (mostCurrent._rdio_5000.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
// Worked example: counter text "12000" with the 5000 radio checked gives 17000. That value is
// written, read back, truncated to an int and shown as "17000 Km". Counter text that is not a
// number only shows the toast above.
mostCurrent._etxt_next_change.setText(Double.parseDouble(mostCurrent._etxt_count_num.getText())+5000.0);
int nextKm = (int) Double.parseDouble(mostCurrent._etxt_next_change.getText());
mostCurrent._etxt_next_change.setText(BA.NumberToString(nextKm)+" Km");
 }else if(mostCurrent._rdio_10000.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._etxt_next_change.setText(Double.parseDouble(mostCurrent._etxt_count_num.getText())+10000.0);
int nextKm = (int) Double.parseDouble(mostCurrent._etxt_next_change.getText());
mostCurrent._etxt_next_change.setText(BA.NumberToString(nextKm)+" Km");
 };
 };
return "";
}
/**
 * Runs before every activity_create through the globals event. It gives each view and cursor field
 * a fresh wrapper, so no instance reuses views or state from an earlier one.
 */
public static String  _globals() throws Exception{
mostCurrent._date_d_ch = new InputDialog.DateDialog();
mostCurrent._crfont = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_font1 = "";
_colorinput = 0;
mostCurrent._etxt_count_num = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._etxt_dt_change = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._etxt_info = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._etxt_next_change = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._etxt_shop_c = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._etxt_type_oil = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._rdio_10000 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rdio_5000 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rdio_no = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rdio_yes = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._img_delete = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._img_cancel = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._img_save = new anywheresoftware.b4a.objects.ImageViewWrapper();
_rdio1 = "";
_rdio2 = "";
mostCurrent._cr = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._crcolor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_car = "";
mostCurrent._spn_car_name = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._etxt_car_name = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._lab_change_car = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lab_change_date = new anywheresoftware.b4a.objects.LabelWrapper();
_colorbg = 0;
mostCurrent._crcolorbg = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._lab_car_name = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lab_change_evry = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lab_count_num = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lab_dt_change = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lab_info = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lab_next_change = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lab_sefon = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lab_shop_c = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lab_type_oil = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Same as the cancel menu item: close this screen and go back to search.
 */
public static String  _img_cancel_click() throws Exception{
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._search.getObject());
return "";
}
/**
 * Delete triggered from the image button. It asks and deletes exactly as _delete_menu_click does.
 */
public static String  _img_delete_click() throws Exception{
int result = anywheresoftware.b4a.keywords.Common.Msgbox2("هل تريد بالتأكيد حذف هذا السجل بالكامل نهائياً؟","تأكيد الحذف","موافق","","إلغاء الأمر",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"delete.png").getObject(),mostCurrent.activityBA);
if (result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_sqldt.ExecQuery("SELECT * FROM T_1").close();
_sqldt.ExecNonQuery2("DELETE FROM T_1 WHERE id = ? ",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(mostCurrent._search._id1)}));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("تم حذف السجل بنجاح",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._main.getObject());
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("لم يتم حذف هذه البيانات",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Save triggered from the image button. It runs the same visibility choice, required-field check
 * and update as _edit_menu_click.
 */
public static String  _img_save_click() throws Exception{
if (mostCurrent._etxt_car_name.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._etxt_dt_change.getText().equals("")==anywheresoftware.b4a.keywords.Common.False && mostCurrent._etxt_count_num.getText().equals("")==anywheresoftware.b4a.keywords.Common.False && mostCurrent._etxt_type_oil.getText().equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_sqldt.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"YourCarOilDT.db",anywheresoftware.b4a.keywords.Common.True);
// car name taken from the text field
_sqldt.ExecNonQuery2("UPDATE T_1 SET DT_Change = ?,Count_Num = ?,Type_Oil = ?,Change_evry = ?,Next_Change = ?,sefon = ?,Shop_c = ?,Info = ?,Car_Name = ? WHERE ID = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{mostCurrent._etxt_dt_change.getText(),mostCurrent._etxt_count_num.getText(),mostCurrent._etxt_type_oil.getText(),_rdio1,mostCurrent._etxt_next_change.getText(),_rdio2,mostCurrent._etxt_shop_c.getText(),mostCurrent._etxt_info.getText(),mostCurrent._etxt_car_name.getText(),BA.NumberToString(mostCurrent._search._id1)}));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("تم تحديث البيانات بنجاح",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._main.getObject());
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("الحقول : تاريخ التغيير و العداد الحالي و نوع الزيت حقول إجباريه يجب تعبئتها",anywheresoftware.b4a.keywords.Common.True);
 };
 }else if(mostCurrent._spn_car_name.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._etxt_dt_change.getText().equals("")==anywheresoftware.b4a.keywords.Common.False && mostCurrent._etxt_count_num.getText().equals("")==anywheresoftware.b4a.keywords.Common.False && mostCurrent._etxt_type_oil.getText().equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_sqldt.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"YourCarOilDT.db",anywheresoftware.b4a.keywords.Common.True);
// car name taken from the spinner selection
_sqldt.ExecNonQuery2("UPDATE T_1 SET DT_Change = ?,Count_Num = ?,Type_Oil = ?,Change_evry = ?,Next_Change = ?,sefon = ?,Shop_c = ?,Info = ?,Car_Name = ? WHERE ID = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{mostCurrent._etxt_dt_change.getText(),mostCurrent._etxt_count_num.getText(),mostCurrent._etxt_type_oil.getText(),_rdio1,mostCurrent._etxt_next_change.getText(),_rdio2,mostCurrent._etxt_shop_c.getText(),mostCurrent._etxt_info.getText(),_car,BA.NumberToString(mostCurrent._search._id1)}));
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
 * Swaps the read-out car name for the spinner and hides this label, so the change can only be made
 * once. From then on saves take the car name from _car.
 */
public static String  _lab_change_car_click() throws Exception{
mostCurrent._spn_car_name.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._etxt_car_name.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lab_change_car.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _lab_change_date_click() throws Exception{
// The dialog starts on today's date and shows the picker without a calendar view.
mostCurrent._date_d_ch.setShowCalendar(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._date_d_ch.setYear(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
mostCurrent._date_d_ch.setMonth(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
mostCurrent._date_d_ch.setDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
int result = mostCurrent._date_d_ch.Show("أختر تاريخ التغيير","حدد التاريخ","موافق","إلغاء الأمر","",mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"img_Date.PNG").getObject());
if (result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
// The date is stored as day/month/year with no zero padding. Day 5 of month 3 gives "5/3/"
// followed by the year.
mostCurrent._etxt_dt_change.setText(BA.NumberToString(mostCurrent._date_d_ch.getDayOfMonth())+"/"+BA.NumberToString(mostCurrent._date_d_ch.getMonth())+"/"+BA.NumberToString(mostCurrent._date_d_ch.getYear()));
 };
return "";
}
/**
 * These four connections are created once per process and are opened later, in activity_create and
 * the save handlers.
 */
public static String  _process_globals() throws Exception{
_sqldt = new anywheresoftware.b4a.sql.SQL();
_sqldtsci = new anywheresoftware.b4a.sql.SQL();
_sqldtcbg = new anywheresoftware.b4a.sql.SQL();
_sqldtfont = new anywheresoftware.b4a.sql.SQL();
return "";
}
/**
 * _rdio1 is set by the checked radio even while the counter holds no number. The chosen interval
 * is kept and saved even though no next-change value can be computed yet.
 */
public static String  _rdio_10000_checkedchange(boolean _checked) throws Exception{
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._etxt_count_num.getText())==anywheresoftware.b4a.keywords.Common.False) { 
if (_checked) { 
_rdio1 = "10000";
 };
anywheresoftware.b4a.keywords.Common.ToastMessageShow("الرجاء إدخال قيمة العداد الحالية",anywheresoftware.b4a.keywords.Common.True);
 }else {
// The next change is the counter plus the interval. With counter "8000" and the 10000 radio
// checked, the field shows "18000 Km".
if (mostCurrent._rdio_10000.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._etxt_next_change.setText(Double.parseDouble(mostCurrent._etxt_count_num.getText())+10000.0);
int nextKm = (int) Double.parseDouble(mostCurrent._etxt_next_change.getText());
mostCurrent._etxt_next_change.setText(BA.NumberToString(nextKm)+" Km");
_rdio1 = "10000";
 };
 };
return "";
}
/**
 * Mirrors the 10000 handler with a 5000 interval. With counter "8000" the field shows "13000 Km".
 */
public static String  _rdio_5000_checkedchange(boolean _checked) throws Exception{
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._etxt_count_num.getText())==anywheresoftware.b4a.keywords.Common.False) { 
if (_checked) { 
_rdio1 = "5000";
 };
anywheresoftware.b4a.keywords.Common.ToastMessageShow("الرجاء إدخال قيمة العداد الحالية",anywheresoftware.b4a.keywords.Common.True);
 }else {
if (mostCurrent._rdio_5000.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._etxt_next_change.setText(Double.parseDouble(mostCurrent._etxt_count_num.getText())+5000.0);
int nextKm = (int) Double.parseDouble(mostCurrent._etxt_next_change.getText());
mostCurrent._etxt_next_change.setText(BA.NumberToString(nextKm)+" Km");
_rdio1 = "5000";
 };
 };
return "";
}
public static String  _rdio_no_checkedchange(boolean _checked) throws Exception{
// Both radio handlers read the checked state of their own radio rather than the event argument.
// Each sets _rdio2 only when its radio ends up checked.
if (mostCurrent._rdio_no.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
_rdio2 = "لا";};
return "";
}
public static String  _rdio_yes_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._rdio_yes.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
_rdio2 = "نعم";};
return "";
}
public static String  _spn_car_name_itemclick(int _position,Object _value) throws Exception{
// The position indexes the T_Car cursor directly, which holds only because the spinner was filled
// from that cursor in row order.
mostCurrent._cr.setPosition(_position);
_car = mostCurrent._cr.GetString("Car_Name");
return "";
}

/**
 * Polls until the root layout has been measured, then fixes its size and runs afterFirstLayout
 * once for the current instance.
 */
private static class WaitForLayout implements Runnable {
	public void run() {
		if (afterFirstLayout)
			return;
		if (mostCurrent == null)
			return;
		// A zero width means layout has not happened yet, so the same runnable is posted again in
		// 5 ms.
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		// The measured size is copied into the layout params so that views loaded afterwards are
		// placed against a fixed size.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
}
