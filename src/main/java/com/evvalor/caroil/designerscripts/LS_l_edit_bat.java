/*
 * Sizes and places the views of one screen layout for the given screen size: all views are
 * rescaled, then an inset panel pnl1 is centered and rows are stacked downward inside it. Each
 * label's right edge is aligned to the panel or to the label above, and each input sits at the
 * panel's left edge. Every statement reads positions written by earlier ones, so reordering them
 * changes the result.
 */
package com.evvalor.caroil.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_l_edit_bat {


/**
 * Every name read below must be a key of views, because get returns null for a missing key and the
 * following .vw access then throws NullPointerException.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width,
                                 int height, float scale) {
		// The rate is set before scaleAll, so every size read afterwards is already the rescaled
		// one.
		LayoutBuilder.setScaleRate(0.3d);
		LayoutBuilder.scaleAll(views);
		views.get("pnl1").vw.setWidth((int)(1d * width - 20d * scale));
		views.get("pnl1").vw.setHeight((int)(1d * height - 20d * scale));
		// The panel is 20*scale smaller than the screen in each direction and is centered using
		// integer halves; width 720 and scale 2 give width 680 and left 360 - 340 = 20, a 10*scale
		// margin on each side.
		views.get("pnl1").vw.setLeft((int)((0.5d * width) - views.get("pnl1").vw.getWidth()/2));
		views.get("pnl1").vw.setTop((int)((0.5d * height) - views.get("pnl1").vw.getHeight()/2));
		views.get("lab_dt_change").vw.setLeft(views.get("pnl1").vw.getLeft() + views.get("pnl1").vw.getWidth() - views.get("lab_dt_change").vw.getWidth());
		views.get("lab_dt_change").vw.setTop(views.get("pnl1").vw.getTop());
		views.get("lab_change_date").vw.setTop(views.get("lab_dt_change").vw.getTop());
		// lab_change_date reads this left value on the next line, so this line must come first.
		views.get("etxt_dt_change").vw.setLeft(views.get("pnl1").vw.getLeft());
		views.get("lab_change_date").vw.setLeft(views.get("etxt_dt_change").vw.getLeft() + views.get("etxt_dt_change").vw.getWidth());
		// Vertically centers the field on its label's row; label height 41 and field height 50
		// give label top + 20 - 25, five pixels above the label.
		views.get("etxt_dt_change").vw.setTop(
				views.get("lab_dt_change").vw.getTop() + views.get("lab_dt_change").vw.getHeight()/2  - views.get("etxt_dt_change").vw.getHeight()/2);
		// Inset 20*scale from lab_dt_change's right edge; the labels below chain their right edges
		// from this one.
		views.get("lab_bat_name").vw.setLeft((int) (views.get("lab_dt_change").vw.getLeft() + views.get("lab_dt_change").vw.getWidth() - 20d * scale - views.get("lab_bat_name").vw.getWidth())) ;
		views.get("lab_bat_name").vw.setTop(views.get("lab_dt_change").vw.getTop() + views.get("lab_dt_change").vw.getHeight());
		views.get("etxt_bat_name").vw.setLeft(views.get("pnl1").vw.getLeft());
		views.get("etxt_bat_name").vw.setTop(
                views.get("lab_bat_name").vw.getTop() + views.get("lab_bat_name").vw.getHeight()/2  - views.get("etxt_bat_name").vw.getHeight()/2);
		views.get("lab_bat_age").vw.setLeft(views.get("lab_bat_name").vw.getLeft() + views.get("lab_bat_name").vw.getWidth() - views.get("lab_bat_age").vw.getWidth());
		views.get("lab_bat_age").vw.setTop(views.get("lab_bat_name").vw.getTop() + views.get("lab_bat_name").vw.getHeight());
		views.get("pnl_year").vw.setLeft(views.get("etxt_bat_name").vw.getLeft());
		views.get("pnl_year").vw.setTop(views.get("etxt_bat_name").vw.getTop() + views.get("etxt_bat_name").vw.getHeight());
		// Only horizontal positions are set for the radio buttons, one at each end of pnl_year;
		// their tops keep the scaled values.
		views.get("rdio_oney").vw.setLeft(views.get("pnl_year").vw.getLeft() + views.get("pnl_year").vw.getWidth() - views.get("rdio_oney").vw.getWidth());
		views.get("rdio_twoy").vw.setLeft(views.get("pnl_year").vw.getLeft());
		views.get("lab_next_change").vw.setTop(views.get("lab_bat_age").vw.getTop() + views.get("lab_bat_age").vw.getHeight());
		views.get("lab_next_change").vw.setLeft(views.get("lab_bat_age").vw.getLeft() + views.get("lab_bat_age").vw.getWidth() - views.get("lab_next_change").vw.getWidth());
		views.get("etxt_next_change").vw.setTop(views.get("pnl_year").vw.getTop() + views.get("pnl_year").vw.getHeight());
		views.get("etxt_next_change").vw.setLeft(views.get("pnl_year").vw.getLeft());
		views.get("etxt_shop_c").vw.setTop(views.get("etxt_next_change").vw.getTop() + views.get("etxt_next_change").vw.getHeight());
		views.get("etxt_shop_c").vw.setLeft(views.get("etxt_next_change").vw.getLeft());
		views.get("lab_shop_c").vw.setLeft(views.get("lab_next_change").vw.getLeft() + views.get("lab_next_change").vw.getWidth() - views.get("lab_shop_c").vw.getWidth());
		views.get("lab_shop_c").vw.setTop(views.get("lab_next_change").vw.getTop() + views.get("lab_next_change").vw.getHeight());
		views.get("lab_info").vw.setTop(views.get("lab_shop_c").vw.getTop() + views.get("lab_shop_c").vw.getHeight());
		views.get("lab_info").vw.setLeft(views.get("lab_shop_c").vw.getLeft() + views.get("lab_shop_c").vw.getWidth() - views.get("lab_info").vw.getWidth());
		views.get("etxt_info").vw.setTop(views.get("etxt_shop_c").vw.getTop() + views.get("etxt_shop_c").vw.getHeight());
		views.get("etxt_info").vw.setLeft(views.get("etxt_shop_c").vw.getLeft());
		// With a fixed 90*scale height and scale 2, the car row below starts 180 pixels under
		// etxt_info's top.
		views.get("etxt_info").vw.setHeight((int)(90d * scale));
		views.get("etxt_car_name").vw.setTop(views.get("etxt_info").vw.getTop() + views.get("etxt_info").vw.getHeight());
		// Takes spn_car_name's width as left by scaleAll, because that width is never set here;
		// the two car views end with the same top and left.
		views.get("etxt_car_name").vw.setWidth(views.get("spn_car_name").vw.getWidth());
		views.get("spn_car_name").vw.setTop(views.get("etxt_info").vw.getTop() + views.get("etxt_info").vw.getHeight());
		views.get("spn_car_name").vw.setLeft(views.get("etxt_info").vw.getLeft());
		views.get("etxt_car_name").vw.setLeft(views.get("spn_car_name").vw.getLeft());
		// Aligned to the panel's right edge directly, not chained from the label above.
		views.get("lab_car_name").vw.setLeft(views.get("pnl1").vw.getLeft() + views.get("pnl1").vw.getWidth() - views.get("lab_car_name").vw.getWidth());
		views.get("lab_car_name").vw.setTop(views.get("spn_car_name").vw.getTop());
		views.get("lab_change_car").vw.setLeft(views.get("spn_car_name").vw.getLeft() + views.get("spn_car_name").vw.getWidth());
		views.get("lab_change_car").vw.setTop(views.get("spn_car_name").vw.getTop());
		views.get("img_cancel").vw.setTop((int)(views.get("spn_car_name").vw.getTop() + views.get("spn_car_name").vw.getHeight() + 5d * scale)); 
		views.get("img_cancel").vw.setLeft(views.get("spn_car_name").vw.getLeft());
		views.get("img_delete").vw.setTop(views.get("img_cancel").vw.getTop());
		// Centered on the screen and then shifted 10*scale left; width 720, scale 2 and button
		// width 60 give 360 - 20 - 30 = 310.
		views.get("img_delete").vw.setLeft((int)(0.5d * width - 10d * scale - views.get("img_delete").vw.getWidth()/2));
		// img_save sits 5*scale lower than the other two buttons and 15*scale in from the panel's
		// right edge.
		views.get("img_save").vw.setTop((int)(views.get("img_delete").vw.getTop() + 5d * scale));
		views.get("img_save").vw.setLeft((int)(views.get("pnl1").vw.getLeft() + views.get("pnl1").vw.getWidth() - 15d * scale - views.get("img_save").vw.getWidth()));
	}
}
