/*
 * Runs the screen that edits or deletes one stored oil-change record: onCreate installs a BALayout
 * and polls with WaitForLayout until it has a size, then afterFirstLayout builds the per-activity
 * BA, runs the globals, and raises activity_create and activity_resume by name through processBA,
 * which reach the underscore-prefixed handlers below. _activity_create fills the form from values
 * held by page_view, fills the car spinner from T_Car and styles views from T_Settings. Radio and
 * spinner handlers keep the static fields _rdio1, _rdio2 and _car current, and the save handlers
 * write those fields with the text boxes into the T_1 row whose id is page_view._id1. Delete
 * removes that row after confirmation, and both save and delete finish this screen and start main.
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

public class edit_delete extends Activity implements B4AActivity{
	/**
	 * Instance that was last created or resumed, cleared in onPause. Every static handler reaches
	 * its views through it, so they only work while it is non-null.
	 */
	public static edit_delete mostCurrent;
	/**
	 * False from each onCreate until WaitForLayout sees a measured width. Once it is true, further
	 * WaitForLayout runs exit at once, so afterFirstLayout runs at most once per create.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first afterFirstLayout in the process finishes. It picks the branch that
	 * builds processBA in onCreate and is passed to the create handler as its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA built on the first create only. Every event, menu click and key event is
	 * raised through it.
	 */
	public static BA processBA;
	/**
	 * Built per instance in afterFirstLayout and null before that, which is what the null check in
	 * onResume relies on.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem. Null means onCreateOptionsMenu shows no menu.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. A later non-first onCreate
     * finishes it so that only one instance stays alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;

        @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // First create in this process: build processBA and set the device scale once, since both
        // are static and shared by later instances.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.evvalor.caroil", "com.evvalor.caroil.edit_delete");
			
            // Registers this class's methods with processBA. The event names raised later, such as
            // activity_create, globals and the menu clicks, are looked up among these methods.
            processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (edit_delete).");
				p.finish();
			}
		}
        mostCurrent = this;
        // Drops the earlier activity's BA reference until afterFirstLayout publishes the new one,
        // so shared code does not reach the old instance in between.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset before polling so the new WaitForLayout is not skipped because of a flag left true
		// by an earlier instance.
		afterFirstLayout = false;
	    BA.handler.postDelayed(new WaitForLayout(), 5);

	}
	/**
	 * Polls every 5 ms on the BA handler until the layout has a width, then pins the layout to its
	 * measured size and continues creation in afterFirstLayout.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// The activity paused before layout finished. Polling stops here and is not re-posted.
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the layout is not measured yet, so try again 5 ms later.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the layout params to the measured pixel size before any views are loaded into
			// it.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance became current while this one waited for layout. Creation belongs to
        // that instance, so this one does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.evvalor.caroil", "com.evvalor.caroil.edit_delete");
        
        // Publishes the new activity BA to process-wide code, replacing the null set in onCreate.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference(activityBA);
        // Restarts the view id counter for the views this instance is about to create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode a SHELL event (first create only) and a CREATE event carrying the BA
        // objects are raised, and the activity wrapper is reinitialized before the normal sequence
        // continues.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            processBA.raiseEvent2(null, true, "CREATE", true, "com.evvalor.caroil.edit_delete", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Order matters: the process globals (via main) come first, then _globals, which creates
        // the view wrappers. _activity_create calls setText on those wrappers, so it must run
        // after both.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (edit_delete) Create, isFirst = " + isFirst + " **");
        // Dispatches to _activity_create. isFirst is cleared only afterwards, so the handler still
        // sees true on the first run.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because the create handler runs arbitrary code. If mostCurrent no longer
		// points here, no resume is raised for this instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (edit_delete) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Calls invalidateOptionsMenu by reflection on API 11 and later, so the options menu is
        // rebuilt after create. A failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
                android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
    }
	/**
	 * Appends in call order, and onCreateOptionsMenu adds the items to the menu in that same
	 * order.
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
            // Enables the action bar home button, through reflection, only when a handler for the
            // home click exists. A failure is printed and the menu is still built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
		// Returning false makes Android show no options menu.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    // On API 11 and later, an item flagged addToBar is shown in the action bar
                    // when there is room. Other items stay in the overflow menu.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with BA.cul. For example, "Edit_Menu" becomes
			// "edit_menu", and a click raises "edit_menu_click", which matches _edit_menu_click
			// below.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button raises activity_actionbarhomeclick and consumes the click. Any other item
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
       // The event is raised only when a handler exists. The focus flag is passed as its single
       // argument.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
/**
 * Forwards a menu click as the event "<name>_click", with the item title passed as the sender.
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
    /**
     * Returns the class object, which is what StartActivity receives from callers such as the
     * getObject calls in the handlers below.
     */
    public static Class<?> getObject() {
		return edit_delete.class;
	}
	/**
	 * Tri-state cache: null until the first key-down, then the result of a single subExists
	 * lookup.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, a back press is consumed at once, and the keypress event is
			// posted to run on a later pass of the handler rather than inside onKeyDown.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				hkd.kc = keyCode;
				BA.handler.post(hkd);
				return true;
			}
			else {
				Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
				// A handler that returns null or true consumes the key. A false for back finishes
				// the activity, and any other false falls through to the default key handling.
				if (res == null || res == true) {
                    return true;
				}
				else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
					finish();
					return true;
				}
			}
			
		}
        return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs the keypress event for a back key that was deferred by onKeyDown. run ignores the
	 * boolean that runDirectly returns, because the key was already reported as consumed.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// Same result rules as the direct path in onKeyDown: null or true consumes the key,
			// and false for back finishes the activity.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
				return true;
			else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		// Looked up once on the first key-up and cached in the same way as onKeySubExist.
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
		// Replaces the stored intent, so later calls to getIntent see the newest one.
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null when pausing before afterFirstLayout ran. No pause event is raised in
        // that case, because create never ran.
        if (_activity == null)
            return;
        // Open message boxes are dismissed before the pause event, and the dismissing flag is
        // reset at the end of onPause.
        anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (edit_delete) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // isFinishing is passed as the user-closed flag to _activity_pause.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent stops pending WaitForLayout and ResumeMessage runs from acting on
        // this instance.
        mostCurrent = null;
        // An instance that is not finishing is remembered, so that the next create can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the reference unconditionally when any instance is destroyed.
		previousOne = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted rather than raised directly, and ResumeMessage checks again that
        	// this instance is still current when it runs.
        	BA.handler.post(new ResumeMessage(mostCurrent));
            
        }
	}
    /**
     * Holds the activity weakly. run raises activity_resume only if that activity is still
     * mostCurrent, so a resume posted before a pause is dropped.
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
            BA.LogInfo("** Activity (edit_delete) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// Forwards every activity result to processBA, which routes it to whoever started the
		// request.
		processBA.onActivityResult(requestCode, resultCode, data);
	}
    private static void initializeGlobals() {
        // Raises "globals", which reaches _globals and recreates this activity's view wrappers and
        // per-activity fields.
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    public static void initializeProcessGlobals() {
        try {
            // Calls main.initializeProcessGlobals by reflection. Any failure is rethrown as a
            // RuntimeException, which aborts afterFirstLayout.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Four SQL handles are created in _process_globals. _sqldt opens YourCarOilDT.db, and the other
 * three each open CarDBR.db separately in _activity_create.
 */
