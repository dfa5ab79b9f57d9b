/*
 * Sizes and places the views of a second form layout in the same manner. After rescaling, an inset
 * panel is centered and rows of right-aligned labels and left-aligned inputs are stacked downward,
 * each placed from views already positioned. The two option panels, pnl_km and pnl_yesno, each
 * hold a pair of radio buttons, and the second pair is aligned to the columns of the first. Three
 * image buttons share the last row. Statements depend on earlier results, so their order matters.
 */
package com.evvalor.caroil.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_l_edit_delete {


/**
 * Every name read must be a key of views; a missing one makes get return null, and the .vw access
 * then throws.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width,
                                 int height, float scale) {
		// Set before scaleAll, so the sizes read below are already rescaled.
		LayoutBuilder.setScaleRate(0.3d);
		LayoutBuilder.scaleAll(views);
		views.get("pnl1").vw.setWidth((int)(1d * width - 20d * scale));
		views.get("pnl1").vw.setHeight((int)(1d * height - 20d * scale));
		// Width 720 and scale 2 give a panel 680 wide with left 360 - 340 = 20, which leaves
		// 10*scale on each side; the top is found the same way from height.
		views.get("pnl1").vw.setLeft((int)((0.5d * width) - views.get("pnl1").vw.getWidth()/2));
		views.get("pnl1").vw.setTop((int)((0.5d * height) - views.get("pnl1").vw.getHeight()/2));
		views.get("lab_dt_change").vw.setLeft(views.get("pnl1").vw.getLeft() + views.get("pnl1").vw.getWidth() - views.get("lab_dt_change").vw.getWidth());
		views.get("lab_dt_change").vw.setTop(views.get("pnl1").vw.getTop());
		views.get("lab_change_date").vw.setTop(views.get("lab_dt_change").vw.getTop());
		views.get("etxt_dt_change").vw.setLeft(views.get("pnl1").vw.getLeft());
		views.get("lab_change_date").vw.setLeft(views.get("etxt_dt_change").vw.getLeft() + views.get("etxt_dt_change").vw.getWidth());
		// Centers the field on the label's row using integer halves; label height 41 and field
		// height 50 put it 5 pixels above the label's top.
		views.get("etxt_dt_change").vw.setTop(
				views.get("lab_dt_change").vw.getTop() + views.get("lab_dt_change").vw.getHeight()/2  - views.get("etxt_dt_change").vw.getHeight()/2);
		// Starts the label column 20*scale in from lab_dt_change's right edge; the labels below
		// chain their right edges from this one.
		views.get("lab_count_num").vw.setLeft((int) (views.get("lab_dt_change").vw.getLeft() + views.get("lab_dt_change").vw.getWidth() - 20d * scale - views.get("lab_count_num").vw.getWidth())) ;
		views.get("lab_count_num").vw.setTop(views.get("lab_dt_change").vw.getTop() + views.get("lab_dt_change").vw.getHeight());
		views.get("etxt_count_num").vw.setLeft(views.get("pnl1").vw.getLeft());
		views.get("etxt_count_num").vw.setTop(
                views.get("lab_count_num").vw.getTop() + views.get("lab_count_num").vw.getHeight()/2  - views.get("etxt_count_num").vw.getHeight()/2);
		views.get("lab_type_oil").vw.setLeft(views.get("lab_count_num").vw.getLeft() + views.get("lab_count_num").vw.getWidth() - views.get("lab_type_oil").vw.getWidth());
		views.get("lab_type_oil").vw.setTop(views.get("lab_count_num").vw.getTop() + views.get("lab_count_num").vw.getHeight());
		views.get("etxt_type_oil").vw.setLeft(views.get("pnl1").vw.getLeft());
		views.get("etxt_type_oil").vw.setTop(
                views.get("lab_type_oil").vw.getTop() + views.get("lab_type_oil").vw.getHeight()/2  - views.get("etxt_type_oil").vw.getHeight()/2);
		// The input column stacks each view under the previous input, apart from the label column.
		// An input therefore lines up with its label only when the heights above them match.
		views.get("pnl_km").vw.setTop(views.get("etxt_type_oil").vw.getTop() + views.get("etxt_type_oil").vw.getHeight());
		views.get("pnl_km").vw.setLeft(views.get("etxt_type_oil").vw.getLeft());
		views.get("lab_change_evry").vw.setLeft(views.get("lab_type_oil").vw.getLeft() + views.get("lab_type_oil").vw.getWidth() - views.get("lab_change_evry").vw.getWidth());
		views.get("lab_change_evry").vw.setTop(views.get("lab_type_oil").vw.getTop() + views.get("lab_type_oil").vw.getHeight());
		// Only horizontal positions are set: rdio_5000 at the right end of pnl_km and rdio_10000
		// at its left end; their tops keep the scaled values.
		views.get("rdio_5000").vw.setLeft(views.get("pnl_km").vw.getLeft() + views.get("pnl_km").vw.getWidth() - views.get("rdio_5000").vw.getWidth());
		views.get("rdio_10000").vw.setLeft(views.get("pnl_km").vw.getLeft());
		views.get("lab_next_change").vw.setTop(views.get("lab_change_evry").vw.getTop() + views.get("lab_change_evry").vw.getHeight());
		views.get("lab_next_change").vw.setLeft(views.get("lab_change_evry").vw.getLeft() + views.get("lab_change_evry").vw.getWidth() - views.get("lab_next_change").vw.getWidth());
		views.get("etxt_next_change").vw.setTop(views.get("pnl_km").vw.getTop() + views.get("pnl_km").vw.getHeight());
		views.get("etxt_next_change").vw.setLeft(views.get("pnl_km").vw.getLeft());
		views.get("pnl_yesno").vw.setTop(views.get("etxt_next_change").vw.getTop() + views.get("etxt_next_change").vw.getHeight());
		views.get("pnl_yesno").vw.setLeft(views.get("etxt_next_change").vw.getLeft());
		views.get("lab_sefon").vw.setLeft(views.get("lab_next_change").vw.getLeft() + views.get("lab_next_change").vw.getWidth() - views.get("lab_sefon").vw.getWidth());
		views.get("lab_sefon").vw.setTop(views.get("lab_next_change").vw.getTop() + views.get("lab_next_change").vw.getHeight());
		// rdio_yes copies rdio_5000's left. rdio_no takes pnl_yesno's left, which equals pnl_km's
		// left and so rdio_10000's. The yes/no pair therefore lines up under the 5000/10000 pair.
		views.get("rdio_yes").vw.setLeft(views.get("rdio_5000").vw.getLeft());
		views.get("rdio_no").vw.setLeft(views.get("pnl_yesno").vw.getLeft());
		views.get("lab_shop_c").vw.setTop(views.get("lab_sefon").vw.getTop() + views.get("lab_sefon").vw.getHeight());
		views.get("lab_shop_c").vw.setLeft(views.get("lab_sefon").vw.getLeft() + views.get("lab_sefon").vw.getWidth() - views.get("lab_shop_c").vw.getWidth());
		views.get("etxt_shop_c").vw.setTop(views.get("pnl_yesno").vw.getTop() + views.get("pnl_yesno").vw.getHeight());
		views.get("etxt_shop_c").vw.setLeft(views.get("pnl_yesno").vw.getLeft());
		views.get("lab_info").vw.setTop(views.get("lab_shop_c").vw.getTop() + views.get("lab_shop_c").vw.getHeight());
		views.get("lab_info").vw.setLeft(views.get("lab_shop_c").vw.getLeft() + views.get("lab_shop_c").vw.getWidth() - views.get("lab_info").vw.getWidth());
		views.get("etxt_info").vw.setTop(views.get("etxt_shop_c").vw.getTop() + views.get("etxt_shop_c").vw.getHeight());
		views.get("etxt_info").vw.setLeft(views.get("etxt_shop_c").vw.getLeft());
		// With a fixed 60*scale height and scale 2, the car rows start 120 pixels below
		// etxt_info's top.
		views.get("etxt_info").vw.setHeight((int)(60d * scale));
		views.get("etxt_car_name").vw.setTop(views.get("etxt_info").vw.getTop() + views.get("etxt_info").vw.getHeight());
		// Both car views take etxt_info's width and left and the same top, so they overlap each
		// other.
		views.get("etxt_car_name").vw.setWidth(views.get("etxt_info").vw.getWidth());
		views.get("etxt_car_name").vw.setLeft(views.get("etxt_info").vw.getLeft());
		views.get("spn_car_name").vw.setTop(views.get("etxt_info").vw.getTop() + views.get("etxt_info").vw.getHeight());
		views.get("spn_car_name").vw.setWidth(views.get("etxt_info").vw.getWidth());
		views.get("spn_car_name").vw.setLeft(views.get("etxt_info").vw.getLeft());
		// These two labels are placed from lab_info on the car row: lab_car_name at its right edge
		// and lab_change_car at its left edge.
		views.get("lab_car_name").vw.setLeft(views.get("lab_info").vw.getLeft() + views.get("lab_info").vw.getWidth() - views.get("lab_car_name").vw.getWidth());
		views.get("lab_car_name").vw.setTop(views.get("etxt_car_name").vw.getTop());
		views.get("lab_change_car").vw.setLeft(views.get("lab_info").vw.getLeft());
		views.get("lab_change_car").vw.setTop(views.get("etxt_car_name").vw.getTop());
		// Buttons start 2*scale below the spinner's bottom, and all three share this top.
		views.get("img_cancel").vw.setTop((int)(views.get("spn_car_name").vw.getTop() + views.get("spn_car_name").vw.getHeight() + 2d * scale));
		views.get("img_cancel").vw.setLeft(views.get("etxt_info").vw.getLeft());
		views.get("img_save").vw.setTop(views.get("img_cancel").vw.getTop());
		// img_save's right edge lines up with lab_info's right edge.
		views.get("img_save").vw.setLeft(views.get("lab_info").vw.getLeft() + views.get("lab_info").vw.getWidth() - views.get("img_save").vw.getWidth());
		views.get("img_delete").vw.setTop(views.get("img_cancel").vw.getTop());
		// Centered on the screen and then shifted 10*scale left; width 720, scale 2 and button
		// width 60 give 360 - 20 - 30 = 310.
		views.get("img_delete").vw.setLeft((int)(0.5d * width - 10d * scale - views.get("img_delete").vw.getWidth()/2));
	}
}
