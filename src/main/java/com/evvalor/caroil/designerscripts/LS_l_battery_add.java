/*
 * Lays out a two-column entry form inside pnl1: labels form a column whose right edges follow
 * pnl1's right edge, while edit fields, the year panel, the spinner and the cancel button form a
 * column starting at pnl1's left edge. Each row is placed below the previous one in its own
 * column, so the two columns advance by their own heights and meet only where a field is centred
 * on a label or the car-name label is aligned to the spinner. Order matters because most lines
 * read positions set just above.
 */
package com.evvalor.caroil.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_l_battery_add {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("pnl1").vw.setWidth((int) ((1d*width)-(20.0*scale)));
views.get("pnl1").vw.setHeight((int) ((1d*height)-(20.0*scale)));
views.get("pnl1").vw.setLeft((int) ((0.5d*width)-(views.get("pnl1").vw.getWidth()/2)));
views.get("pnl1").vw.setTop((int) ((0.5d*height)-(views.get("pnl1").vw.getHeight()/2)));
// Right-aligns the first label with pnl1: left = pnl1 left + pnl1 width - label width.
views.get("lab_dt_change").vw.setLeft(views.get("pnl1").vw.getLeft()+views.get("pnl1").vw.getWidth()-views.get("lab_dt_change").vw.getWidth());
views.get("lab_dt_change").vw.setTop(views.get("pnl1").vw.getTop());
views.get("lab_change_date").vw.setTop(views.get("lab_dt_change").vw.getTop());
views.get("etxt_dt_change").vw.setLeft(views.get("pnl1").vw.getLeft());
// Needs etxt_dt_change's left from the line above, putting lab_change_date just past that field's
// right edge.
views.get("lab_change_date").vw.setLeft(views.get("etxt_dt_change").vw.getLeft()+views.get("etxt_dt_change").vw.getWidth());
// Centres the field on the label's vertical midpoint: label top 100, label height 60 and field
// height 40 give 100 + 30 - 20 = 110.
views.get("etxt_dt_change").vw.setTop(views.get("lab_dt_change").vw.getTop()+views.get("lab_dt_change").vw.getHeight()/2-views.get("etxt_dt_change").vw.getHeight()/2);
// Insets this label's right edge 20*scale from lab_dt_change's; each later label right-aligns to
// the one above it, so the inset carries down the whole column.
views.get("lab_bat_name").vw.setLeft((int) (views.get("lab_dt_change").vw.getLeft()+views.get("lab_dt_change").vw.getWidth()-(20.0*scale)-views.get("lab_bat_name").vw.getWidth()));
views.get("lab_bat_name").vw.setTop(views.get("lab_dt_change").vw.getTop()+views.get("lab_dt_change").vw.getHeight());
views.get("etxt_bat_name").vw.setLeft(views.get("pnl1").vw.getLeft());
views.get("etxt_bat_name").vw.setTop(views.get("lab_bat_name").vw.getTop()+views.get("lab_bat_name").vw.getHeight()/2-views.get("etxt_bat_name").vw.getHeight()/2);
views.get("lab_bat_age").vw.setLeft(views.get("lab_bat_name").vw.getLeft()+views.get("lab_bat_name").vw.getWidth()-views.get("lab_bat_age").vw.getWidth());
views.get("lab_bat_age").vw.setTop(views.get("lab_bat_name").vw.getTop()+views.get("lab_bat_name").vw.getHeight());
views.get("pnl_year").vw.setLeft(views.get("etxt_bat_name").vw.getLeft());
views.get("pnl_year").vw.setTop(views.get("etxt_bat_name").vw.getTop()+views.get("etxt_bat_name").vw.getHeight());
// Puts one radio at pnl_year's right edge and the other at its left, using the panel position set
// just above.
views.get("rdio_oney").vw.setLeft(views.get("pnl_year").vw.getLeft()+views.get("pnl_year").vw.getWidth()-views.get("rdio_oney").vw.getWidth());
views.get("rdio_twoy").vw.setLeft(views.get("pnl_year").vw.getLeft());
views.get("lab_next_change").vw.setTop(views.get("lab_bat_age").vw.getTop()+views.get("lab_bat_age").vw.getHeight());
views.get("lab_next_change").vw.setLeft(views.get("lab_bat_age").vw.getLeft()+views.get("lab_bat_age").vw.getWidth()-views.get("lab_next_change").vw.getWidth());
views.get("etxt_next_change").vw.setTop(views.get("pnl_year").vw.getTop()+views.get("pnl_year").vw.getHeight());
views.get("etxt_next_change").vw.setLeft(views.get("pnl_year").vw.getLeft());
views.get("etxt_shop_c").vw.setTop(views.get("etxt_next_change").vw.getTop()+views.get("etxt_next_change").vw.getHeight());
views.get("etxt_shop_c").vw.setLeft(views.get("etxt_next_change").vw.getLeft());
views.get("lab_shop_c").vw.setLeft(views.get("lab_next_change").vw.getLeft()+views.get("lab_next_change").vw.getWidth()-views.get("lab_shop_c").vw.getWidth());
views.get("lab_shop_c").vw.setTop(views.get("lab_next_change").vw.getTop()+views.get("lab_next_change").vw.getHeight());
views.get("lab_info").vw.setTop(views.get("lab_shop_c").vw.getTop()+views.get("lab_shop_c").vw.getHeight());
views.get("lab_info").vw.setLeft(views.get("lab_shop_c").vw.getLeft()+views.get("lab_shop_c").vw.getWidth()-views.get("lab_info").vw.getWidth());
views.get("etxt_info").vw.setTop(views.get("etxt_shop_c").vw.getTop()+views.get("etxt_shop_c").vw.getHeight());
views.get("etxt_info").vw.setLeft(views.get("etxt_shop_c").vw.getLeft());
// The fixed 90*scale height has to be set before the spinner's top is read from this field's
// bottom.
views.get("etxt_info").vw.setHeight((int) (90.0*scale));
views.get("spn_car_name").vw.setTop(views.get("etxt_info").vw.getTop()+views.get("etxt_info").vw.getHeight());
views.get("spn_car_name").vw.setLeft(views.get("etxt_info").vw.getLeft());
views.get("lab_car_name").vw.setLeft(views.get("lab_info").vw.getLeft()+views.get("lab_info").vw.getWidth()-views.get("lab_car_name").vw.getWidth());
views.get("lab_car_name").vw.setTop(views.get("spn_car_name").vw.getTop());
// Both buttons share a top 2*scale below the spinner; img_save's right edge lies a further
// 20*scale inside the label column, so 40*scale inside pnl1's right edge.
views.get("img_cancel").vw.setTop((int) (views.get("spn_car_name").vw.getTop()+views.get("spn_car_name").vw.getHeight()+2.0*scale));
views.get("img_cancel").vw.setLeft(views.get("spn_car_name").vw.getLeft());
views.get("img_save").vw.setTop(views.get("img_cancel").vw.getTop());
views.get("img_save").vw.setLeft((int) (views.get("lab_info").vw.getLeft()+views.get("lab_info").vw.getWidth()-(20.0*scale)-views.get("img_save").vw.getWidth()));
return;
}
}