public static anywheresoftware.b4a.sql.SQL _sqldtcbg = null;
public static anywheresoftware.b4a.sql.SQL _sqldt = null;
public static anywheresoftware.b4a.sql.SQL _sqldtsci = null;
public static anywheresoftware.b4a.sql.SQL _sqldtfont = null;
public anywheresoftware.b4a.agraham.dialogs.InputDialog.DateDialog _date_d_ch = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _crfont = null;
/**
 * Asset file name of the font read from the Font column of T_Settings. It is passed to
 * Typeface.LoadFromAssets.
 */
public static String _font1 = "";
/**
 * Text color parsed from the Color1 column of T_Settings and applied to every input view.
 */
public static int _colorinput = 0;
public anywheresoftware.b4a.objects.EditTextWrapper _etxt_count_num = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etxt_dt_change = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etxt_info = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etxt_next_change = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etxt_shop_c = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etxt_type_oil = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rdio_10000 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rdio_5000 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rdio_no = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rdio_yes = null;
/**
 * Interval string written to the Change_evry column on save. It is "5000" or "10000" when set by
 * the radios or the stored record, and stays "" otherwise.
 */
public static String _rdio1 = "";
/**
 * Value written to the sefon column on save. It is set from the stored record or by the two yes/no
 * radio handlers, and stays "" otherwise.
 */
