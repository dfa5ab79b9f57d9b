/*
 * Lays out an edit form by placing views, taken by name from the map, against a centred panel, the
 * screen size and the scale factor, after the library has scaled every view. Labels form a
 * right-hand column whose right edges chain from each label to the next. Fields and radio panels
 * stack in a left-hand column from the panel's left edge, and each line reads positions set by the
 * lines before it. A fixed-height info field, a car name field and a spinner that share one
 * rectangle, and three image buttons end the form. A name missing from the map makes get return
 * null and the call throw.
 */
package com.evvalor.caroil.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_l_s_edit_delete {
public static void LS_general(LinkedHashMap<String,LayoutBuilder.ViewWrapperAndAnchor> _guiMap,int _width, int _height, float _scale) {
// Scaling comes first, so later reads of width and height see the scaled sizes.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(_guiMap);
// The panel is inset 10*scale on each side: with width 480 and scale 1.5 it gets width 450 and,
// once centred, left 15.
_guiMap.get("pnl1").vw.setWidth((int)((1)*_width - (20.0)*_scale));
_guiMap.get("pnl1").vw.setHeight((int)((1)*_height - (20.0)*_scale));
_guiMap.get("pnl1").vw.setLeft((int)((0.5)*_width - (_guiMap.get("pnl1").vw.getWidth()/2) ));
_guiMap.get("pnl1").vw.setTop((int)((0.5)*_height - (_guiMap.get("pnl1").vw.getHeight()/2) ));
_guiMap.get("lab_dt_change").vw.setLeft(_guiMap.get("pnl1").vw.getLeft() + (_guiMap.get("pnl1").vw.getWidth()) - (_guiMap.get("lab_dt_change").vw.getWidth()));
_guiMap.get("lab_dt_change").vw.setTop(_guiMap.get("pnl1").vw.getTop());
_guiMap.get("lab_change_date").vw.setTop(_guiMap.get("lab_dt_change").vw.getTop());
_guiMap.get("lab_change_date").vw.setLeft(_guiMap.get("etxt_dt_change").vw.getLeft() + (_guiMap.get("etxt_dt_change").vw.getWidth()));
_guiMap.get("etxt_dt_change").vw.setLeft(_guiMap.get("pnl1").vw.getLeft());
// Centres the field on its label using integer halves: a label with top 100 and height 40 and a
// field with height 30 give 105.
_guiMap.get("etxt_dt_change").vw.setTop(_guiMap.get("lab_dt_change").vw.getTop() + (_guiMap.get("lab_dt_change").vw.getHeight())/2 - (_guiMap.get("etxt_dt_change").vw.getHeight()/2));
// Indents this label 20*scale from the date label's right edge. Every later label down to the car
// name label takes its right edge from the one above, so the indent holds through the column.
_guiMap.get("lab_count_num").vw.setLeft((int)(_guiMap.get("lab_dt_change").vw.getLeft() + (_guiMap.get("lab_dt_change").vw.getWidth()) - (20.0)*_scale - (_guiMap.get("lab_count_num").vw.getWidth())));
_guiMap.get("lab_count_num").vw.setTop(_guiMap.get("lab_dt_change").vw.getTop() + (_guiMap.get("lab_dt_change").vw.getHeight()));
_guiMap.get("etxt_count_num").vw.setLeft(_guiMap.get("pnl1").vw.getLeft());
_guiMap.get("etxt_count_num").vw.setTop(_guiMap.get("lab_count_num").vw.getTop() + (_guiMap.get("lab_count_num").vw.getHeight())/2 - (_guiMap.get("etxt_count_num").vw.getHeight()/2));
_guiMap.get("lab_type_oil").vw.setLeft(_guiMap.get("lab_count_num").vw.getLeft() + (_guiMap.get("lab_count_num").vw.getWidth()) - (_guiMap.get("lab_type_oil").vw.getWidth()));
_guiMap.get("lab_type_oil").vw.setTop(_guiMap.get("lab_count_num").vw.getTop() + (_guiMap.get("lab_count_num").vw.getHeight()));
_guiMap.get("etxt_type_oil").vw.setLeft(_guiMap.get("pnl1").vw.getLeft());
_guiMap.get("etxt_type_oil").vw.setTop(_guiMap.get("lab_type_oil").vw.getTop() + (_guiMap.get("lab_type_oil").vw.getHeight())/2 - (_guiMap.get("etxt_type_oil").vw.getHeight()/2));
// From here the panels and fields stack by their own heights, apart from the labels, so a row
// lines up with its label only where the heights agree.
_guiMap.get("pnl_km").vw.setTop(_guiMap.get("etxt_type_oil").vw.getTop() + (_guiMap.get("etxt_type_oil").vw.getHeight()));
_guiMap.get("pnl_km").vw.setLeft(_guiMap.get("etxt_type_oil").vw.getLeft());
_guiMap.get("lab_change_evry").vw.setLeft(_guiMap.get("lab_type_oil").vw.getLeft() + (_guiMap.get("lab_type_oil").vw.getWidth()) - (_guiMap.get("lab_change_evry").vw.getWidth()));
_guiMap.get("lab_change_evry").vw.setTop(_guiMap.get("lab_type_oil").vw.getTop() + (_guiMap.get("lab_type_oil").vw.getHeight()));
// The 5000 button takes the km panel's right edge and the 10000 button takes its left edge.
_guiMap.get("rdio_5000").vw.setLeft(_guiMap.get("pnl_km").vw.getLeft() + (_guiMap.get("pnl_km").vw.getWidth()) - (_guiMap.get("rdio_5000").vw.getWidth()));
_guiMap.get("rdio_10000").vw.setLeft(_guiMap.get("pnl_km").vw.getLeft());
_guiMap.get("lab_next_change").vw.setTop(_guiMap.get("lab_change_evry").vw.getTop() + (_guiMap.get("lab_change_evry").vw.getHeight()));
_guiMap.get("lab_next_change").vw.setLeft(_guiMap.get("lab_change_evry").vw.getLeft() + (_guiMap.get("lab_change_evry").vw.getWidth()) - (_guiMap.get("lab_next_change").vw.getWidth()));
_guiMap.get("etxt_next_change").vw.setTop(_guiMap.get("pnl_km").vw.getTop() + (_guiMap.get("pnl_km").vw.getHeight()));
_guiMap.get("etxt_next_change").vw.setLeft(_guiMap.get("pnl_km").vw.getLeft());
_guiMap.get("pnl_yesno").vw.setTop(_guiMap.get("etxt_next_change").vw.getTop() + (_guiMap.get("etxt_next_change").vw.getHeight()));
_guiMap.get("pnl_yesno").vw.setLeft(_guiMap.get("etxt_next_change").vw.getLeft());
_guiMap.get("lab_sefon").vw.setLeft(_guiMap.get("lab_next_change").vw.getLeft() + (_guiMap.get("lab_next_change").vw.getWidth()) - (_guiMap.get("lab_sefon").vw.getWidth()));
_guiMap.get("lab_sefon").vw.setTop(_guiMap.get("lab_next_change").vw.getTop() + (_guiMap.get("lab_next_change").vw.getHeight()));
// The yes button reuses the 5000 button's left, so the two sit in one column, and no goes to the
// yes-no panel's left edge.
_guiMap.get("rdio_yes").vw.setLeft(_guiMap.get("rdio_5000").vw.getLeft());
_guiMap.get("rdio_no").vw.setLeft(_guiMap.get("pnl_yesno").vw.getLeft());
_guiMap.get("lab_shop_c").vw.setTop(_guiMap.get("lab_sefon").vw.getTop() + (_guiMap.get("lab_sefon").vw.getHeight()));
_guiMap.get("lab_shop_c").vw.setLeft(_guiMap.get("lab_sefon").vw.getLeft() + (_guiMap.get("lab_sefon").vw.getWidth()) - (_guiMap.get("lab_shop_c").vw.getWidth()));
_guiMap.get("etxt_shop_c").vw.setTop(_guiMap.get("pnl_yesno").vw.getTop() + (_guiMap.get("pnl_yesno").vw.getHeight()));
_guiMap.get("etxt_shop_c").vw.setLeft(_guiMap.get("pnl_yesno").vw.getLeft());
_guiMap.get("lab_info").vw.setTop(_guiMap.get("lab_shop_c").vw.getTop() + (_guiMap.get("lab_shop_c").vw.getHeight()));
_guiMap.get("lab_info").vw.setLeft(_guiMap.get("lab_shop_c").vw.getLeft() + (_guiMap.get("lab_shop_c").vw.getWidth()) - (_guiMap.get("lab_info").vw.getWidth()));
_guiMap.get("etxt_info").vw.setTop(_guiMap.get("etxt_shop_c").vw.getTop() + (_guiMap.get("etxt_shop_c").vw.getHeight()));
_guiMap.get("etxt_info").vw.setLeft(_guiMap.get("etxt_shop_c").vw.getLeft());
// The info field is fixed at 60*scale high, and the car name row and the buttons are placed from
// its bottom.
_guiMap.get("etxt_info").vw.setHeight((int)((60.0)*_scale));
// The car name field and the spinner both take the info field's bottom, left and width, so they
// cover the same rectangle. The car name labels take that row's top.
_guiMap.get("etxt_car_name").vw.setTop(_guiMap.get("etxt_info").vw.getTop() + (_guiMap.get("etxt_info").vw.getHeight()));
_guiMap.get("etxt_car_name").vw.setWidth(_guiMap.get("etxt_info").vw.getWidth());
_guiMap.get("etxt_car_name").vw.setLeft(_guiMap.get("etxt_info").vw.getLeft());
_guiMap.get("spn_car_name").vw.setTop(_guiMap.get("etxt_info").vw.getTop() + (_guiMap.get("etxt_info").vw.getHeight()));
_guiMap.get("spn_car_name").vw.setWidth(_guiMap.get("etxt_info").vw.getWidth());
_guiMap.get("spn_car_name").vw.setLeft(_guiMap.get("etxt_info").vw.getLeft());
_guiMap.get("lab_car_name").vw.setLeft(_guiMap.get("lab_info").vw.getLeft() + (_guiMap.get("lab_info").vw.getWidth()) - (_guiMap.get("lab_car_name").vw.getWidth()));
_guiMap.get("lab_car_name").vw.setTop(_guiMap.get("etxt_car_name").vw.getTop());
// The change-car label starts at the info label's left edge rather than in the field column.
_guiMap.get("lab_change_car").vw.setLeft(_guiMap.get("lab_info").vw.getLeft());
_guiMap.get("lab_change_car").vw.setTop(_guiMap.get("etxt_car_name").vw.getTop());
// Cancel sits 2*scale under the spinner at the info field's left edge, and save and delete copy
// its top.
_guiMap.get("img_cancel").vw.setTop((int)(_guiMap.get("spn_car_name").vw.getTop() + (_guiMap.get("spn_car_name").vw.getHeight()) + (2.0)*_scale));
_guiMap.get("img_cancel").vw.setLeft(_guiMap.get("etxt_info").vw.getLeft());
_guiMap.get("img_save").vw.setTop(_guiMap.get("img_cancel").vw.getTop());
// Save's right edge meets the info label's right edge, which is the indented label column.
_guiMap.get("img_save").vw.setLeft(_guiMap.get("lab_info").vw.getLeft() + (_guiMap.get("lab_info").vw.getWidth()) - (_guiMap.get("img_save").vw.getWidth()));
_guiMap.get("img_delete").vw.setTop(_guiMap.get("img_cancel").vw.getTop());
// Delete is centred 10*scale left of the screen centre: width 480, scale 1.5 and a 60-wide image
// give 240 - 15 - 30 = 195.
_guiMap.get("img_delete").vw.setLeft((int)((_width)*0.5 - (10.0)*_scale - (_guiMap.get("img_delete").vw.getWidth()/2) ));

}
}
