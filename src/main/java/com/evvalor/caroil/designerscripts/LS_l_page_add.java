/*
 * Lays out an input form in a window of _width by _height, with distances scaled by _scale, after
 * LayoutBuilder has scaled all views. A centered panel is set up first, and every other view is
 * then placed from a view positioned before it. Labels go down a column right-aligned to one
 * another. Fields, the pnl_km and pnl_yesno panels and the spinner go down a column at the panel's
 * left edge. The statements cannot be reordered freely, since a view read before it is placed
 * still has its earlier position.
 */
package com.evvalor.caroil.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_l_page_add  extends Object{
/**
 * Each name read must be a key of _views, because LinkedHashMap.get returns null for a missing key
 * and the .vw access then throws a NullPointerException.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> _views,int _width, int _height, float _scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(_views);
// Width and height each lose 20*_scale, and centering splits that as 10*_scale per side. For
// _height 1280 and _scale 2, the panel is 1240 tall with a top of 20.
_views.get("pnl1").vw.setWidth((int)((_width*1.0-_scale*20.0)));
_views.get("pnl1").vw.setHeight((int)((_height*1.0-_scale*20.0)));
_views.get("pnl1").vw.setLeft((int)((_width*0.5-_views.get("pnl1").vw.getWidth()/2)));
_views.get("pnl1").vw.setTop((int)((_height*0.5-_views.get("pnl1").vw.getHeight()/2)));
// Right-aligns the label to pnl1: its left is the panel's left plus the panel's width minus the
// label's own width.
_views.get("lab_dt_change").vw.setLeft(_views.get("pnl1").vw.getLeft()+_views.get("pnl1").vw.getWidth()-_views.get("lab_dt_change").vw.getWidth());
_views.get("lab_dt_change").vw.setTop(_views.get("pnl1").vw.getTop());
_views.get("lab_change_date").vw.setTop(_views.get("lab_dt_change").vw.getTop());
_views.get("etxt_dt_change").vw.setLeft(_views.get("pnl1").vw.getLeft());
_views.get("lab_change_date").vw.setLeft(_views.get("etxt_dt_change").vw.getLeft()+_views.get("etxt_dt_change").vw.getWidth());
// Centers the field on the label's mid-height: label top plus half the label height minus half the
// field height. With a label top of 20 and heights of 60 and 40, this gives 20+30-20 = 30.
_views.get("etxt_dt_change").vw.setTop(_views.get("lab_dt_change").vw.getTop()+_views.get("lab_dt_change").vw.getHeight()/2-_views.get("etxt_dt_change").vw.getHeight()/2);
// Sets an inset of 20*_scale from pnl1's right edge. The labels below right-align to this label,
// so the whole lower label column keeps the inset.
_views.get("lab_count_num").vw.setLeft((int)(_views.get("pnl1").vw.getLeft()+_views.get("pnl1").vw.getWidth()-_scale*20.0-_views.get("lab_count_num").vw.getWidth()));
_views.get("lab_count_num").vw.setTop(_views.get("lab_dt_change").vw.getTop()+_views.get("lab_dt_change").vw.getHeight());
_views.get("etxt_count_num").vw.setLeft(_views.get("pnl1").vw.getLeft());
_views.get("etxt_count_num").vw.setTop(_views.get("lab_count_num").vw.getTop()+_views.get("lab_count_num").vw.getHeight()/2-_views.get("etxt_count_num").vw.getHeight()/2);
_views.get("lab_type_oil").vw.setLeft(_views.get("lab_count_num").vw.getLeft()+_views.get("lab_count_num").vw.getWidth()-_views.get("lab_type_oil").vw.getWidth());
_views.get("lab_type_oil").vw.setTop(_views.get("lab_count_num").vw.getTop()+_views.get("lab_count_num").vw.getHeight());
_views.get("etxt_type_oil").vw.setLeft(_views.get("pnl1").vw.getLeft());
_views.get("etxt_type_oil").vw.setTop(_views.get("lab_type_oil").vw.getTop()+_views.get("lab_type_oil").vw.getHeight()/2-_views.get("etxt_type_oil").vw.getHeight()/2);
// Below this point fields stack by their own heights and labels by theirs, so a row stays level
// only while the two heights match.
_views.get("pnl_km").vw.setTop(_views.get("etxt_type_oil").vw.getTop()+_views.get("etxt_type_oil").vw.getHeight());
_views.get("pnl_km").vw.setLeft(_views.get("etxt_type_oil").vw.getLeft());
_views.get("lab_change_evry").vw.setLeft(_views.get("lab_type_oil").vw.getLeft()+_views.get("lab_type_oil").vw.getWidth()-_views.get("lab_change_evry").vw.getWidth());
_views.get("lab_change_evry").vw.setTop(_views.get("lab_type_oil").vw.getTop()+_views.get("lab_type_oil").vw.getHeight());
// rdio_5000 meets pnl_km's right edge and rdio_10000 its left edge, both worked out from pnl_km's
// own left and width.
_views.get("rdio_5000").vw.setLeft(_views.get("pnl_km").vw.getLeft()+_views.get("pnl_km").vw.getWidth()-_views.get("rdio_5000").vw.getWidth());
_views.get("rdio_10000").vw.setLeft(_views.get("pnl_km").vw.getLeft());
_views.get("lab_next_change").vw.setTop(_views.get("lab_change_evry").vw.getTop()+_views.get("lab_change_evry").vw.getHeight());
_views.get("lab_next_change").vw.setLeft(_views.get("lab_change_evry").vw.getLeft()+_views.get("lab_change_evry").vw.getWidth()-_views.get("lab_next_change").vw.getWidth());
_views.get("etxt_next_change").vw.setTop(_views.get("pnl_km").vw.getTop()+_views.get("pnl_km").vw.getHeight());
_views.get("etxt_next_change").vw.setLeft(_views.get("pnl_km").vw.getLeft());
_views.get("pnl_yesno").vw.setTop(_views.get("etxt_next_change").vw.getTop()+_views.get("etxt_next_change").vw.getHeight());
_views.get("pnl_yesno").vw.setLeft(_views.get("etxt_next_change").vw.getLeft());
_views.get("lab_sefon").vw.setLeft(_views.get("lab_next_change").vw.getLeft()+_views.get("lab_next_change").vw.getWidth()-_views.get("lab_sefon").vw.getWidth());
_views.get("lab_sefon").vw.setTop(_views.get("lab_next_change").vw.getTop()+_views.get("lab_next_change").vw.getHeight());
// rdio_yes reuses rdio_5000's left, so it relies on that placement having run, while rdio_no takes
// pnl_yesno's left.
_views.get("rdio_yes").vw.setLeft(_views.get("rdio_5000").vw.getLeft());
_views.get("rdio_no").vw.setLeft(_views.get("pnl_yesno").vw.getLeft());
_views.get("lab_shop_c").vw.setTop(_views.get("lab_sefon").vw.getTop()+_views.get("lab_sefon").vw.getHeight());
_views.get("lab_shop_c").vw.setLeft(_views.get("lab_sefon").vw.getLeft()+_views.get("lab_sefon").vw.getWidth()-_views.get("lab_shop_c").vw.getWidth());
_views.get("etxt_shop_c").vw.setTop(_views.get("pnl_yesno").vw.getTop()+_views.get("pnl_yesno").vw.getHeight());
_views.get("etxt_shop_c").vw.setLeft(_views.get("pnl_yesno").vw.getLeft());
_views.get("lab_info").vw.setTop(_views.get("lab_shop_c").vw.getTop()+_views.get("lab_shop_c").vw.getHeight());
_views.get("lab_info").vw.setLeft(_views.get("lab_shop_c").vw.getLeft()+_views.get("lab_shop_c").vw.getWidth()-_views.get("lab_info").vw.getWidth());
_views.get("etxt_info").vw.setTop(_views.get("etxt_shop_c").vw.getTop()+_views.get("etxt_shop_c").vw.getHeight());
_views.get("etxt_info").vw.setLeft(_views.get("etxt_shop_c").vw.getLeft());
// This fixed height of 60*_scale is set before spn_car_name is placed below etxt_info using it.
_views.get("etxt_info").vw.setHeight((int)(60.0*_scale));
_views.get("lab_car_name").vw.setLeft(_views.get("lab_info").vw.getLeft()+_views.get("lab_info").vw.getWidth()-_views.get("lab_car_name").vw.getWidth());
_views.get("spn_car_name").vw.setTop(_views.get("etxt_info").vw.getTop()+_views.get("etxt_info").vw.getHeight());
// This must follow the spinner's top, computed on the line above. The label is top-aligned with
// the spinner rather than centered like the upper fields.
_views.get("lab_car_name").vw.setTop(_views.get("spn_car_name").vw.getTop());
_views.get("spn_car_name").vw.setLeft(_views.get("etxt_info").vw.getLeft());
// Leaves a 2*_scale gap below the spinner.
_views.get("img_cancel").vw.setTop((int)(_views.get("spn_car_name").vw.getTop()+_views.get("spn_car_name").vw.getHeight()+2.0*_scale));
_views.get("img_cancel").vw.setLeft(_views.get("spn_car_name").vw.getLeft());
_views.get("img_save").vw.setTop(_views.get("img_cancel").vw.getTop());
// img_save is level with img_cancel, and its right edge sits 20*_scale inside lab_info's right
// edge.
_views.get("img_save").vw.setLeft((int)(_views.get("lab_info").vw.getLeft()+_views.get("lab_info").vw.getWidth()-_scale*20.0-_views.get("img_save").vw.getWidth()));
}
}
