/*
 * Robolectric tests for the car list and the engine-oil records. Each test drives the app through
 * Driver from a cleared process, then checks the screen shown, the latest toast and the rows read
 * back from YourCarOilDT.db. twoCars and twoOilChanges build the shared starting state by saving
 * once through the save image and once through the save menu item, so later tests cover both
 * paths. Expected rows are compared as whole pipe-joined strings, which pins the column order, the
 * date format and the computed next-change values.
 */
package com.evvalor.caroil;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CarsOilTest {
	/**
	 * Expected after a successful save; only the latest toast is compared, so an earlier one
	 * cannot satisfy the check.
	 */
	static final String SAVED = "تم حفظ البيانات بنجاح";
	static final String REQUIRED = "الحقول : تاريخ التغيير و العداد الحالي و نوع الزيت حقول إجباريه يجب تعبئتها";
	/**
	 * Expected T_1 row as Driver.rows joins it: id, date as day/month/year without padding,
	 * counter, oil type, interval, counter plus interval with " Km", filter choice, shop, info and
	 * car; 12345 + 10000 gives 22345.
	 */
	static final String ROW1 = "1|5/3/2024|12345|Shell|10000|22345 Km|لا|Shop1|Info1|Nissan";
	/**
	 * Saved with the default choices and no shop or info, so those columns come back empty between
	 * bars; 20000 plus the default 5000 gives 25000.
	 */
	static final String ROW2 = "2|25/12/2025|20000|Mobil|5000|25000 Km|نعم|||Toyota";
	/** Each add screen and search: its car spinner, then the clicks that open it from main. */
	static final String[][] ADD_SCREENS = {{"spn_car_name", "img_m_oil", "img_add_oil"}, {"spn_car_name", "img_gear", "img_add_goil"},
			{"spn_car_name", "img_bat", "img_add_bat"}, {"spn_car_name", "img_tires", "img_add_tires"}, {"sp_car_name", "img_search"}};
	/**
	 * One driver per test; its controller follows whichever screen is in front.
	 */
	Driver app = new Driver();

	@Before
	public void reset() throws Exception {
		// Screen statics survive between tests in the same process, so they are cleared before
		// each one.
		Driver.resetProcess();
	}

	static List<String> rows(String sql) {
		// Reads the oil database, not the CarDBR.db file that the gear, battery and tires tests
		// read.
		return Driver.rows("YourCarOilDT.db", sql);
	}

	Driver open(String[] screen) {
		app.start();
		// Index 0 holds the spinner id, so the clicks start at 1; search needs only one click from
		// main.
		for (int i = 1; i < screen.length; i++)
			app.click(screen[i]);
		return app;
	}

	/** Starts the app and adds Toyota by the save image and Nissan by the save menu item. */
	Driver twoCars() {
		// Toyota gets id 1 and Nissan id 2, which fixes the spinner order Toyota then Nissan.
		app.start().click("img_car_add").type("etxt_car", "Toyota").click("img_save");
		return app.click("img_car_add").type("etxt_car", "Nissan").menu("حفظ البيانات المدخلة");
	}

	/** Two cars, then ROW1 saved by the image (10000, no filter, Nissan) and ROW2 by the menu (defaults). */
	Driver twoOilChanges() {
		twoCars().click("img_m_oil").click("img_add_oil");
		// Checks that the car spinner lines up with its label on the add screen.
		assertEquals(app.view("spn_car_name").getTop(), app.view("lab_car_name").getTop());
		// Queued before the click that opens the date dialog, which it answers with 5 March 2024.
		Driver.answerDate(2024, 3, 5);
		app.click("lab_change_date").type("etxt_count_num", "12345").click("rdio_10000").type("etxt_type_oil", "Shell")
				.click("rdio_no").type("etxt_shop_c", "Shop1").type("etxt_info", "Info1").pick("spn_car_name", 1);
		// Spinner index 1 is Nissan, and the next-change field already shows 12345 + 10000.
		assertEquals("22345 Km", app.text("etxt_next_change"));
		app.click("img_save").click("img_m_oil").click("img_add_oil");
		Driver.answerDate(2025, 12, 25);
		// No interval or filter is chosen, so the defaults give 20000 + 5000 = 25000 and ROW2's
		// filter value.
		app.click("lab_change_date").type("etxt_count_num", "20000").type("etxt_type_oil", "Mobil");
		assertEquals("25000 Km", app.text("etxt_next_change"));
		return app.menu("حفظ البيانات المدخلة");
	}

	@Test
	public void addCarByImageAndMenuStoresBothInOrderForTheSpinners() {
		twoCars();
		assertEquals("main", app.screen());
		assertEquals(SAVED, ShadowToast.getTextOfLatestToast());
		assertEquals(Arrays.asList("1|Toyota", "2|Nissan"), rows("SELECT * FROM T_Car"));
		// The last click of each entry serves as the failure message, and each spinner must list
		// the cars in id order.
		for (String[] p : ADD_SCREENS)
			assertEquals(p[p.length - 1], Arrays.asList("Toyota", "Nissan"), open(p).items(p[0]));
	}

	@Test
	public void emptyCarNameIsRefusedAndCancelWritesNothing() {
		app.start().click("img_car_add").click("img_save");
		assertEquals("car_add", app.screen());
		assertEquals("الرجاء كتابة اسم السيارة", ShadowToast.getTextOfLatestToast());
		app.type("etxt_car", "Toyota").click("img_cancel");
		assertEquals("main", app.screen());
		assertEquals(0, rows("SELECT * FROM T_Car").size());
	}

	@Test
	public void carViewListsEveryCar() {
		twoCars().menu("عرض السيارات");
		assertEquals("car_view", app.screen());
		assertEquals("السيارات المضافة", app.text("lab_inf"));
		assertEquals(Arrays.asList("Toyota", "Nissan"), app.items("lst_v"));
	}

	@Test
	public void addAndSearchScreensWithNoCarSendTheUserToCarAdd() {
		for (String[] p : ADD_SCREENS)
			assertEquals(p[p.length - 1], "car_add", open(p).screen());
		assertEquals(0, rows("SELECT * FROM T_Car").size());
		// Only the toast from the search entry is checked, because it comes last and each toast
		// replaces the one before.
		assertEquals("لا توجد أي سيارة مضافة, الرجاء أضافة سيارة قبل عملية البحث", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void editScreensWithNoCarSendTheUserToCarAdd() {
		for (Class<? extends Activity> edit : Arrays.asList(edit_delete.class, edit_gear.class, edit_tires.class, s_edit_gear.class)) {
			// Launches each edit screen directly over the started main screen; settle then follows
			// its redirect.
			app.start().controller = Robolectric.buildActivity(edit).setup();
			app.settle();
			assertEquals(edit.getSimpleName(), "car_add", app.screen());
		}
		assertEquals("لايوجد ملف سيارة, الرجاء الأضافة قبل التعديل", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void addOilChangeByImageAndMenuStoresExactlyTheEnteredValues() {
		twoOilChanges();
		assertEquals("main", app.screen());
		assertEquals(Arrays.asList(ROW1, ROW2), rows("SELECT * FROM T_1"));
	}

	@Test
	public void addOilChangeWithoutDateCounterOrOilTypeIsRefused() {
		// A lone dot in the counter is rejected as soon as it is typed, before any save.
		twoCars().click("img_m_oil").click("img_add_oil").type("etxt_count_num", ".");
		assertEquals("يجب إدخال قيمة في العداد الحالي", ShadowToast.getTextOfLatestToast());
		app.type("etxt_count_num", "1000").type("etxt_type_oil", "Shell").click("img_save");
		assertEquals(REQUIRED, ShadowToast.getTextOfLatestToast());
		Driver.answerDate(2024, 3, 5);
		// The date is now set but the oil type is emptied, and the menu save is still refused.
		app.click("lab_change_date").type("etxt_type_oil", "").menu("حفظ البيانات المدخلة");
		assertEquals(REQUIRED, ShadowToast.getTextOfLatestToast());
		app.type("etxt_type_oil", "Shell").type("etxt_count_num", "").click("img_save");
		// With the counter emptied, the add screen stays open and nothing is written.
		assertEquals("page_add", app.screen());
		assertEquals(REQUIRED, ShadowToast.getTextOfLatestToast());
		assertEquals(0, rows("SELECT * FROM T_1").size());
	}

	@Test
	public void pageViewListsOilChangesAndAClickOpensTheChosenOne() {
		twoOilChanges().click("img_m_oil").click("img_data_show");
		assertEquals("سجلات تغيير زيت المكينة", app.text("lab_inf"));
		assertEquals(Arrays.asList("تغيير زيت المكينة بتاريخ : 5/3/2024 - Nissan", "تغيير زيت المكينة بتاريخ : 25/12/2025 - Toyota"), app.items("lst_v"));
		// Index 1 is the 25/12/2025 row, so the list runs in id order.
		app.pick("lst_v", 1);
		assertEquals("edit_delete", app.screen());
		// page_view's static fields carry the chosen row to edit_delete; _id1 is numeric, hence
		// String.valueOf.
		assertEquals(ROW2, String.join("|", String.valueOf(page_view._id1), page_view._dtch, page_view._countkm, page_view._typeoil,
				page_view._changeevry, page_view._nextchange, page_view._sefon, page_view._shop, page_view._info, page_view._car));
		assertEquals("25/12/2025", app.text("etxt_dt_change"));
		assertEquals("Toyota", app.text("etxt_car_name"));
	}

	@Test
	public void editOilChangeByImageAndMenuUpdatesOnlyTheChosenRow() {
		twoOilChanges().click("img_m_oil").click("img_data_show").pick("lst_v", 1);
		Driver.answerDate(2025, 1, 2);
		// lab_change_car brings up the car spinner so the car can be switched, while the other
		// typed fields are kept.
		app.click("lab_change_date").type("etxt_type_oil", "Castrol").click("rdio_10000").click("rdio_no")
				.type("etxt_info", "Info2").click("lab_change_car");
		assertEquals(Arrays.asList("Toyota", "Nissan"), app.items("spn_car_name"));
		app.pick("spn_car_name", 1).click("img_save");
		assertEquals("main", app.screen());
		// The counter stays 20000, so the new 10000 interval gives 30000 Km; the shop stays empty.
		assertEquals(Arrays.asList(ROW1, "2|2/1/2025|20000|Castrol|10000|30000 Km|لا||Info2|Nissan"), rows("SELECT * FROM T_1"));
		// Here the car is typed straight into the edit field, and the menu save changes only row
		// 1.
		app.click("img_m_oil").click("img_data_show").pick("lst_v", 0).type("etxt_shop_c", "Shop2").type("etxt_car_name", "Toyota")
				.menu("حفظ التعديل");
		assertEquals(Arrays.asList("1|5/3/2024|12345|Shell|10000|22345 Km|لا|Shop2|Info1|Toyota", "2|2/1/2025|20000|Castrol|10000|30000 Km|لا||Info2|Nissan"),
				rows("SELECT * FROM T_1"));
	}

	@Test
	public void deleteOilChangeAsksAndRemovesOnlyTheChosenRowOnPositive() {
		twoOilChanges().click("img_m_oil").click("img_data_show").pick("lst_v", 1);
		// Each answer is queued before the action that opens the confirmation dialog.
		Driver.answer(AlertDialog.BUTTON_NEGATIVE);
		app.click("img_delete");
		assertEquals("لم يتم حذف هذه البيانات", ShadowToast.getTextOfLatestToast());
		Driver.answer(AlertDialog.BUTTON_NEGATIVE);
		app.menu("حذف");
		assertEquals("edit_delete", app.screen());
		assertEquals(Arrays.asList(ROW1, ROW2), rows("SELECT * FROM T_1"));
		Driver.answer(AlertDialog.BUTTON_POSITIVE);
		app.menu("حذف");
		// A positive delete returns to main and removes only row 2.
		assertEquals("main", app.screen());
		assertEquals(Arrays.asList(ROW1), rows("SELECT * FROM T_1"));
		app.click("img_m_oil").click("img_data_show").pick("lst_v", 0);
		Driver.answer(AlertDialog.BUTTON_POSITIVE);
		app.click("img_delete");
		assertEquals(0, rows("SELECT * FROM T_1").size());
	}
}
