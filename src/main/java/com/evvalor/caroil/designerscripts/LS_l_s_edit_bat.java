/*
 * Lays out a form by placing views, taken by name from the map, against a centred panel, the
 * screen size and the scale factor. Labels form a right-hand column whose right edges chain from
 * one label to the next. Fields stack in a left-hand column that starts at the panel's left edge.
 * Each line reads sizes and positions left by earlier lines, so the order of the lines matters,
 * and three image buttons close the form. A name missing from the map makes get return null and
 * the call throw.
 */
package com.evvalor.caroil.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_l_s_edit_bat {
public static void LS_general(LinkedHashMap<String,LayoutBuilder.ViewWrapperAndAnchor> _guiMap,int _width, int _height, float _scale) {
// Scaling runs first, so the widths and heights read by the later lines are the scaled ones.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(_guiMap);
// The panel is inset 10*scale on each side: with width 480 and scale 1.5 it gets width 450 and,
// once centred, left 240 - 225 = 15.
_guiMap.get("pnl1").vw.setWidth((int)((1)*_width - (20.0)*_scale));
_guiMap.get("pnl1").vw.setHeight((int)((1)*_height - (20.0)*_scale));
_guiMap.get("pnl1").vw.setLeft((int)((0.5)*_width - (_guiMap.get("pnl1").vw.getWidth()/2) ));
_guiMap.get("pnl1").vw.setTop((int)((0.5)*_height - (_guiMap.get("pnl1").vw.getHeight()/2) ));
_guiMap.get("lab_dt_change").vw.setLeft(_guiMap.get("pnl1").vw.getLeft() + (_guiMap.get("pnl1").vw.getWidth()) - (_guiMap.get("lab_dt_change").vw.getWidth()));
_guiMap.get("lab_dt_change").vw.setTop(_guiMap.get("pnl1").vw.getTop());
_guiMap.get("lab_change_date").vw.setTop(_guiMap.get("lab_dt_change").vw.getTop());
_guiMap.get("lab_change_date").vw.setLeft(_guiMap.get("etxt_dt_change").vw.getLeft() + (_guiMap.get("etxt_dt_change").vw.getWidth()));
_guiMap.get("etxt_dt_change").vw.setLeft(_guiMap.get("pnl1").vw.getLeft());
// Centres the field vertically on its label using integer halves: a label with top 100 and height
// 40 and a field with height 30 give 100 + 20 - 15 = 105.
_guiMap.get("etxt_dt_change").vw.setTop(_guiMap.get("lab_dt_change").vw.getTop() + (_guiMap.get("lab_dt_change").vw.getHeight())/2 - (_guiMap.get("etxt_dt_change").vw.getHeight()/2));
// Indents this label 20*scale from the right edge of the label above. The next labels take their
// right edges from this one, so the indent carries down the column.
_guiMap.get("lab_bat_name").vw.setLeft((int)(_guiMap.get("lab_dt_change").vw.getLeft() + (_guiMap.get("lab_dt_change").vw.getWidth()) - (20.0)*_scale - (_guiMap.get("lab_bat_name").vw.getWidth())));
_guiMap.get("lab_bat_name").vw.setTop(_guiMap.get("lab_dt_change").vw.getTop() + (_guiMap.get("lab_dt_change").vw.getHeight()));
_guiMap.get("etxt_bat_name").vw.setLeft(_guiMap.get("pnl1").vw.getLeft());
_guiMap.get("etxt_bat_name").vw.setTop(_guiMap.get("lab_bat_name").vw.getTop() + (_guiMap.get("lab_bat_name").vw.getHeight())/2 - (_guiMap.get("etxt_bat_name").vw.getHeight()/2));
_guiMap.get("lab_bat_age").vw.setLeft(_guiMap.get("lab_bat_name").vw.getLeft() + (_guiMap.get("lab_bat_name").vw.getWidth()) - (_guiMap.get("lab_bat_age").vw.getWidth()));
_guiMap.get("lab_bat_age").vw.setTop(_guiMap.get("lab_bat_name").vw.getTop() + (_guiMap.get("lab_bat_name").vw.getHeight()));
_guiMap.get("pnl_year").vw.setLeft(_guiMap.get("etxt_bat_name").vw.getLeft());
// From here the fields stack by their own heights, apart from the label column, so a row lines up
// with its label only where the two heights agree.
_guiMap.get("pnl_year").vw.setTop(_guiMap.get("etxt_bat_name").vw.getTop() + (_guiMap.get("etxt_bat_name").vw.getHeight()));
// One radio button takes the year panel's right edge and the other takes its left edge.
_guiMap.get("rdio_oney").vw.setLeft(_guiMap.get("pnl_year").vw.getLeft() + (_guiMap.get("pnl_year").vw.getWidth()) - (_guiMap.get("rdio_oney").vw.getWidth()));
_guiMap.get("rdio_twoy").vw.setLeft(_guiMap.get("pnl_year").vw.getLeft());
_guiMap.get("lab_next_change").vw.setTop(_guiMap.get("lab_bat_age").vw.getTop() + (_guiMap.get("lab_bat_age").vw.getHeight()));
_guiMap.get("lab_next_change").vw.setLeft(_guiMap.get("lab_bat_age").vw.getLeft() + (_guiMap.get("lab_bat_age").vw.getWidth()) - (_guiMap.get("lab_next_change").vw.getWidth()));
_guiMap.get("etxt_next_change").vw.setTop(_guiMap.get("pnl_year").vw.getTop() + (_guiMap.get("pnl_year").vw.getHeight()));
_guiMap.get("etxt_next_change").vw.setLeft(_guiMap.get("pnl_year").vw.getLeft());
_guiMap.get("etxt_shop_c").vw.setTop(_guiMap.get("etxt_next_change").vw.getTop() + (_guiMap.get("etxt_next_change").vw.getHeight()));
_guiMap.get("etxt_shop_c").vw.setLeft(_guiMap.get("etxt_next_change").vw.getLeft());
_guiMap.get("lab_shop_c").vw.setLeft(_guiMap.get("lab_next_change").vw.getLeft() + (_guiMap.get("lab_next_change").vw.getWidth()) - (_guiMap.get("lab_shop_c").vw.getWidth()));
_guiMap.get("lab_shop_c").vw.setTop(_guiMap.get("lab_next_change").vw.getTop() + (_guiMap.get("lab_next_change").vw.getHeight()));
_guiMap.get("lab_info").vw.setTop(_guiMap.get("lab_shop_c").vw.getTop() + (_guiMap.get("lab_shop_c").vw.getHeight()));
_guiMap.get("lab_info").vw.setLeft(_guiMap.get("lab_shop_c").vw.getLeft() + (_guiMap.get("lab_shop_c").vw.getWidth()) - (_guiMap.get("lab_info").vw.getWidth()));
_guiMap.get("etxt_info").vw.setTop(_guiMap.get("etxt_shop_c").vw.getTop() + (_guiMap.get("etxt_shop_c").vw.getHeight()));
_guiMap.get("etxt_info").vw.setLeft(_guiMap.get("etxt_shop_c").vw.getLeft());
// The info field gets a fixed height of 90*scale, and the car name row and the buttons are placed
// from its bottom.
_guiMap.get("etxt_info").vw.setHeight((int)((90.0)*_scale));
_guiMap.get("etxt_car_name").vw.setTop(_guiMap.get("etxt_info").vw.getTop() + (_guiMap.get("etxt_info").vw.getHeight()));
_guiMap.get("etxt_car_name").vw.setWidth(_guiMap.get("spn_car_name").vw.getWidth());
_guiMap.get("etxt_car_name").vw.setLeft(_guiMap.get("spn_car_name").vw.getLeft());
_guiMap.get("spn_car_name").vw.setTop(_guiMap.get("etxt_info").vw.getTop() + (_guiMap.get("etxt_info").vw.getHeight()));
_guiMap.get("spn_car_name").vw.setLeft(_guiMap.get("etxt_info").vw.getLeft());
// Unlike the labels above it, the car name label goes back to the panel's right edge, without the
// 20*scale indent.
_guiMap.get("lab_car_name").vw.setLeft(_guiMap.get("pnl1").vw.getLeft() + (_guiMap.get("pnl1").vw.getWidth()) - (_guiMap.get("lab_car_name").vw.getWidth()));
_guiMap.get("lab_car_name").vw.setTop(_guiMap.get("spn_car_name").vw.getTop());
_guiMap.get("lab_change_car").vw.setLeft(_guiMap.get("spn_car_name").vw.getLeft() + (_guiMap.get("spn_car_name").vw.getWidth()));
_guiMap.get("lab_change_car").vw.setTop(_guiMap.get("spn_car_name").vw.getTop());
// The cancel button sits 5*scale under the spinner, at the spinner's left edge.
_guiMap.get("img_cancel").vw.setTop((int)(_guiMap.get("spn_car_name").vw.getTop() + (_guiMap.get("spn_car_name").vw.getHeight()) + (5.0)*_scale));
_guiMap.get("img_cancel").vw.setLeft(_guiMap.get("spn_car_name").vw.getLeft());
_guiMap.get("img_delete").vw.setTop(_guiMap.get("img_cancel").vw.getTop());
// Delete is centred 10*scale left of the screen centre: width 480, scale 1.5 and a 60-wide image
// give 240 - 15 - 30 = 195.
_guiMap.get("img_delete").vw.setLeft((int)((0.5)*_width - (10.0)*_scale - (_guiMap.get("img_delete").vw.getWidth()/2) ));
_guiMap.get("img_save").vw.setTop((int)(_guiMap.get("img_delete").vw.getTop() + (5.0)*_scale));
// Save drops 5*scale below delete's top and keeps its right edge 15*scale inside the panel's right
// edge.
_guiMap.get("img_save").vw.setLeft((int)(_guiMap.get("pnl1").vw.getLeft() + (_guiMap.get("pnl1").vw.getWidth()) - (15.0)*_scale - (_guiMap.get("img_save").vw.getWidth())));

}
}
