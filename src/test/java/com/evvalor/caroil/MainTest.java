/*
 * Checks a first start from a reset process: the launcher opens main, both SQLite databases get
 * their tables, the settings table holds one default row, and each image on main opens its screen.
 */
package com.evvalor.caroil;

import static org.junit.Assert.assertEquals;

import anywheresoftware.b4a.keywords.Common;

import java.util.Arrays;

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

	/**
	 * android_metadata is left out because Android's SQLite layer adds it to the databases it
	 * opens; ORDER BY name makes the list comparable.
	 */
	static final String TABLES = "SELECT name FROM sqlite_master WHERE type='table' AND name <> 'android_metadata' ORDER BY name";

	@Test
	public void startCreatesBothDatabasesAndTheSettingsRow() {
		app.start();
		assertEquals("main", app.screen());
		assertEquals(Arrays.asList("T_1", "T_Car"), Driver.rows("YourCarOilDT.db", TABLES));
		assertEquals(Arrays.asList("T_Bat", "T_Gear", "T_Settings", "T_Tires"), Driver.rows("CarDBR.db", TABLES));
		assertEquals(Arrays.asList(Common.Colors.Black + "|" + Common.Colors.White + "|DejaVuSans.ttf"),
				Driver.rows("CarDBR.db", "SELECT Color1, ColorBG, Font FROM T_Settings"));
	}

	@Test
	public void mainImagesOpenTheirScreens() {
		String[][] pairs = {{"img_m_oil", "m_oil"}, {"img_gear", "gear_oil"}, {"img_bat", "battery"},
				{"img_tires", "tires"}, {"img_car_add", "car_add"}};
		for (String[] p : pairs)
			assertEquals(p[1], app.start().click(p[0]).screen());
	}
}
