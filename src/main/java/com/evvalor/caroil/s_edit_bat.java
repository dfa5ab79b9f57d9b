/*
 * Runs the screen that edits or deletes one battery-change record, the one picked on the search
 * screen, on top of the B4A runtime. onCreate builds the process-wide BA on the first run and
 * installs an empty BALayout. WaitForLayout then polls until that layout has a size and calls
 * afterFirstLayout, which creates the activity BA and raises the globals, activity_create and
 * activity_resume events; those are dispatched by name to the static underscore methods below.
 * Every static handler reaches the views through mostCurrent. Saving writes an UPDATE to T_Bat and
 * deleting asks for confirmation and then issues a DELETE; both then finish and open the main
 * screen.
 */
package com.evvalor.caroil;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class s_edit_bat extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. The static event handlers read every
	 * view through it, so they only work while an instance is in the foreground.
	 */
	public static s_edit_bat mostCurrent;
	/**
	 * Set once WaitForLayout has seen a measured layout. It stops any further polls from running
	 * afterFirstLayout a second time.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised. onCreate uses it to choose between
	 * building processBA and finishing a stale previous instance.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	/**
	 * Stays null from onCreate until afterFirstLayout runs; onResume relies on this to tell a
	 * fresh create from a real resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Held only when the activity paused without finishing, so the next onCreate can finish the
     * older instance if it is still alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Lazily caches whether an activity_keypress sub exists, so the lookup is done once per
     * instance rather than on every key.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Reopened by several handlers on different database files, so each handler initializes it to
     * the file it needs before running its query.
     */
    public static SQL _sqldt = null;
public static SQL _sqldtsci = null;
public static SQL _sqldtcbg = null;
public static SQL _sqldtfont = null;
/**
 * The battery-age string written to Bat_Year on save. It is set from the search record at create
 * time and from the radio handlers, and stays "" when the record matches neither radio.
 */
public static String _rdio1 = "";
/**
 * The car name used on save once the spinner is showing. It starts as the first T_Car row and is
 * updated by _spn_car_name_itemclick.
 */
public static String _car = "";
public static int _colorinput = 0;
public static int _colorbg = 0;
public static String _font1 = "";
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.agraham.dialogs.InputDialog.DateDialog _date_d_ch = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etxt_bat_name = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etxt_dt_change = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etxt_info = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etxt_next_change = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etxt_shop_c = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_cancel = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_delete = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_save = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rdio_oney = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rdio_twoy = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spn_car_name = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cr = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etxt_car_name = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_change_date = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_change_car = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _crcolor = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _crcolorbg = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _crfont = null;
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
public com.evvalor.caroil.s_edit_tires _s_edit_tires = null;
public com.evvalor.caroil.backup _backup = null;
public com.evvalor.caroil.settings _settings = null;

/**
 * Posted by onResume so activity_resume is raised after the current message finishes. It holds the
 * activity weakly and drops the event if another instance has become current in the meantime.
 */