public static String _rdio2 = "";
public anywheresoftware.b4a.objects.ImageViewWrapper _img_delete = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_cancel = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_save = null;
/**
 * Cursor over all rows of T_Car. It stays open after create so that spinner positions can be
 * mapped back to rows.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cr = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _crcolor = null;
/**
 * Car name used on save when the spinner is shown. It defaults to the first T_Car row and changes
 * on each spinner selection.
 */
public static String _car = "";
public anywheresoftware.b4a.objects.SpinnerWrapper _spn_car_name = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etxt_car_name = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_change_car = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_change_date = null;
public static int _colorbg = 0;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _crcolorbg = null;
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
 * References to other activities of the package. This screen reads the record through _page_view
 * and calls getObject on _main, _page_view and _car_add to start those screens.
 */
public com.evvalor.caroil.main _main = null;
public com.evvalor.caroil.m_oil _m_oil = null;
public com.evvalor.caroil.page_add _page_add = null;
public com.evvalor.caroil.page_view _page_view = null;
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
public static String  _activity_create(boolean _firsttime) throws Exception{
// The layout has to load before any of the views below are touched.
mostCurrent._activity.LoadLayout("L_Edit_Delete",mostCurrent.activityBA);
// Opens the record database and the settings database from the default external directory.
_sqldt.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"YourCarOilDT.db",anywheresoftware.b4a.keywords.Common.True);
_sqldtsci.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"CarDBR.db",anywheresoftware.b4a.keywords.Common.True);
// Copies the record chosen on page_view into the text fields.
mostCurrent._etxt_dt_change.setText(mostCurrent._page_view._dtch);
mostCurrent._etxt_count_num.setText(mostCurrent._page_view._countkm);
mostCurrent._etxt_type_oil.setText(mostCurrent._page_view._typeoil);
// Only the exact strings "5000" and "10000" pre-check a radio. Any other stored value leaves both
// radios unchecked and _rdio1 at "".
if ((mostCurrent._page_view._changeevry).equals("5000")) { 
mostCurrent._rdio_5000.setChecked(anywheresoftware.b4a.keywords.Common.True);
_rdio1 = "5000";
 }else if((mostCurrent._page_view._changeevry).equals("10000")) { 
mostCurrent._rdio_10000.setChecked(anywheresoftware.b4a.keywords.Common.True);
_rdio1 = "10000";
 };
// If a radio's change handler runs on setChecked, it rewrites this field from the counter. Setting
// the field after the radios leaves the stored value in place.
mostCurrent._etxt_next_change.setText(mostCurrent._page_view._nextchange);
// Same rule for the yes/no pair: only an exact match to one of the two strings checks a radio and
// sets _rdio2.
if ((mostCurrent._page_view._sefon).equals("نعم")) { 
mostCurrent._rdio_yes.setChecked(anywheresoftware.b4a.keywords.Common.True);
_rdio2 = "نعم";
 }else if((mostCurrent._page_view._sefon).equals("لا")) { 
mostCurrent._rdio_no.setChecked(anywheresoftware.b4a.keywords.Common.True);
_rdio2 = "لا";
 };
