/*
 * Runs the search, settings, backup and exit flows through Driver and checks both the screens and
 * what the two SQLite databases hold. Data is entered as a user would, through the add screens.
 * Each date is given by Driver.answerDate just before the click that opens the date dialog, and
 * each confirmation answer is given before the click that asks for it. Tables are read back as
 * comma-joined strings, so one assertEquals covers a whole table.
 */
package com.evvalor.caroil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.Common;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchSettingsBackupTest {
	Driver app = new Driver();

	@Before
	public void reset() throws Exception {
		Driver.resetProcess();
	}

	/**
	 * The databases live in the default external folder, so backup copies are compared against
	 * these files.
	 */
	static File dbFile(String name) {
		return new File(Common.File.getDirDefaultExternal(), name);
	}

	/** The rows of a one-column query, joined by commas. */
	static String rows(String db, String sql) {
		// Rows Alpha=A and Beta=B2 give Alpha=A,Beta=B2.
		return String.join(",", Driver.rows(db, sql));
	}

	void addCar(String name) {
		app.click("img_car_add").type("etxt_car", name).click("img_save");
	}

	/** Adds one record of each kind for the car at spinner index car, dated day/day/2024, named name. */
	void addRecords(int car, int day, String name) {
		// day serves as both month and day, so addRecords(1, 2, "B") dates Beta's records
		// 2/2/2024, the date the search test expects at the end of each item. Oil and gear share
		// the field ids etxt_count_num and etxt_type_oil.
		app.click("img_m_oil").click("img_add_oil");
		Driver.answerDate(2024, day, day);
		app.click("lab_change_date").type("etxt_count_num", "1000").type("etxt_type_oil", name).pick("spn_car_name", car).click("img_save");
		app.click("img_gear").click("img_add_goil");
		Driver.answerDate(2024, day, day);
		app.click("lab_change_date").type("etxt_count_num", "1000").type("etxt_type_oil", name).pick("spn_car_name", car).click("img_save");
		app.click("img_bat").click("img_add_bat");
		Driver.answerDate(2024, day, day);
		app.click("lab_change_date").type("etxt_bat_name", name).pick("spn_car_name", car).click("img_save");
		app.click("img_tires").click("img_add_tires");
		Driver.answerDate(2024, day, day);
		app.click("lab_change_date").type("etxt_tires_name", name).pick("spn_car_name", car).click("img_save");
	}

	/** Starts the app with the cars Alpha and Beta and one record of each kind for each, named A and B. */
	void twoCarsWithRecords() {
		app.start();
		addCar("Alpha");
		addCar("Beta");
		// The tests use spinner index 0 for Alpha and 1 for Beta, the order in which the cars were
		// added.
		addRecords(0, 1, "A");
		addRecords(1, 2, "B");
	}

	int background() {
		ViewGroup content = app.activity().findViewById(android.R.id.content);
		// The first child of android.R.id.content is the screen's own root view; a background that
		// is not a ColorDrawable makes the cast fail.
		return ((ColorDrawable) content.getChildAt(0).getBackground()).getColor();
	}

	/** Opens search from main, picks the second car and searches. */
	void searchSecondCar() {
		app.click("img_search").pick("sp_car_name", 1).click("btn_search");
	}

	@Test
	public void searchListsOneCarsRecordsAndItsEditScreensSaveCancelAndDeleteThatRecord() {
		twoCarsWithRecords();
		// Per kind: list id, edit screen, database file, table, edit field and its column. Oil
		// records are in YourCarOilDT.db, the other three kinds in CarDBR.db.
		String[][] kinds = {{"lst_oil", "s_edit_delete", "YourCarOilDT.db", "T_1", "etxt_type_oil", "Type_Oil"},
				{"lst_gear", "s_edit_gear", "CarDBR.db", "T_Gear", "etxt_type_oil", "Type_Oil"},
				{"lst_bat", "s_edit_bat", "CarDBR.db", "T_Bat", "etxt_bat_name", "Bat_Name"},
				{"lst_tires", "s_edit_tires", "CarDBR.db", "T_Tires", "etxt_tires_name", "Tires_Name"}};
		for (String[] k : kinds) {
			// ORDER BY ID puts Alpha's earlier row first, so an untouched table reads
			// Alpha=A,Beta=B.
			String query = "SELECT Car_Name || '=' || " + k[5] + " FROM " + k[3] + " ORDER BY ID";
			searchSecondCar();
			assertEquals(k[0], 1, app.count(k[0]));
			assertTrue(k[0], app.item(k[0], 0).toString().endsWith(": 2/2/2024"));
			app.pick(k[0], 0);
			assertEquals(k[1], app.screen());
			assertEquals("B", app.text(k[4]));
			app.type(k[4], "B2").click("img_save");
			assertEquals("main", app.screen());
			assertEquals("Alpha=A,Beta=B2", rows(k[2], query));

			searchSecondCar();
			// Cancel goes back to search, not main, so the car is picked and searched again there.
			app.pick(k[0], 0).click("img_cancel");
			assertEquals("search", app.screen());

			app.pick("sp_car_name", 1).click("btn_search").pick(k[0], 0);
			// The confirmation answer is given before img_delete, whose dialog then receives it.
			Driver.answer(AlertDialog.BUTTON_POSITIVE);
			app.click("img_delete");
			assertEquals("main", app.screen());
			// Each kind leaves only Alpha's row, and the delete returns to main, where the next
			// kind's search starts.
			assertEquals("Alpha=A", rows(k[2], query));
		}
	}

	@Test
	public void pickingAnotherCarEmptiesTheListsAndTheNextSearchOpensThatCarsRecord() {
		twoCarsWithRecords();
		// The first search runs with the default car. Picking Beta afterwards empties all four
		// lists until btn_search is pressed again.
		app.click("img_search").click("btn_search").pick("sp_car_name", 1);
		for (String list : new String[] {"lst_oil", "lst_gear", "lst_bat", "lst_tires"})
			assertEquals(list, 0, app.count(list));
		app.click("btn_search").pick("lst_gear", 0);
		assertEquals("s_edit_gear", app.screen());
		assertEquals("B", app.text("etxt_type_oil"));
	}

	@Test
	public void settingsColoursAndFontAreStoredAndShownOnLaterScreens() {
		app.start().menu("الإعدادات");
		assertEquals("settings", app.screen());
		// Each list answer comes before the click whose colour list it answers: item 2 for the
		// background and item 4 for the input colour, which the row check below expects as Red and
		// Blue.
		Driver.answerItem(2);
		app.click("btn_bg_color");
		Driver.answerItem(4);
		app.click("btn_input_color");
		String[][] fonts = {{"btn_m_f", "DejaVuSans.ttf"}, {"btn_i_f", "DejaVuSans-Oblique.ttf"}, {"btn_b_f", "DejaVuSans-Bold.ttf"}};
		for (String[] f : fonts) {
			app.click(f[0]);
			// Each font button stores its file name at once, so the row changes after every click.
			assertEquals(f[1], rows("CarDBR.db", "SELECT Font FROM T_Settings"));
		}
		assertEquals(Common.Colors.Red + "|" + Common.Colors.Blue, rows("CarDBR.db", "SELECT ColorBG || '|' || Color1 FROM T_Settings"));
		app.click("img_back");
		assertEquals("main", app.screen());
		assertEquals(Common.Colors.Red, background());
		app.click("img_car_add");
		assertEquals(Common.Colors.Red, background());
		TextView car = (TextView) app.view("etxt_car");
		assertEquals(Common.Colors.Blue, car.getCurrentTextColor());
		assertEquals("DejaVuSans-Bold.ttf", shadowOf(car.getTypeface()).getFontDescription().getFamilyName());
	}

	@Test
	public void backupCopiesBothDatabasesAndRestoreBringsThemBack() throws Exception {
		app.start();
		addCar("Alpha");
		app.menu("النسخ الاحتياطي");
		assertEquals("backup", app.screen());
		app.click("img_backup");
		assertEquals("تم النسخ الاحتياطي بنجاح", ShadowToast.getTextOfLatestToast());
		// Backups go to CarOilBackup under the external storage root and must match the live files
		// byte for byte.
		File dir = new File(Environment.getExternalStorageDirectory(), "CarOilBackup");
		for (String db : new String[]{"CarDBR.db", "YourCarOilDT.db"})
			assertTrue(db, Arrays.equals(Files.readAllBytes(dbFile(db).toPath()), Files.readAllBytes(new File(dir, db).toPath())));
		app.click("img_back");
		addCar("Beta");
		app.menu("الإعدادات");
		Driver.answerItem(2);
		// Beta and a Red background are made after the backup, so restore must undo both: the car
		// lives in YourCarOilDT.db and the colour in CarDBR.db.
		app.click("btn_bg_color").click("img_back").menu("النسخ الاحتياطي").click("img_restore");
		assertEquals("تمت الاستعادة بنجاح", ShadowToast.getTextOfLatestToast());
		app.click("img_back");
		assertEquals("main", app.screen());
		// White is the default background from the settings row written at first start.
		assertEquals(Common.Colors.White, background());
		app.menu("عرض السيارات");
		assertEquals(1, app.count("lst_v"));
		assertEquals("Alpha", app.item("lst_v", 0).toString());
	}

	@Test
	public void exitClosesTheApp() {
		app.start().click("img_exit");
		assertTrue(app.activity().isFinishing());
	}
}
