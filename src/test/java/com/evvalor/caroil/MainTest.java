package com.evvalor.caroil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import anywheresoftware.b4a.keywords.Common;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
	Driver app = new Driver();

	@Before
	public void reset() throws Exception {
		Driver.resetProcess();
	}

	static SQLiteDatabase db(String name) {
		return SQLiteDatabase.openDatabase(new File(Common.File.getDirDefaultExternal(), name).getPath(), null, SQLiteDatabase.OPEN_READONLY);
	}

	@Test
	public void startCreatesBothDatabasesAndTheSettingsRow() {
		app.start();
		assertEquals(main.class, app.activity().getClass());
		Cursor c = db("YourCarOilDT.db").rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name IN ('T_Car','T_1')", null);
		assertEquals(2, c.getCount());
		c = db("CarDBR.db").rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name IN ('T_Gear','T_Bat','T_Tires','T_Settings')", null);
		assertEquals(4, c.getCount());
		c = db("CarDBR.db").rawQuery("SELECT Color1, ColorBG, Font FROM T_Settings", null);
		assertEquals(1, c.getCount());
		c.moveToFirst();
		assertEquals(Common.Colors.Black, (int) Double.parseDouble(c.getString(0)));
		assertEquals(Common.Colors.White, (int) Double.parseDouble(c.getString(1)));
		assertEquals("DejaVuSans.ttf", c.getString(2));
	}

	@Test
	public void mainImagesOpenTheirScreens() {
		String[][] pairs = {{"img_m_oil", "m_oil"}, {"img_gear", "gear_oil"}, {"img_bat", "battery"},
				{"img_tires", "tires"}, {"img_car_add", "car_add"}};
		for (String[] p : pairs) {
			app.start().click(p[0]);
			assertEquals(p[1], app.activity().getClass().getSimpleName());
		}
	}
}