mostCurrent._etxt_shop_c.setText(mostCurrent._page_view._shop);
mostCurrent._etxt_info.setText(mostCurrent._page_view._info);
mostCurrent._etxt_car_name.setText(mostCurrent._page_view._car);
// Each menu item's event name leads to the matching click handler, for example "Delete_Menu" to
// _delete_menu_click.
mostCurrent._activity.AddMenuItem2("حفظ التعديل","Edit_Menu",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menu_save.png").getObject());
mostCurrent._activity.AddMenuItem2("حذف","Delete_Menu",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menu_delete.png").getObject());
mostCurrent._activity.AddMenuItem2("إلغاء الأمر","Cancel_Menu",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menu_cancel.png").getObject());
_sqldt.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"YourCarOilDT.db",anywheresoftware.b4a.keywords.Common.True);
// Loads every car so that the spinner can offer them all.
mostCurrent._cr.setObject(_sqldt.ExecQuery("SELECT * FROM T_Car"));
// With no car rows, the screen shows a toast, finishes, opens car_add, and returns before any
// styling runs.
if (mostCurrent._cr.getRowCount()==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("لايوجد ملف سيارة, الرجاء الأضافة قبل التعديل",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._car_add.getObject());
return "";
 }else {
// Adds names in cursor order, so spinner position i is cursor row i. _spn_car_name_itemclick
// depends on this.
for (int i = 0; i <= mostCurrent._cr.getRowCount()-1; i++) {
mostCurrent._cr.setPosition(i);
mostCurrent._spn_car_name.Add(mostCurrent._cr.GetString("Car_Name"));
 }
 };
// Requires at least one row in T_Settings, since row 0 is read with no check. Color1 is stored as
// numeric text, so "-256.0" parses to -256.0 and is cast to -256.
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
// The default car is the first T_Car row, so a save with the spinner shown but never touched
// writes that first name.
mostCurrent._cr.setPosition(0);
_car = mostCurrent._cr.GetString("Car_Name");
// Opens a separate handle on CarDBR.db to read the background color from the ColorBG column of the
// same first settings row.
_sqldtcbg.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"CarDBR.db",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._crcolorbg.setObject(_sqldtcbg.ExecQuery("SELECT * FROM T_Settings"));
mostCurrent._crcolorbg.setPosition(0);
_colorbg = (int)(Double.parseDouble(mostCurrent._crcolorbg.GetString("ColorBG")));
mostCurrent._crcolorbg.Close();
mostCurrent._activity.setColor(_colorbg);
// A third handle on CarDBR.db reads the Font column.
_sqldtfont.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"CarDBR.db",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._crfont.setObject(_sqldtfont.ExecQuery("SELECT * FROM T_Settings"));
mostCurrent._crfont.setPosition(0);
_font1 = mostCurrent._crfont.GetString("Font");
mostCurrent._crfont.Close();
// The same font asset is loaded once per view, for each label and input on the form.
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
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Does nothing. The Java pause code still raises this event on every pause.
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _cancel_menu_click() throws Exception{
// Cancel finishes this screen and opens page_view. No change is written.
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._page_view.getObject());
return "";
}
public static String  _delete_menu_click() throws Exception{
int _msgb = 0;
// Blocks on a confirmation box. Only the positive button deletes, and cancel or back leaves the
// record and shows a toast.
_msgb = anywheresoftware.b4a.keywords.Common.Msgbox2("هل تريد بالتأكيد حذف هذا السجل بالكامل نهائياً؟","تأكيد الحذف","موافق","","إلغاء الأمر",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"delete.png").getObject(),mostCurrent.activityBA);
if (_msgb==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_sqldt.ExecQuery("SELECT * FROM T_1").close();
int _i = 0;
_i = mostCurrent._page_view._id1;
// Deletes the T_1 row whose id is page_view._id1. The id is passed as a string parameter.
_sqldt.ExecNonQuery2("DELETE FROM T_1 WHERE id = ? ",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_i)}));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("تم حذف السجل بنجاح",anywheresoftware.b4a.keywords.Common.False);
// After deleting, the screen finishes and main opens.
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._main.getObject());
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("لم يتم حذف هذه البيانات",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _edit_menu_click() throws Exception{
// The branch depends on which car control is visible. With the text field shown, the car name
// comes from it. With the spinner shown, the name comes from _car. If neither is visible, nothing
// happens.
if (mostCurrent._etxt_car_name.getVisible()) { 
// Date, counter and oil type are required. Any of them empty shows a toast, and nothing is
// written.
if ((mostCurrent._etxt_dt_change.getText()).equals("") || (mostCurrent._etxt_count_num.getText()).equals("") || (mostCurrent._etxt_type_oil.getText()).equals("")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("الحقول : تاريخ التغيير و العداد الحالي و نوع الزيت حقول إجباريه يجب تعبئتها",anywheresoftware.b4a.keywords.Common.True);
 }else {
_sqldt.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"YourCarOilDT.db",anywheresoftware.b4a.keywords.Common.True);
int _i = 0;
_i = mostCurrent._page_view._id1;
// The values follow the placeholders in order: nine columns and then the id. Reordering either
// list writes values into the wrong columns.
_sqldt.ExecNonQuery2("UPDATE T_1 SET DT_Change = ?,Count_Num = ?,Type_Oil = ?,Change_evry = ?,Next_Change = ?,sefon = ?,Shop_c = ?,Info = ?,Car_Name = ? WHERE ID = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{mostCurrent._etxt_dt_change.getText(),mostCurrent._etxt_count_num.getText(),mostCurrent._etxt_type_oil.getText(),_rdio1,mostCurrent._etxt_next_change.getText(),_rdio2,mostCurrent._etxt_shop_c.getText(),mostCurrent._etxt_info.getText(),mostCurrent._etxt_car_name.getText(),BA.NumberToString(_i)}));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("تم تحديث البيانات بنجاح",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._main.getObject());
 };
 }else if(mostCurrent._spn_car_name.getVisible()) { 
if ((mostCurrent._etxt_dt_change.getText()).equals("") || (mostCurrent._etxt_count_num.getText()).equals("") || (mostCurrent._etxt_type_oil.getText()).equals("")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("الحقول : تاريخ التغيير و العداد الحالي و نوع الزيت حقول إجباريه يجب تعبئتها",anywheresoftware.b4a.keywords.Common.True);
 }else {
_sqldt.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"YourCarOilDT.db",anywheresoftware.b4a.keywords.Common.True);
int _i = 0;
_i = mostCurrent._page_view._id1;
// Same update as the text-field branch, except that Car_Name takes _car, the current spinner
// choice.
_sqldt.ExecNonQuery2("UPDATE T_1 SET DT_Change = ?,Count_Num = ?,Type_Oil = ?,Change_evry = ?,Next_Change = ?,sefon = ?,Shop_c = ?,Info = ?,Car_Name = ? WHERE ID = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{mostCurrent._etxt_dt_change.getText(),mostCurrent._etxt_count_num.getText(),mostCurrent._etxt_type_oil.getText(),_rdio1,mostCurrent._etxt_next_change.getText(),_rdio2,mostCurrent._etxt_shop_c.getText(),mostCurrent._etxt_info.getText(),_car,BA.NumberToString(_i)}));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("تم تحديث البيانات بنجاح",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._main.getObject());
 };
 };
return "";
}
/**
 * This recomputes the next-change field on every edit of the counter, using whichever interval
 * radio is checked. With neither checked it changes nothing. Counter text that is no number, empty
 * included, only shows a toast and leaves the next-change field unchanged.
 */
public static String  _etxt_count_num_textchanged(String _old,String _new) throws Exception{
// Example for a counter of "12345.6" with 5000 checked: 17345.6 is written, then read back,
// truncated to the int 17345, and shown as "17345 Km".
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._etxt_count_num.getText())==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("يجب إدخال قيمة في العداد الحالي",anywheresoftware.b4a.keywords.Common.False);
 }else {
if (mostCurrent._rdio_5000.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._etxt_next_change.setText(BA.NumberToString(Double.parseDouble(mostCurrent._etxt_count_num.getText())+5000));
int _jj = (int)(Double.parseDouble(mostCurrent._etxt_next_change.getText()));
mostCurrent._etxt_next_change.setText(BA.NumberToString(_jj)+" Km");
 }else if(mostCurrent._rdio_10000.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._etxt_next_change.setText(BA.NumberToString(Double.parseDouble(mostCurrent._etxt_count_num.getText())+10000));
int _jj = (int)(Double.parseDouble(mostCurrent._etxt_next_change.getText()));
mostCurrent._etxt_next_change.setText(BA.NumberToString(_jj)+" Km");
 };
 };