private static class ResumeMessage implements Runnable{
        private final WeakReference<Activity> activity;
        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }
        public void run() {
            s_edit_bat mc = mostCurrent;
            if (mc == null || mc != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (s_edit_bat) Resume **");
            processBA.raiseEvent(mc._activity, "activity_resume", (Object[]) null);
        }
    }
	/**
	 * Collects menu items until Android asks for the options menu; onCreateOptionsMenu turns each
	 * one into a real MenuItem.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Returns false when no items were added, so no menu is shown. The action bar calls are made
	 * by reflection, so any exception they throw is caught here and only printed.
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
                    if (bmi.addToBar) {
				        // SHOW_AS_ACTION_IF_ROOM puts the item on the action bar when space allows.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased to form the sub name, so "Edit_Menu" becomes
			// "edit_menu", the listener raises "edit_menu_click", and that is handled by
			// _edit_menu_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action bar home button is reported as activity_actionbarhomeclick and is consumed rather
    // than passed to the platform.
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
       // Raised only when the sub exists, passing the new focus state.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item title is passed as the event sender.
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return s_edit_bat.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        // On API 18 and later the back key is posted to the handler and reported as consumed at
        // once. The keypress event runs afterwards and finishes the activity if it declines the
        // key. Other keys are handled synchronously and fall through to super when declined.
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
		return super.onKeyDown(keyCode, event);
	}
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            // A null or true result counts as consumed. Only an explicit false lets the key go on.
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true)
                return true;
            // The event declined the key; the back key still closes the activity.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
			// As with keypress, only an explicit false from activity_keyup lets super handle the
			// key.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
        }
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replaces the stored intent, so later reads of getIntent see the newest one and not the
		// one that first created the activity.
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A null _activity means the pause came before afterFirstLayout ran, so there is no event
        // target yet.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (s_edit_bat) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // isFinishing is passed as the userclosed argument of activity_pause.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Cleared so that queued ResumeMessage and WaitForLayout runs do nothing while paused.
        mostCurrent = null;
        if (!activityBA.activity.isFinishing()) {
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
        	// ResumeMessage is posted rather than run inline, so activity_resume follows the
        	// platform's own resume work.
        	BA.handler.post(new ResumeMessage(mostCurrent));
        }
        
    }
		
    @Override
	protected void onActivityResult(int requestCode, int resultCode, 
		android.content.Intent data) {
        // Result callbacks go to processBA, which routes them to whatever started the request.
        processBA.onActivityResult(requestCode, resultCode, data);
         
	}
	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first creation builds the process BA, loads the sub table for this class and records
        // the screen density for layout scaling.
        if (isFirst) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.evvalor.caroil", "com.evvalor.caroil.s_edit_bat");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
            // A later creation finishes any older instance still alive, so only one copy of this
            // screen stays open.
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (s_edit_bat).");
                p.finish();
            }
		}
        mostCurrent = this;
        // Cleared until afterFirstLayout publishes the new activity BA, so nothing reaches the old
        // one in between.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
		afterFirstLayout = false;
        // The first check runs 5 ms later, once the empty layout has had a chance to be measured.
        BA.handler.postDelayed(new WaitForLayout(), 5);
    }
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
			// A width of 0 means the layout is not measured yet, so the check is re-posted every 5
			// ms until it is.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout params to the measured size before any views are loaded into the
			// layout.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
    	private void afterFirstLayout() {
        // Returns if another instance became current while the layout was being measured.
        if (this != mostCurrent)
			return;
        activityBA = new BA(this, layout, processBA, "com.evvalor.caroil", "com.evvalor.caroil.s_edit_bat");
  
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<anywheresoftware.b4a.BA>(activityBA);
        // View ids start again from 0 for this activity's views.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.evvalor.caroil.s_edit_bat", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters: process globals first, then globals, which creates the view wrappers,
        // then activity_create, which fills them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (s_edit_bat) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create, so later creations take the previousOne branch in
		// onCreate.
		isFirst = false;
		// Checked again after activity_create, so resume is raised only for the instance that is
		// still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (s_edit_bat) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				// Called by reflection, so the menu is rebuilt with any items added during
				// activity_create.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Looks up the main class by package name and runs its initializeProcessGlobals by reflection.
     * Any failure is rethrown unchecked, which aborts creation.
     */
    public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
public static String _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("L_S_Edit_Bat",mostCurrent.activityBA);
// Both connections start on CarDBR.db; _sqldt is later switched to another file to read the car
// list.
_sqldt.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"CarDBR.db",true);
_sqldtsci.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"CarDBR.db",true);
// The age radios stay disabled until a date is picked in _lab_change_date_click, because their
// handlers compute from the dialog's date.
mostCurrent._rdio_oney.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rdio_twoy.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// Fill the form with the record chosen on the search screen.
mostCurrent._etxt_dt_change.setText(mostCurrent._search._dtch);
mostCurrent._etxt_bat_name.setText(mostCurrent._search._bat_name);
// The stored age string chooses which radio starts checked and seeds _rdio1. A value matching
// neither leaves both radios unchecked and _rdio1 at "" from _globals.
if (mostCurrent._search._bat_year.equals("سنة")) {
mostCurrent._rdio_oney.setChecked(anywheresoftware.b4a.keywords.Common.True);
_rdio1 = "سنة";
 }else if(mostCurrent._search._bat_year.equals("سنتين")) { 
mostCurrent._rdio_twoy.setChecked(anywheresoftware.b4a.keywords.Common.True);
_rdio1 = "سنتين";
 };
