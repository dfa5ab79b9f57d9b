/*
 * Robolectric tests for the gear-oil, battery and tire records. Each test runs the add, list, edit
 * and delete screens through Driver and checks the rows in CarDBR.db. Every test starts from
 * startWithTwoCars, so Toyota is spinner index 0 and Nissan is 1. The queries name their columns
 * and order by ID, so each table's rows compare as fixed pipe-joined strings, including
 * next-change values the screens compute from the counter or date. The last two tests check that
 * refused saves and negative deletes leave every table as it was.
 */
package com.evvalor.caroil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.widget.RadioButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GearBatteryTiresTest {
	/**
	 * Naming the columns and ordering by ID keeps the expected strings independent of table layout
	 * and insert order.
	 */
	static final String GEAR = "SELECT ID, DT_Change, Count_Num, Type_Oil, Change_Evry, Next_Change, Shop_C, Info, Car_Name FROM T_Gear ORDER BY ID";
	static final String BAT = "SELECT ID, DT_Change, Bat_Name, Bat_Year, Next_Change, Shop_C, Info, Car_Name FROM T_Bat ORDER BY ID";
	static final String TIRES = "SELECT ID, DT_Change, Tires_Name, Year, Tires_Size, Shop_C, Info, Car_Name FROM T_Tires ORDER BY ID";

	Driver app = new Driver();

	@Before
	public void reset() throws Exception {
		Driver.resetProcess();
	}

	private static List<String> rows(String sql) {
		// These three tables live in CarDBR.db, apart from the oil table.
		return Driver.rows("CarDBR.db", sql);
	}

	/**
	 * Gear rows, then battery, then tires in one list, so all three tables can be compared at
	 * once.
	 */
	private static List<String> all() {
		List<String> out = new ArrayList<String>(rows(GEAR));
		out.addAll(rows(BAT));
		out.addAll(rows(TIRES));
		return out;
	}

	/**
	 * Both cars are saved by the image, so Toyota is spinner index 0 and Nissan index 1.
	 */
	private void startWithTwoCars() {
		app.start();
		for (String car : new String[] {"Toyota", "Nissan"})
			app.click("img_car_add").type("etxt_car", car).click("img_save");
	}

	/**
	 * Reads whether a radio button on the current screen is checked.
	 */
	private boolean checked(String id) {
		return ((RadioButton) app.view(id)).isChecked();
	}

	private String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void gearOilAddListEditDelete() {
		startWithTwoCars();
		app.click("img_gear").click("img_add_goil");
		Driver.answerDate(2024, 3, 5);
		// No interval is chosen, so the default 60000 gives 45000 + 60000 = 105000 Km.
		app.click("lab_change_date").type("etxt_count_num", "45000");
		assertEquals("105000 Km", app.text("etxt_next_change"));
		app.type("etxt_type_oil", "Dexron").type("etxt_shop_c", "ShopA").type("etxt_info", "first").click("img_save");
		assertEquals("main", app.screen());
		app.click("img_gear").click("img_add_goil");
		Driver.answerDate(2024, 11, 20);
		// With 100000 chosen, 80000 + 100000 = 180000 Km; spinner index 1 makes the car Nissan.
		app.click("lab_change_date").type("etxt_count_num", "80000").click("rdio_100000").type("etxt_type_oil", "ATF")
				.type("etxt_shop_c", "ShopB").type("etxt_info", "second").pick("spn_car_name", 1).menu("حفظ البيانات المدخلة");
		assertEquals("main", app.screen());
		assertEquals(Arrays.asList("1|5/3/2024|45000|Dexron|60000|105000 Km|ShopA|first|Toyota",
				"2|20/11/2024|80000|ATF|100000|180000 Km|ShopB|second|Nissan"), rows(GEAR));

		app.click("img_gear").click("img_data_show");
		assertEquals("gear_view", app.screen());
		assertEquals(2, app.count("lst_v"));
		// The list text is built from the date and the car; index 1 is ID 2.
		assertEquals("تغيير زيت الجير بتاريخ : 20/11/2024 - Nissan", app.item("lst_v", 1).toString());
		app.pick("lst_v", 1);
		assertEquals("edit_gear", app.screen());
		// gear_view's static fields hold the picked row; _id1 compares equal to the Integer 2.
		assertEquals(Arrays.asList(2, "20/11/2024", "80000", "ATF", "100000", "180000 Km", "ShopB", "second", "Nissan"),
				Arrays.asList(gear_view._id1, gear_view._dtch, gear_view._countkm, gear_view._typeoil, gear_view._changeevry,
						gear_view._nextchange, gear_view._shop, gear_view._info, gear_view._car));
		// The edit screen restores the saved interval as the checked radio button.
		assertTrue(checked("rdio_100000"));
		assertEquals("180000 Km", app.text("etxt_next_change"));
		// The new counter 90000 with the kept 100000 interval gives 190000 Km; the car name is
		// free text here.
		app.type("etxt_count_num", "90000").type("etxt_type_oil", "ATF2").type("etxt_car_name", "Nissan X").click("img_save");
		assertEquals("main", app.screen());
		assertEquals(Arrays.asList("1|5/3/2024|45000|Dexron|60000|105000 Km|ShopA|first|Toyota",
				"2|20/11/2024|90000|ATF2|100000|190000 Km|ShopB|second|Nissan X"), rows(GEAR));

		app.click("img_gear").click("img_data_show").pick("lst_v", 0);
		// Queued before the delete click so that it presses the positive button.
		Driver.answer(AlertDialog.BUTTON_POSITIVE);
		app.click("img_delete");
		assertEquals("main", app.screen());
		assertEquals(Arrays.asList("2|20/11/2024|90000|ATF2|100000|190000 Km|ShopB|second|Nissan X"), rows(GEAR));
	}

	@Test
	public void batteryAddListEditDelete() {
		startWithTwoCars();
		app.click("img_bat").click("img_add_bat");
		Driver.answerDate(2023, 6, 1);
		app.click("lab_change_date");
		// The default one-year choice turns 1/6/2023 into 1/6/2024.
		assertEquals("1/6/2024", app.text("etxt_next_change"));
		app.type("etxt_bat_name", "Varta").type("etxt_shop_c", "ShopA").type("etxt_info", "first").click("img_save");
		assertEquals("main", app.screen());
		app.click("img_bat").click("img_add_bat");
		Driver.answerDate(2024, 1, 15);
		// The two-year choice turns 15/1/2024 into 15/1/2026.
		app.click("lab_change_date").click("rdio_twoy").type("etxt_bat_name", "Bosch").type("etxt_shop_c", "ShopB")
				.type("etxt_info", "second").pick("spn_car_name", 1).menu("حفظ البيانات المدخلة");
		assertEquals("main", app.screen());
		// Bat_Year stores the chosen span as a word, not a number.
		assertEquals(Arrays.asList("1|1/6/2023|Varta|سنة|1/6/2024|ShopA|first|Toyota",
				"2|15/1/2024|Bosch|سنتين|15/1/2026|ShopB|second|Nissan"), rows(BAT));

		app.click("img_bat").click("img_data_show");
		assertEquals("battery_view", app.screen());
		assertEquals(2, app.count("lst_v"));
		assertEquals("تغيير البطارية بتاريخ : 1/6/2023 - Toyota", app.item("lst_v", 0).toString());
		app.pick("lst_v", 0);
		assertEquals("edit_bat", app.screen());
		assertEquals(Arrays.asList(1, "1/6/2023", "Varta", "سنة", "1/6/2024", "ShopA", "first", "Toyota"),
				Arrays.asList(battery_view._id1, battery_view._dtch, battery_view._bat_name, battery_view._bat_year,
						battery_view._nextchange, battery_view._shop, battery_view._info, battery_view._car));
		// The saved one-year span comes back as the checked radio button.
		assertTrue(checked("rdio_oney"));
		Driver.answerDate(2023, 7, 2);
		// The new date 2/7/2023 with two years gives 2/7/2025; shop and info are kept.
		app.click("lab_change_date").click("rdio_twoy").type("etxt_bat_name", "Varta Blue").click("img_save");
		assertEquals("main", app.screen());
		assertEquals(Arrays.asList("1|2/7/2023|Varta Blue|سنتين|2/7/2025|ShopA|first|Toyota",
				"2|15/1/2024|Bosch|سنتين|15/1/2026|ShopB|second|Nissan"), rows(BAT));

		app.click("img_bat").click("img_data_show").pick("lst_v", 1);
		Driver.answer(AlertDialog.BUTTON_POSITIVE);
		app.click("img_delete");
		assertEquals("main", app.screen());
		assertEquals(Arrays.asList("1|2/7/2023|Varta Blue|سنتين|2/7/2025|ShopA|first|Toyota"), rows(BAT));
	}

	@Test
	public void tiresAddListEditDelete() {
		startWithTwoCars();
		app.click("img_tires").click("img_add_tires");
		Driver.answerDate(2022, 4, 9);
		// Tires have no next-change value; year and size are stored exactly as typed.
		app.click("lab_change_date").type("etxt_tires_name", "Michelin").type("etxt_year", "2021").type("etxt_tires_size", "205/55R16")
				.type("etxt_shop_c", "ShopA").type("etxt_info", "first").click("img_save");
		assertEquals("main", app.screen());
		app.click("img_tires").click("img_add_tires");
		Driver.answerDate(2023, 12, 31);
		app.click("lab_change_date").type("etxt_tires_name", "Yokohama").type("etxt_year", "2023").type("etxt_tires_size", "215/60R17")
				.type("etxt_shop_c", "ShopB").type("etxt_info", "second").pick("spn_car_name", 1).menu("حفظ البيانات المدخلة");
		assertEquals("main", app.screen());
		assertEquals(Arrays.asList("1|9/4/2022|Michelin|2021|205/55R16|ShopA|first|Toyota",
				"2|31/12/2023|Yokohama|2023|215/60R17|ShopB|second|Nissan"), rows(TIRES));

		app.click("img_tires").click("img_data_show");
		assertEquals("tires_view", app.screen());
		assertEquals(2, app.count("lst_v"));
		assertEquals("تغيير أطار بتاريخ : 9/4/2022 - Toyota", app.item("lst_v", 0).toString());
		app.pick("lst_v", 0);
		assertEquals("edit_tires", app.screen());
		assertEquals(Arrays.asList(1, "9/4/2022", "Michelin", "2021", "205/55R16", "ShopA", "first", "Toyota"),
				Arrays.asList(tires_view._id1, tires_view._dtch, tires_view._tires_name, tires_view._tires_year,
						tires_view._tires_size, tires_view._shop, tires_view._info, tires_view._car));
		assertEquals("205/55R16", app.text("etxt_tires_size"));
		// lab_change_car shows the spinner, and index 1 moves row 1 to Nissan.
		app.type("etxt_tires_size", "205/60R16").click("lab_change_car").pick("spn_car_name", 1).click("img_save");
		assertEquals("main", app.screen());
		assertEquals(Arrays.asList("1|9/4/2022|Michelin|2021|205/60R16|ShopA|first|Nissan",
				"2|31/12/2023|Yokohama|2023|215/60R17|ShopB|second|Nissan"), rows(TIRES));

		app.click("img_tires").click("img_data_show").pick("lst_v", 1);
		Driver.answer(AlertDialog.BUTTON_POSITIVE);
		app.click("img_delete");
		assertEquals("main", app.screen());
		assertEquals(Arrays.asList("1|9/4/2022|Michelin|2021|205/60R16|ShopA|first|Nissan"), rows(TIRES));
	}

	@Test
	public void addScreensRefuseEmptyRequiredFields() {
		startWithTwoCars();
		// Saving an empty gear form is refused with a toast.
		app.click("img_gear").click("img_add_goil").click("img_save");
		assertEquals("حقل التاريخ و العداد الحالي و نوع الزيت حقول إجباريه يجب تعبئتها", toast());
		Driver.answerDate(2024, 3, 5);
		// With date and counter but no oil type, the menu save keeps gear_add open.
		app.click("lab_change_date").type("etxt_count_num", "45000").menu("حفظ البيانات المدخلة");
		assertEquals("gear_add", app.screen());
		// Cancel has to return to main, or the next click cannot find img_bat; a battery with a
		// name but no date is refused.
		app.click("img_cancel").click("img_bat").click("img_add_bat").type("etxt_bat_name", "Varta").click("img_save");
		assertEquals("الرجاء تحديد التاريخ وتعبئة حقل نوع البطارية", toast());
		assertEquals("battery_add", app.screen());
		app.click("img_cancel").click("img_tires").click("img_add_tires");
		Driver.answerDate(2022, 4, 9);
		// A tire with a date but no brand is refused.
		app.click("lab_change_date").menu("حفظ البيانات المدخلة");
		assertEquals("الرجاء تحديد التاريخ وتعبئة حقل ماركة الأطار", toast());
		assertEquals("tires_add", app.screen());
		// None of the refused forms wrote a row.
		assertEquals(0, rows(GEAR).size() + rows(BAT).size() + rows(TIRES).size());
	}

	@Test
	public void editScreensKeepTheRowOnRefusalOrNegativeDelete() {
		startWithTwoCars();
		// Saves one minimal row per table: gear needs date, counter and oil type, while battery
		// and tires need date and name.
		app.click("img_gear").click("img_add_goil");
		Driver.answerDate(2024, 3, 5);
		app.click("lab_change_date").type("etxt_count_num", "45000").type("etxt_type_oil", "Dexron").click("img_save");
		app.click("img_bat").click("img_add_bat");
		Driver.answerDate(2023, 6, 1);
		app.click("lab_change_date").type("etxt_bat_name", "Varta").click("img_save");
		app.click("img_tires").click("img_add_tires");
		Driver.answerDate(2022, 4, 9);
		app.click("lab_change_date").type("etxt_tires_name", "Michelin").click("img_save");
		List<String> before = all();
		// For each screen: the image on main, the required field to empty in edit, and the saved
		// value that restores it.
		String[][] screens = {{"img_gear", "etxt_type_oil", "Dexron"}, {"img_bat", "etxt_bat_name", "Varta"}, {"img_tires", "etxt_tires_name", "Michelin"}};
		for (String[] s : screens) {
			app.click(s[0]).click("img_data_show").pick("lst_v", 0);
			String edit = app.screen();
			// A negative answer keeps the row and shows the not-deleted toast.
			Driver.answer(AlertDialog.BUTTON_NEGATIVE);
			app.click("img_delete");
			assertEquals("لم يتم حذف هذه البيانات", toast());
			// Emptying the required field makes save refuse, so the edit screen stays open and all
			// tables stay unchanged.
			app.type(s[1], "").click("img_save");
			assertEquals(edit, app.screen());
			assertEquals(before, all());
			// Restoring the value lets save return to main, so the next loop starts from there.
			app.type(s[1], s[2]).click("img_save");
			assertEquals("main", app.screen());
		}
		// Saving back the same values keeps exactly one row per table.
		assertEquals(3, all().size());
	}
}