return "";
}
public static String  _globals() throws Exception{
// Runs on every create, before _activity_create. It replaces every view wrapper and resets _rdio1,
// _rdio2, _car, _font1 and the colors, so no value carries over from an earlier instance.
mostCurrent._date_d_ch = new anywheresoftware.b4a.agraham.dialogs.InputDialog.DateDialog();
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
public static String  _img_cancel_click() throws Exception{
// Same action as the cancel menu item.
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._page_view.getObject());
return "";
}
public static String  _img_delete_click() throws Exception{
int _msgb = 0;
// Same confirmation and deletion as _delete_menu_click.
_msgb = anywheresoftware.b4a.keywords.Common.Msgbox2("هل تريد بالتأكيد حذف هذا السجل بالكامل نهائياً؟","تأكيد الحذف","موافق","","إلغاء الأمر",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"delete.png").getObject(),mostCurrent.activityBA);
if (_msgb==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_sqldt.ExecQuery("SELECT * FROM T_1").close();
int _i = 0;
_i = mostCurrent._page_view._id1;
_sqldt.ExecNonQuery2("DELETE FROM T_1 WHERE id = ? ",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_i)}));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("تم حذف السجل بنجاح",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._main.getObject());
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("لم يتم حذف هذه البيانات",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _img_save_click() throws Exception{
// Same two branches and the same update as _edit_menu_click.
if (mostCurrent._etxt_car_name.getVisible()) { 
if ((mostCurrent._etxt_dt_change.getText()).equals("") || (mostCurrent._etxt_count_num.getText()).equals("") || (mostCurrent._etxt_type_oil.getText()).equals("")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("الحقول : تاريخ التغيير و العداد الحالي و نوع الزيت حقول إجباريه يجب تعبئتها",anywheresoftware.b4a.keywords.Common.True);
 }else {
_sqldt.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"YourCarOilDT.db",anywheresoftware.b4a.keywords.Common.True);
int _i = 0;
_i = mostCurrent._page_view._id1;
_sqldt.ExecNonQuery2("UPDATE T_1 SET DT_Change = ?,Count_Num = ?,Type_Oil = ?,Change_evry = ?,Next_Change = ?,sefon = ?,Shop_c = ?,Info = ?,Car_Name = ? WHERE ID = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{mostCurrent._etxt_dt_change.getText(),mostCurrent._etxt_count_num.getText(),mostCurrent._etxt_type_oil.getText(),_rdio1,mostCurrent._etxt_next_change.getText(),_rdio2,mostCurrent._etxt_shop_c.getText(),mostCurrent._etxt_info.getText(),mostCurrent._etxt_car_name.getText(),BA.NumberToString(_i)}));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("تم تحديث البيانات بنجاح",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._main.getObject());
 };
 }else if(mostCurrent._spn_car_name.getVisible()) { 
if ((mostCurrent._etxt_dt_change.getText()).equals("") || (mostCurrent._etxt_count_num.getText()).equals("") || (mostCurrent._etxt_type_oil.getText()).equals("")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("الحقول : تاريخ التغيير و العداد الحالي و نوع الزيت حقول إجباريه يجب تعبئتها",anywheresoftware.b4a.keywords.Common.True);
 }else {
_sqldt.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"YourCarOilDT.db",anywheresoftware.b4a.keywords.Common.True);
int _i = 0;
_i = mostCurrent._page_view._id1;
_sqldt.ExecNonQuery2("UPDATE T_1 SET DT_Change = ?,Count_Num = ?,Type_Oil = ?,Change_evry = ?,Next_Change = ?,sefon = ?,Shop_c = ?,Info = ?,Car_Name = ? WHERE ID = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{mostCurrent._etxt_dt_change.getText(),mostCurrent._etxt_count_num.getText(),mostCurrent._etxt_type_oil.getText(),_rdio1,mostCurrent._etxt_next_change.getText(),_rdio2,mostCurrent._etxt_shop_c.getText(),mostCurrent._etxt_info.getText(),_car,BA.NumberToString(_i)}));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("تم تحديث البيانات بنجاح",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._main.getObject());
 };
 };
return "";
}
public static String  _lab_change_car_click() throws Exception{
// Swaps the car text field for the spinner and hides this label. From then on, the save handlers
// take the spinner branch and write _car.
mostCurrent._spn_car_name.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._etxt_car_name.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lab_change_car.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _lab_change_date_click() throws Exception{
// The date dialog opens on today's day, month and year, with the calendar view off.
mostCurrent._date_d_ch.setShowCalendar(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._date_d_ch.setYear(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
mostCurrent._date_d_ch.setMonth(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
mostCurrent._date_d_ch.setDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
int _input_date = mostCurrent._date_d_ch.Show("أختر تاريخ التغيير","حدد التاريخ","موافق","إلغاء الأمر","",mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"img_Date.PNG").getObject());
if (_input_date==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
// Only the positive button writes the date. Day, month and year are joined with slashes and no
// zero padding.
mostCurrent._etxt_dt_change.setText(BA.NumberToString(mostCurrent._date_d_ch.getDayOfMonth())+"/"+BA.NumberToString(mostCurrent._date_d_ch.getMonth())+"/"+BA.NumberToString(mostCurrent._date_d_ch.getYear()));
 };
return "";
}
public static String  _process_globals() throws Exception{
// Only creates the four SQL handles. They are opened in _activity_create before use.
_sqldtcbg = new anywheresoftware.b4a.sql.SQL();
_sqldt = new anywheresoftware.b4a.sql.SQL();
_sqldtsci = new anywheresoftware.b4a.sql.SQL();
_sqldtfont = new anywheresoftware.b4a.sql.SQL();
return "";
}
/**
 * This handler fires on both check and uncheck. With no number in the counter, _rdio1 takes
 * "10000" when the radio is checked. With a counter present, only the checked state updates the field and _rdio1,
 * so an uncheck leaves _rdio1 for the other radio's handler to set.
 */
public static String  _rdio_10000_checkedchange(boolean _checked) throws Exception{
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._etxt_count_num.getText())==anywheresoftware.b4a.keywords.Common.False) { 
if (_checked) { 
_rdio1 = "10000";
 };
anywheresoftware.b4a.keywords.Common.ToastMessageShow("الرجاء إدخال قيمة العداد الحالية",anywheresoftware.b4a.keywords.Common.True);
 }else {
if (mostCurrent._rdio_10000.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
// Example: with a counter of 8000, this writes 18000.0, then truncates it to 18000 and shows
// "18000 Km".
mostCurrent._etxt_next_change.setText(BA.NumberToString(Double.parseDouble(mostCurrent._etxt_count_num.getText())+10000));
int _jj = (int)(Double.parseDouble(mostCurrent._etxt_next_change.getText()));
mostCurrent._etxt_next_change.setText(BA.NumberToString(_jj)+" Km");
// _rdio1 is set only after the next-change field is rewritten, so both match when saved.
_rdio1 = "10000";
 };
 };
return "";
}
/**
 * Mirrors the 10000 handler with a 5000 interval. With no number in the counter, _rdio1 takes
 * "5000" when the radio is checked. Example: counter 8000 checked gives "13000 Km".
 */
public static String  _rdio_5000_checkedchange(boolean _checked) throws Exception{
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._etxt_count_num.getText())==anywheresoftware.b4a.keywords.Common.False) { 
if (_checked) { 
_rdio1 = "5000";
 };
anywheresoftware.b4a.keywords.Common.ToastMessageShow("الرجاء إدخال قيمة العداد الحالية",anywheresoftware.b4a.keywords.Common.True);
 }else {
if (mostCurrent._rdio_5000.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._etxt_next_change.setText(BA.NumberToString(Double.parseDouble(mostCurrent._etxt_count_num.getText())+5000));
int _jj = (int)(Double.parseDouble(mostCurrent._etxt_next_change.getText()));
mostCurrent._etxt_next_change.setText(BA.NumberToString(_jj)+" Km");
_rdio1 = "5000";
 };
 };
return "";
}
public static String  _rdio_no_checkedchange(boolean _checked) throws Exception{
// Reads the widget state instead of the parameter. Only a check sets _rdio2, and an uncheck leaves
// it for the yes handler.
if (mostCurrent._rdio_no.getChecked()) { 
_rdio2 = "لا";
 };
return "";
}
public static String  _rdio_yes_checkedchange(boolean _checked) throws Exception{
// Mirrors the no handler: only a check of the yes radio sets _rdio2.
if (mostCurrent._rdio_yes.getChecked()) { 
_rdio2 = "نعم";
 };
return "";
}
public static String  _spn_car_name_itemclick(int _position,Object _value) throws Exception{
// The position indexes the still-open T_Car cursor. This holds because the spinner was filled from
// that cursor in the same row order.
mostCurrent._cr.setPosition(_position);
_car = mostCurrent._cr.GetString("Car_Name");
return "";
}
}
