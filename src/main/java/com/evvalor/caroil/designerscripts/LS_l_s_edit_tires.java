/*
 * Lays out a tire edit form that scales with the screen. All views are first scaled by a fixed
 * rate, then a main panel is fitted to the screen less a margin and centered. Labels are stacked
 * down its right side while inputs are stacked from its left edge, ending with a car chooser row
 * and three image buttons. Each statement reads bounds already set by earlier ones, so statement
 * order is the dependency order. A name missing from the map yields null and the call on it
 * throws.
 */
package com.evvalor.caroil.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_l_s_edit_tires{

 public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale){
// Scaling runs first so that all widths and heights read below are already scaled.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("pnl1").vw.setWidth((int)((1 * width - 20.0 * scale)));
// With height 1280 and scale 2 the panel is 1280 - 40 = 1240 tall, and the next statements center
// it at 640 - 620 = 20.
views.get("pnl1").vw.setHeight((int)((1 * height - 20.0 * scale)));
views.get("pnl1").vw.setLeft((int)((0.5 * width - views.get("pnl1").vw.getWidth() / 2)));
views.get("pnl1").vw.setTop((int)((0.5 * height - views.get("pnl1").vw.getHeight() / 2)));
// Label left is the panel's right edge minus the label width, putting both right edges together.
views.get("lab_dt_change").vw.setLeft((views.get("pnl1").vw.getLeft() + views.get("pnl1").vw.getWidth() - views.get("lab_dt_change").vw.getWidth()));
views.get("lab_dt_change").vw.setTop(views.get("pnl1").vw.getTop());
views.get("lab_change_date").vw.setTop(views.get("lab_dt_change").vw.getTop());
// Uses etxt_dt_change's bounds before the next statement moves it to the panel's left edge.
views.get("lab_change_date").vw.setLeft((views.get("etxt_dt_change").vw.getLeft() + views.get("etxt_dt_change").vw.getWidth()));
views.get("etxt_dt_change").vw.setLeft(views.get("pnl1").vw.getLeft());
// Centers the input on its label: label top plus half the label height minus half the input
// height.
views.get("etxt_dt_change").vw.setTop((views.get("lab_dt_change").vw.getTop() + views.get("lab_dt_change").vw.getHeight() / 2 - views.get("etxt_dt_change").vw.getHeight() / 2));
// Indented 20*scale from the first label's right edge; the labels below align to this one, so they
// share the indent.
views.get("lab_tires_name").vw.setLeft((int)((views.get("lab_dt_change").vw.getLeft() + views.get("lab_dt_change").vw.getWidth() - 20.0 * scale - views.get("lab_tires_name").vw.getWidth())));
views.get("lab_tires_name").vw.setTop((views.get("lab_dt_change").vw.getTop() + views.get("lab_dt_change").vw.getHeight()));
views.get("etxt_tires_name").vw.setLeft(views.get("pnl1").vw.getLeft());
views.get("etxt_tires_name").vw.setTop((views.get("lab_tires_name").vw.getTop() + views.get("lab_tires_name").vw.getHeight() / 2 - views.get("etxt_tires_name").vw.getHeight() / 2));
views.get("lab_year").vw.setLeft((views.get("lab_tires_name").vw.getLeft() + views.get("lab_tires_name").vw.getWidth() - views.get("lab_year").vw.getWidth()));
views.get("lab_year").vw.setTop((views.get("lab_tires_name").vw.getTop() + views.get("lab_tires_name").vw.getHeight()));
// From the year row on, inputs stack on the input above instead of centering on their label, so
// their tops follow the input column.
views.get("etxt_year").vw.setLeft(views.get("etxt_tires_name").vw.getLeft());
views.get("etxt_year").vw.setTop((views.get("etxt_tires_name").vw.getTop() + views.get("etxt_tires_name").vw.getHeight()));
views.get("lab_tires_size").vw.setTop((views.get("lab_year").vw.getTop() + views.get("lab_year").vw.getHeight()));
views.get("lab_tires_size").vw.setLeft((views.get("lab_year").vw.getLeft() + views.get("lab_year").vw.getWidth() - views.get("lab_tires_size").vw.getWidth()));
views.get("etxt_tires_size").vw.setTop((views.get("etxt_year").vw.getTop() + views.get("etxt_year").vw.getHeight()));
views.get("etxt_tires_size").vw.setLeft(views.get("etxt_year").vw.getLeft());
views.get("etxt_shop_c").vw.setTop((views.get("etxt_tires_size").vw.getTop() + views.get("etxt_tires_size").vw.getHeight()));
views.get("etxt_shop_c").vw.setLeft(views.get("etxt_tires_size").vw.getLeft());
views.get("lab_shop_c").vw.setLeft((views.get("lab_tires_size").vw.getLeft() + views.get("lab_tires_size").vw.getWidth() - views.get("lab_shop_c").vw.getWidth()));
views.get("lab_shop_c").vw.setTop((views.get("lab_tires_size").vw.getTop() + views.get("lab_tires_size").vw.getHeight()));
views.get("lab_info").vw.setTop((views.get("lab_shop_c").vw.getTop() + views.get("lab_shop_c").vw.getHeight()));
views.get("lab_info").vw.setLeft((views.get("lab_shop_c").vw.getLeft() + views.get("lab_shop_c").vw.getWidth() - views.get("lab_info").vw.getWidth()));
views.get("etxt_info").vw.setTop((views.get("etxt_shop_c").vw.getTop() + views.get("etxt_shop_c").vw.getHeight()));
views.get("etxt_info").vw.setLeft(views.get("etxt_shop_c").vw.getLeft());
// The info field height is fixed at 90*scale, e.g. 180 at scale 2.
views.get("etxt_info").vw.setHeight((int)((90.0 * scale)));
views.get("etxt_car_name").vw.setTop((views.get("etxt_info").vw.getTop() + views.get("etxt_info").vw.getHeight()));
// Copies the spinner's width and left before the spinner is moved below, so this field takes the
// spinner's scaled designer left.
views.get("etxt_car_name").vw.setWidth((views.get("spn_car_name").vw.getWidth()));
views.get("etxt_car_name").vw.setLeft((views.get("spn_car_name").vw.getLeft()));
views.get("spn_car_name").vw.setTop((views.get("etxt_info").vw.getTop() + views.get("etxt_info").vw.getHeight()));
views.get("spn_car_name").vw.setLeft((views.get("etxt_info").vw.getLeft()));
// The car label returns to the panel's right edge, without the 20*scale indent of the rows above.
views.get("lab_car_name").vw.setLeft((views.get("pnl1").vw.getLeft() + views.get("pnl1").vw.getWidth() - views.get("lab_car_name").vw.getWidth()));
views.get("lab_car_name").vw.setTop((views.get("spn_car_name").vw.getTop()));
// Placed just right of the spinner's right edge, on the spinner's row.
views.get("lab_change_car").vw.setLeft((views.get("spn_car_name").vw.getLeft() + views.get("spn_car_name").vw.getWidth()));
views.get("lab_change_car").vw.setTop((views.get("spn_car_name").vw.getTop()));
// Leaves a 2*scale gap under the spinner.
views.get("img_cancel").vw.setTop((int)((views.get("spn_car_name").vw.getTop() + views.get("spn_car_name").vw.getHeight() + 2.0 * scale)));
views.get("img_cancel").vw.setLeft((views.get("spn_car_name").vw.getLeft()));
views.get("img_save").vw.setTop((views.get("img_cancel").vw.getTop()));
views.get("img_save").vw.setLeft((views.get("lab_info").vw.getLeft() + views.get("lab_info").vw.getWidth() - views.get("img_save").vw.getWidth()));
views.get("img_delete").vw.setTop((views.get("img_cancel").vw.getTop()));
// With width 1080, scale 3 and button width 120, left is 540 - 30 - 60 = 450.
views.get("img_delete").vw.setLeft((int)((0.5 * width - 10.0 * scale - views.get("img_delete").vw.getWidth()/2)));

}
}