mostCurrent._etxt_next_change.setText(mostCurrent._search._nextchange);
mostCurrent._etxt_shop_c.setText(mostCurrent._search._shop);
mostCurrent._etxt_info.setText(mostCurrent._search._info);
mostCurrent._etxt_car_name.setText(mostCurrent._search._car);
// Menu event names Edit_Menu, Delete_Menu and Cancel_Menu become the edit_menu_click,
// delete_menu_click and cancel_menu_click handlers below.
mostCurrent._activity.AddMenuItem2("حفظ التعديل","Edit_Menu",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menu_save.png").getObject());
mostCurrent._activity.AddMenuItem2("حذف","Delete_Menu",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menu_delete.png").getObject());
mostCurrent._activity.AddMenuItem2("إلغاء الأمر","Cancel_Menu",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menu_cancel.png").getObject());
_sqldt.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"YourCarOilDT.db",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._cr.setObject(_sqldt.ExecQuery("SELECT * FROM T_Car"));
// With no cars the screen closes and opens car_add instead of showing an empty spinner.
if (mostCurrent._cr.getRowCount()==0) {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("لايوجد ملف سيارة, الرجاء الأضافة قبل التعديل",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._car_add.getObject());
// No car to read from the empty cursor.
return "";
 }else {
// Adds cars in cursor order, so spinner position i matches cursor row i. _spn_car_name_itemclick
// relies on this, and _cr must keep this query open for it.
for (int _i = 0; _i <= mostCurrent._cr.getRowCount()-1; _i++) {
mostCurrent._cr.setPosition(_i);
mostCurrent._spn_car_name.Add(mostCurrent._cr.GetString("Car_Name"));
 }
 };
mostCurrent._cr.setPosition(0);
// Defaults _car to the spinner's first entry. For example, rows A and B give spinner items A and B
// and _car A; picking position 1 moves the cursor to row 1 and sets _car to B.
_car = mostCurrent._cr.GetString("Car_Name");
// Colors and font come from the settings table.
mostCurrent._crcolor.setObject(_sqldtsci.ExecQuery("SELECT * FROM T_Settings"));
mostCurrent._crcolor.setPosition(0);
// The color is stored as text and parsed through a double before the cast to int, so a stored
// "12.0" gives 12. Only row 0 of T_Settings is read.
_colorinput = (int)(Double.parseDouble(mostCurrent._crcolor.GetString("Color1")));
mostCurrent._etxt_bat_name.setTextColor(_colorinput);
mostCurrent._etxt_dt_change.setTextColor(_colorinput);
mostCurrent._etxt_next_change.setTextColor(_colorinput);
mostCurrent._etxt_info.setTextColor(_colorinput);
mostCurrent._etxt_shop_c.setTextColor(_colorinput);
mostCurrent._spn_car_name.setTextColor(_colorinput);
mostCurrent._rdio_oney.setTextColor(_colorinput);
mostCurrent._rdio_twoy.setTextColor(_colorinput);
mostCurrent._etxt_car_name.setTextColor(_colorinput);
// Each settings read uses its own SQL object opened on CarDBR.db and reads only row 0.
_sqldtcbg.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"CarDBR.db",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._crcolorbg.setObject(_sqldtcbg.ExecQuery("SELECT * FROM T_Settings"));
mostCurrent._crcolorbg.setPosition(0);
_colorbg = (int)(Double.parseDouble(mostCurrent._crcolorbg.GetString("ColorBG")));
mostCurrent._activity.setColor(_colorbg);
_sqldtfont.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"CarDBR.db",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._crfont.setObject(_sqldtfont.ExecQuery("SELECT * FROM T_Settings"));
mostCurrent._crfont.setPosition(0);
_font1 = mostCurrent._crfont.GetString("Font");
// A typeface is loaded from the same asset name for each label and input in turn.
mostCurrent._lab_change_date.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
mostCurrent._lab_dt_change.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
mostCurrent._lab_bat_name.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
mostCurrent._lab_bat_age.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
mostCurrent._lab_next_change.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
mostCurrent._lab_shop_c.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
mostCurrent._lab_info.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
mostCurrent._lab_car_name.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
mostCurrent._lab_change_car.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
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
 * Nothing to save on pause; the record is written only from the save handlers.
 */
public static String _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String _activity_resume() throws Exception{
return "";
}
public static String _cancel_menu_click() throws Exception{
// Finishes this screen and returns to search without writing anything.
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._search.getObject());
return "";
}
/**
 * Reopens _sqldt on CarDBR.db, because _activity_create left it on the car file.
 */
public static String _delete_menu_click() throws Exception{
int _result = 0;
int _id = 0;
_sqldt.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"CarDBR.db",anywheresoftware.b4a.keywords.Common.True);
// Msgbox2 blocks until the user answers, and only the positive button deletes anything.
_result = anywheresoftware.b4a.keywords.Common.Msgbox2("هل تريد بالتأكيد حذف هذا السجل بالكامل نهائياً؟","تأكيد الحذف","موافق","","إلغاء الأمر",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"delete.png").getObject(),mostCurrent.activityBA);
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) {
_sqldt.ExecQuery("SELECT * FROM T_Bat").close();
// The row to delete is the id held by the search activity, bound as a string parameter.
_id = mostCurrent._search._id1;
_sqldt.ExecNonQuery2("DELETE FROM T_Bat WHERE ID = ? ",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_id)}));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("تم حذف السجل بنجاح",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.Finish();
// After a delete the flow goes to main, not back to search, since the edited record no longer
// exists.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._main.getObject());
 }else {
// Any other answer, including dismissing the box, leaves the record in place and only shows a
// toast.
anywheresoftware.b4a.keywords.Common.ToastMessageShow("لم يتم حذف هذه البيانات",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String _edit_menu_click() throws Exception{
int _id = 0;
// The car name comes from the text field, or from the spinner once "change car" was pressed.
if (mostCurrent._etxt_car_name.getVisible()==anywheresoftware.b4a.keywords.Common.True) {
// Only the date and the battery name are required; the next change date, shop and info may be
// empty.
if (mostCurrent._etxt_dt_change.getText().equals("") || (mostCurrent._etxt_bat_name.getText()).equals("")) {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("الرجاء تحديد التاريخ وتعبئة حقل نوع البطارية",anywheresoftware.b4a.keywords.Common.True);
 }else {
// Reopens CarDBR.db before writing, because _sqldt was last pointed at the car file during create.
_sqldt.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"CarDBR.db",anywheresoftware.b4a.keywords.Common.True);
_id = mostCurrent._search._id1;
// Eight values match the eight placeholders in order, with the record id last; in this branch
// Car_Name comes from the text field.
_sqldt.ExecNonQuery2("UPDATE T_Bat SET DT_Change = ?, Bat_Name = ?, Bat_Year = ?, Next_Change = ?, Shop_C = ?, Info = ?, Car_Name = ? WHERE ID = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{mostCurrent._etxt_dt_change.getText(),mostCurrent._etxt_bat_name.getText(),_rdio1,mostCurrent._etxt_next_change.getText(),mostCurrent._etxt_shop_c.getText(),mostCurrent._etxt_info.getText(),mostCurrent._etxt_car_name.getText(),BA.NumberToString(_id)}));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("تم تحديث البيانات بنجاح",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._main.getObject());
 };
 }else if(mostCurrent._spn_car_name.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._etxt_dt_change.getText().equals("") || (mostCurrent._etxt_bat_name.getText()).equals("")) {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("الرجاء تحديد التاريخ وتعبئة حقل نوع البطارية",anywheresoftware.b4a.keywords.Common.True);
 }else {
_sqldt.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"CarDBR.db",anywheresoftware.b4a.keywords.Common.True);
_id = mostCurrent._search._id1;
// In this branch Car_Name comes from _car, the spinner choice, rather than the hidden text field.
_sqldt.ExecNonQuery2("UPDATE T_Bat SET DT_Change = ?, Bat_Name = ?, Bat_Year = ?, Next_Change = ?, Shop_C = ?, Info = ?, Car_Name = ? WHERE ID = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{mostCurrent._etxt_dt_change.getText(),mostCurrent._etxt_bat_name.getText(),_rdio1,mostCurrent._etxt_next_change.getText(),mostCurrent._etxt_shop_c.getText(),mostCurrent._etxt_info.getText(),_car,BA.NumberToString(_id)}));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("تم تحديث البيانات بنجاح",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._main.getObject());
 };
 };
return "";
}
/**
 * Raised through the globals event before activity_create. It makes new wrappers for every view
 * and resets _rdio1, _car, the colors and the font, so nothing carries over from an earlier
 * instance.
 */
public static String _globals() throws Exception{
mostCurrent._date_d_ch = new anywheresoftware.b4a.agraham.dialogs.InputDialog.DateDialog();
mostCurrent._etxt_bat_name = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._etxt_dt_change = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._etxt_info = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._etxt_next_change = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._etxt_shop_c = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._img_cancel = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._img_delete = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._img_save = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._rdio_oney = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rdio_twoy = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._spn_car_name = new anywheresoftware.b4a.objects.SpinnerWrapper();
_rdio1 = "";
mostCurrent._cr = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_car = "";
mostCurrent._etxt_car_name = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._lab_change_date = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lab_change_car = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._crcolor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_colorinput = 0;
_colorbg = 0;
mostCurrent._crcolorbg = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._crfont = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_font1 = "";
mostCurrent._lab_bat_age = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lab_bat_name = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lab_car_name = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lab_dt_change = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lab_info = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lab_next_change = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lab_shop_c = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Does the same as _cancel_menu_click, from the on-screen image.
 */
public static String _img_cancel_click() throws Exception{
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._search.getObject());
return "";
}
/**
 * Does the same as _delete_menu_click, from the on-screen image, including the confirmation and
 * the jump to main.
 */
public static String _img_delete_click() throws Exception{
int _result = 0;
int _id = 0;
_sqldt.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"CarDBR.db",anywheresoftware.b4a.keywords.Common.True);
_result = anywheresoftware.b4a.keywords.Common.Msgbox2("هل تريد بالتأكيد حذف هذا السجل بالكامل نهائياً؟","تأكيد الحذف","موافق","","إلغاء الأمر",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"delete.png").getObject(),mostCurrent.activityBA);
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) {
_sqldt.ExecQuery("SELECT * FROM T_Bat").close();
_id = mostCurrent._search._id1;
_sqldt.ExecNonQuery2("DELETE FROM T_Bat WHERE ID = ? ",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_id)}));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("تم حذف السجل بنجاح",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._main.getObject());
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("لم يتم حذف هذه البيانات",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Does the same as _edit_menu_click, from the on-screen image; both must be changed together to
 * keep save behavior the same.
 */
public static String _img_save_click() throws Exception{
int _id = 0;
// The car name comes from the text field, or from the spinner once "change car" was pressed.
if (mostCurrent._etxt_car_name.getVisible()==anywheresoftware.b4a.keywords.Common.True) {
if (mostCurrent._etxt_dt_change.getText().equals("") || (mostCurrent._etxt_bat_name.getText()).equals("")) {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("الرجاء تحديد التاريخ وتعبئة حقل نوع البطارية",anywheresoftware.b4a.keywords.Common.True);
 }else {
_sqldt.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"CarDBR.db",anywheresoftware.b4a.keywords.Common.True);
_id = mostCurrent._search._id1;
_sqldt.ExecNonQuery2("UPDATE T_Bat SET DT_Change = ?, Bat_Name = ?, Bat_Year = ?, Next_Change = ?, Shop_C = ?, Info = ?, Car_Name = ? WHERE ID = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{mostCurrent._etxt_dt_change.getText(),mostCurrent._etxt_bat_name.getText(),_rdio1,mostCurrent._etxt_next_change.getText(),mostCurrent._etxt_shop_c.getText(),mostCurrent._etxt_info.getText(),mostCurrent._etxt_car_name.getText(),BA.NumberToString(_id)}));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("تم تحديث البيانات بنجاح",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._main.getObject());
 };
 }else if(mostCurrent._spn_car_name.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._etxt_dt_change.getText().equals("") || (mostCurrent._etxt_bat_name.getText()).equals("")) {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("الرجاء تحديد التاريخ وتعبئة حقل نوع البطارية",anywheresoftware.b4a.keywords.Common.True);
 }else {
_sqldt.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"CarDBR.db",anywheresoftware.b4a.keywords.Common.True);
_id = mostCurrent._search._id1;
_sqldt.ExecNonQuery2("UPDATE T_Bat SET DT_Change = ?, Bat_Name = ?, Bat_Year = ?, Next_Change = ?, Shop_C = ?, Info = ?, Car_Name = ? WHERE ID = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{mostCurrent._etxt_dt_change.getText(),mostCurrent._etxt_bat_name.getText(),_rdio1,mostCurrent._etxt_next_change.getText(),mostCurrent._etxt_shop_c.getText(),mostCurrent._etxt_info.getText(),_car,BA.NumberToString(_id)}));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("تم تحديث البيانات بنجاح",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._main.getObject());
 };
 };
return "";
}
/**
 * Swaps the car text field for the spinner and hides the link. The swap is one-way, and from then
 * on saves take the car from _car.
 */
