/*
 * Positions the views of an edit form by name. First the whole map is auto-scaled, then one outer
 * panel is sized to the screen less a margin and centred, and every other view is chained off
 * views already placed. Labels form a right-aligned column, each label's right edge taken from the
 * label above. Input fields sit at the panel's left edge, either centred vertically on their label
 * or stacked under the field above, and a row of image buttons ends the form below the spinner.
 * All state lives in the views themselves, so each statement reads positions set by earlier ones
 * and the order of the statements is part of the layout.
 */
package com.evvalor.caroil.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

/**
 * Holds no state of its own. The only shared state it touches is the scale rate held by
 * LayoutBuilder, which is set at the start of each run and so does not depend on any earlier
 * layout. Every view name used below has to be a key of the map: LinkedHashMap.get returns null
 * for an absent key, and the following .vw access then throws NullPointerException, stopping the
 * layout part way with earlier views already moved.
 */
public class LS_l_edit_gear {

	/**
	 * width and height are the available pixels and scale is the pixels per dip, so scale*20.0 is
	 * 20dip, or 40 pixels at scale 2. Positions are computed in double and cast to int, which
	 * truncates toward zero, while getWidth()/2 and getHeight()/2 are integer divisions. Centring
	 * a field on a label takes label top plus half its height minus half the field's height: label
	 * top 100, height 50 and field height 40 give 100+25-20 = 105. Only lab_count_num is pulled
	 * 20dip left of lab_dt_change. The labels from lab_type_oil to lab_info keep that inset edge,
	 * while lab_car_name returns to the panel's right edge.
	 */
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width,
			int height, float scale) {

// AutoScaleRate(0.3)
LayoutBuilder.setScaleRate(0.3);
// AutoScaleAll
LayoutBuilder.scaleAll(views);
// pnl1.Width = 100%x - 20dip, pnl1.Height = 100%y - 20dip
views.get("pnl1").vw.setWidth((int) ((width*1.0)-(scale*20.0)));
// The height must be set before the vertical centring below, which halves the current height. With
// width 720, height 1280 and scale 2, the panel becomes 680 by 1240 and lands at left 360-340 =
// 20, top 640-620 = 20. At width 721 it is 681 wide, and 360.5-340 = 20.5 truncates to 20. Later,
// etxt_info gets a fixed 90dip height (180 pixels at scale 2) before the car-name row is placed
// under it. img_delete is centred 10dip left of the screen middle, so an 80-pixel width gives
// 360-20-40 = 300.
views.get("pnl1").vw.setHeight((int) ((height*1.0)-(scale*20.0)));
// pnl1.HorizontalCenter = 50%x
views.get("pnl1").vw.setLeft((int)((width*0.5)-(views.get("pnl1").vw.getWidth()/2)));
// pnl1.VerticalCenter = 50%y
views.get("pnl1").vw.setTop((int) ((height*0.5)-(views.get("pnl1").vw.getHeight()/2)));
// lab_dt_change.Left = pnl1.Left + pnl1.Width - lab_dt_change.Width
views.get("lab_dt_change").vw.setLeft(views.get("pnl1").vw.getLeft()+views.get("pnl1").vw.getWidth()-views.get("lab_dt_change").vw.getWidth());
// lab_dt_change.Top = pnl1.Top
views.get("lab_dt_change").vw.setTop(views.get("pnl1").vw.getTop());
// lab_change_date.Top = lab_dt_change.Top
views.get("lab_change_date").vw.setTop(views.get("lab_dt_change").vw.getTop());
// lab_change_date.Left = etxt_dt_change.Left + etxt_dt_change.Width
views.get("lab_change_date").vw.setLeft(views.get("etxt_dt_change").vw.getLeft()+views.get("etxt_dt_change").vw.getWidth());
// etxt_dt_change.Left = pnl1.Left
views.get("etxt_dt_change").vw.setLeft(views.get("pnl1").vw.getLeft());
// etxt_dt_change.VerticalCenter = lab_dt_change.VerticalCenter
views.get("etxt_dt_change").vw.setTop(views.get("lab_dt_change").vw.getTop()+views.get("lab_dt_change").vw.getHeight()/2-views.get("etxt_dt_change").vw.getHeight()/2);
// lab_count_num.Left = lab_dt_change.Left + lab_dt_change.Width - 20dip - lab_count_num.Width
views.get("lab_count_num").vw.setLeft((int) (views.get("lab_dt_change").vw.getLeft()+views.get("lab_dt_change").vw.getWidth()-(scale*20.0)-views.get("lab_count_num").vw.getWidth()));
// lab_count_num.Top = lab_dt_change.Top + lab_dt_change.Height
views.get("lab_count_num").vw.setTop(views.get("lab_dt_change").vw.getTop()+views.get("lab_dt_change").vw.getHeight());
// etxt_count_num.Left = pnl1.Left
views.get("etxt_count_num").vw.setLeft(views.get("pnl1").vw.getLeft());
// etxt_count_num.VerticalCenter = lab_count_num.VerticalCenter
views.get("etxt_count_num").vw.setTop(views.get("lab_count_num").vw.getTop()+views.get("lab_count_num").vw.getHeight()/2-views.get("etxt_count_num").vw.getHeight()/2);
// lab_type_oil.Left = lab_count_num.Left + lab_count_num.Width - lab_type_oil.Width
views.get("lab_type_oil").vw.setLeft(views.get("lab_count_num").vw.getLeft()+views.get("lab_count_num").vw.getWidth()-views.get("lab_type_oil").vw.getWidth());
// lab_type_oil.Top = lab_count_num.Top + lab_count_num.Height
views.get("lab_type_oil").vw.setTop(views.get("lab_count_num").vw.getTop()+views.get("lab_count_num").vw.getHeight());
// etxt_type_oil.Left = pnl1.Left
views.get("etxt_type_oil").vw.setLeft(views.get("pnl1").vw.getLeft());
// etxt_type_oil.VerticalCenter = lab_type_oil.VerticalCenter
views.get("etxt_type_oil").vw.setTop(views.get("lab_type_oil").vw.getTop()+views.get("lab_type_oil").vw.getHeight()/2-views.get("etxt_type_oil").vw.getHeight()/2);
// pnl_km.Top = etxt_type_oil.Top + etxt_type_oil.Height
views.get("pnl_km").vw.setTop(views.get("etxt_type_oil").vw.getTop()+views.get("etxt_type_oil").vw.getHeight());
// pnl_km.Left = etxt_type_oil.Left
views.get("pnl_km").vw.setLeft(views.get("etxt_type_oil").vw.getLeft());
// lab_change_evry.Left = lab_type_oil.Left + lab_type_oil.Width - lab_change_evry.Width
views.get("lab_change_evry").vw.setLeft(views.get("lab_type_oil").vw.getLeft()+views.get("lab_type_oil").vw.getWidth()-views.get("lab_change_evry").vw.getWidth());
// lab_change_evry.Top = lab_type_oil.Top + lab_type_oil.Height
views.get("lab_change_evry").vw.setTop(views.get("lab_type_oil").vw.getTop()+views.get("lab_type_oil").vw.getHeight());
// rdio_60000.Left = pnl_km.Left + pnl_km.Width - rdio_60000.Width
views.get("rdio_60000").vw.setLeft(views.get("pnl_km").vw.getLeft()+views.get("pnl_km").vw.getWidth()-views.get("rdio_60000").vw.getWidth());
// rdio_100000.Left = pnl_km.Left
views.get("rdio_100000").vw.setLeft(views.get("pnl_km").vw.getLeft());
// lab_next_change.Top = lab_change_evry.Top + lab_change_evry.Height
views.get("lab_next_change").vw.setTop(views.get("lab_change_evry").vw.getTop()+views.get("lab_change_evry").vw.getHeight());
// lab_next_change.Left = lab_change_evry.Left + lab_change_evry.Width - lab_next_change.Width
views.get("lab_next_change").vw.setLeft(views.get("lab_change_evry").vw.getLeft()+views.get("lab_change_evry").vw.getWidth()-views.get("lab_next_change").vw.getWidth());
// etxt_next_change.Top = pnl_km.Top + pnl_km.Height
views.get("etxt_next_change").vw.setTop(views.get("pnl_km").vw.getTop()+views.get("pnl_km").vw.getHeight());
// etxt_next_change.Left = pnl_km.Left
views.get("etxt_next_change").vw.setLeft(views.get("pnl_km").vw.getLeft());
// etxt_shop_c.Top = etxt_next_change.Top + etxt_next_change.Height
views.get("etxt_shop_c").vw.setTop(views.get("etxt_next_change").vw.getTop()+views.get("etxt_next_change").vw.getHeight());
// etxt_shop_c.Left = etxt_next_change.Left
views.get("etxt_shop_c").vw.setLeft(views.get("etxt_next_change").vw.getLeft());
// lab_shop_c.Left = lab_next_change.Left + lab_next_change.Width - lab_shop_c.Width
views.get("lab_shop_c").vw.setLeft(views.get("lab_next_change").vw.getLeft()+views.get("lab_next_change").vw.getWidth()-views.get("lab_shop_c").vw.getWidth());
// lab_shop_c.Top = lab_next_change.Top + lab_next_change.Height
views.get("lab_shop_c").vw.setTop(views.get("lab_next_change").vw.getTop()+views.get("lab_next_change").vw.getHeight());
// lab_info.Top = lab_shop_c.Top + lab_shop_c.Height
views.get("lab_info").vw.setTop(views.get("lab_shop_c").vw.getTop()+views.get("lab_shop_c").vw.getHeight());
// lab_info.Left = lab_shop_c.Left + lab_shop_c.Width - lab_info.Width
views.get("lab_info").vw.setLeft(views.get("lab_shop_c").vw.getLeft()+views.get("lab_shop_c").vw.getWidth()-views.get("lab_info").vw.getWidth());
// etxt_info.Top = etxt_shop_c.Top + etxt_shop_c.Height
views.get("etxt_info").vw.setTop(views.get("etxt_shop_c").vw.getTop()+views.get("etxt_shop_c").vw.getHeight());
// etxt_info.Left = etxt_shop_c.Left
views.get("etxt_info").vw.setLeft(views.get("etxt_shop_c").vw.getLeft());
// etxt_info.Height = 90dip
views.get("etxt_info").vw.setHeight((int) (90.0*scale));
// etxt_car_name.Top = etxt_info.Top + etxt_info.Height
views.get("etxt_car_name").vw.setTop(views.get("etxt_info").vw.getTop()+views.get("etxt_info").vw.getHeight());
// etxt_car_name.Width = spn_car_name.Width
views.get("etxt_car_name").vw.setWidth(views.get("spn_car_name").vw.getWidth());
// etxt_car_name.Left = spn_car_name.Left
views.get("etxt_car_name").vw.setLeft(views.get("spn_car_name").vw.getLeft());
// spn_car_name.Top = etxt_info.Top + etxt_info.Height
views.get("spn_car_name").vw.setTop(views.get("etxt_info").vw.getTop()+views.get("etxt_info").vw.getHeight());
// spn_car_name.Left = etxt_info.Left
views.get("spn_car_name").vw.setLeft(views.get("etxt_info").vw.getLeft());
// lab_car_name.Left = pnl1.Left + pnl1.Width - lab_car_name.Width
views.get("lab_car_name").vw.setLeft(views.get("pnl1").vw.getLeft()+views.get("pnl1").vw.getWidth()-views.get("lab_car_name").vw.getWidth());
// lab_car_name.Top = spn_car_name.Top
views.get("lab_car_name").vw.setTop(views.get("spn_car_name").vw.getTop());
// lab_change_car.Left = lab_info.Left
views.get("lab_change_car").vw.setLeft(views.get("lab_info").vw.getLeft());
// lab_change_car.Top = etxt_car_name.Top
views.get("lab_change_car").vw.setTop(views.get("etxt_car_name").vw.getTop());
// img_cancel.Top = spn_car_name.Top + spn_car_name.Height + 2dip
views.get("img_cancel").vw.setTop((int) (views.get("spn_car_name").vw.getTop()+views.get("spn_car_name").vw.getHeight()+(2.0*scale)));
// img_cancel.Left = spn_car_name.Left
views.get("img_cancel").vw.setLeft(views.get("spn_car_name").vw.getLeft());
// img_save.Top = img_cancel.Top
views.get("img_save").vw.setTop(views.get("img_cancel").vw.getTop());
// img_save.Left = lab_info.Left + lab_info.Width - img_save.Width
views.get("img_save").vw.setLeft(views.get("lab_info").vw.getLeft()+views.get("lab_info").vw.getWidth()-views.get("img_save").vw.getWidth());
// img_delete.Top = img_cancel.Top
views.get("img_delete").vw.setTop(views.get("img_cancel").vw.getTop());
// img_delete.HorizontalCenter = 50%x - 10dip
views.get("img_delete").vw.setLeft((int) ((width*0.5)-(10.0*scale)-(views.get("img_delete").vw.getWidth()/2)));

		
	}
}