public static String _lab_change_car_click() throws Exception{
mostCurrent._spn_car_name.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._etxt_car_name.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lab_change_car.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String _lab_change_date_click() throws Exception{
// Presets the dialog to today's date in list mode, not calendar mode.
mostCurrent._date_d_ch.setShowCalendar(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._date_d_ch.setYear(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
mostCurrent._date_d_ch.setMonth(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
mostCurrent._date_d_ch.setDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
// Enables the age radios now that their handlers will have a chosen date to work from.
mostCurrent._rdio_oney.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._rdio_twoy.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// The next change is one or two years after the chosen date, by the checked battery age.
if (mostCurrent._rdio_oney.getChecked()) {
// The dialog is shown only inside a checked-radio branch, so a record whose age matched neither
// radio gets no date dialog here.
mostCurrent._date_d_ch.Show("أختر تاريخ التغيير","حدد التاريخ","موافق","","",mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"img_Date.PNG").getObject());
mostCurrent._etxt_dt_change.setText(BA.NumberToString(mostCurrent._date_d_ch.getDayOfMonth())+"/"+BA.NumberToString(mostCurrent._date_d_ch.getMonth())+"/"+BA.NumberToString(mostCurrent._date_d_ch.getYear()));
// A pick of day D, month M, year Y gives D/M/Y as the change date and D/M/(Y+1) as the next
// change.
mostCurrent._etxt_next_change.setText(BA.NumberToString(mostCurrent._date_d_ch.getDayOfMonth())+"/"+BA.NumberToString(mostCurrent._date_d_ch.getMonth())+"/"+BA.NumberToString(mostCurrent._date_d_ch.getYear()+1));
 };
if (mostCurrent._rdio_twoy.getChecked()) {
mostCurrent._date_d_ch.Show("أختر تاريخ التغيير","حدد التاريخ","موافق","","",mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"img_Date.PNG").getObject());
mostCurrent._etxt_dt_change.setText(BA.NumberToString(mostCurrent._date_d_ch.getDayOfMonth())+"/"+BA.NumberToString(mostCurrent._date_d_ch.getMonth())+"/"+BA.NumberToString(mostCurrent._date_d_ch.getYear()));
// The same format, with the next change at year Y+2.
mostCurrent._etxt_next_change.setText(BA.NumberToString(mostCurrent._date_d_ch.getDayOfMonth())+"/"+BA.NumberToString(mostCurrent._date_d_ch.getMonth())+"/"+BA.NumberToString(mostCurrent._date_d_ch.getYear()+2));
 };
return "";
}
/**
 * Creates the four SQL objects without opening them; _activity_create opens each one before it is
 * queried.
 */
public static String _process_globals() throws Exception{
_sqldt = new anywheresoftware.b4a.sql.SQL();
_sqldtsci = new anywheresoftware.b4a.sql.SQL();
_sqldtcbg = new anywheresoftware.b4a.sql.SQL();
_sqldtfont = new anywheresoftware.b4a.sql.SQL();
return "";
}
public static String _rdio_oney_checkedchange(boolean _checked) throws Exception{
// With no date yet, a toast asks for one and the next change date is left unchanged.
if (mostCurrent._etxt_dt_change.getText().equals("")) {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("الرجاء تحديد التاريخ أولاً",anywheresoftware.b4a.keywords.Common.True);
 }else if (_checked) {
// Recomputes the next change date from the dialog's last date plus one year and sets the matching
// age string. An uncheck event changes nothing.
mostCurrent._etxt_next_change.setText(BA.NumberToString(mostCurrent._date_d_ch.getDayOfMonth())+"/"+BA.NumberToString(mostCurrent._date_d_ch.getMonth())+"/"+BA.NumberToString(mostCurrent._date_d_ch.getYear()+1));
_rdio1 = "سنة";
 };
return "";
}
public static String _rdio_twoy_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._etxt_dt_change.getText().equals("")) {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("الرجاء تحديد التاريخ أولاً",anywheresoftware.b4a.keywords.Common.True);
 }else if (_checked) {
// Recomputes the next change date from the dialog's last date plus two years and sets the matching
// age string.
mostCurrent._etxt_next_change.setText(BA.NumberToString(mostCurrent._date_d_ch.getDayOfMonth())+"/"+BA.NumberToString(mostCurrent._date_d_ch.getMonth())+"/"+BA.NumberToString(mostCurrent._date_d_ch.getYear()+2));
_rdio1 = "سنتين";
 };
return "";
}
public static String _spn_car_name_itemclick(int _position,Object _value) throws Exception{
// Uses the spinner position as a cursor row. This holds only while _cr still contains the T_Car
// rows in the order the spinner was filled.
mostCurrent._cr.setPosition(_position);
_car = mostCurrent._cr.GetString("Car_Name");
return "";
}
}
