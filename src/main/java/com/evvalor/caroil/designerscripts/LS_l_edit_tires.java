/*
 * Lays out an edit form in the same way as the gear form: auto-scale every view, size the outer
 * panel to the screen less 20dip and centre it, then place each other view from views already
 * positioned. Labels form a column whose right edge is inset 20dip from the panel's from
 * lab_tires_name down to lab_info. The year, size, shop and info fields stack directly under each
 * other at the panel's left edge rather than being centred on their labels. Statements run top to
 * bottom and read the positions left by earlier ones, so reordering them changes the result.
 */
package com.evvalor.caroil.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

/**
 * Keeps no fields. LayoutBuilder's scale rate, set at the start of each run, is the only state
 * outside the views that it writes. Every name used must be present in the map, because a null
 * from LinkedHashMap.get makes the .vw access throw NullPointerException and leaves the views
 * moved so far in place.
 */
public class LS_l_edit_tires {

	/**
	 * Pixel values come from width, height and scale, where scale converts dip to pixels: 20dip is
	 * 40 pixels at scale 2. Mixed expressions are computed in double and truncated by the int
	 * cast, while the halves of view sizes use integer division. A field centred on a label gets
	 * label top plus half the label height minus half its own: label top 100, height 50 and field
	 * height 40 give 105. lab_change_car sits immediately right of the spinner, its left edge
	 * being the spinner's left plus width, while img_save is right-aligned with lab_info.
	 */
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width,
			int height, float scale) {
// AutoScaleRate(0.3)
LayoutBuilder.setScaleRate(0.3);
// AutoScaleAll
LayoutBuilder.scaleAll(views);
// pnl1.Width = 100%x - 20dip, pnl1.Height = 100%y - 20dip
views.get("pnl1").vw.setWidth((int) ((width*1.0)-(scale*20.0)));
// Height is set before the centring step, which reads it back: at 720 by 1280 with scale 2 the
// panel is 680 by 1240 and lands at left 20, top 20. Later, etxt_info takes a fixed 90dip height,
// 180 pixels at scale 2, and the car-name row, spinner and buttons follow beneath it. img_delete
// is centred 10dip left of the middle, so an 80-pixel-wide image at width 720 starts at 360-20-40
// = 300.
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
// lab_tires_name.Left = lab_dt_change.Left + lab_dt_change.Width - 20dip - lab_tires_name.Width
views.get("lab_tires_name").vw.setLeft((int) (views.get("lab_dt_change").vw.getLeft()+views.get("lab_dt_change").vw.getWidth()-(scale*20.0)-views.get("lab_tires_name").vw.getWidth()));
// lab_tires_name.Top = lab_dt_change.Top + lab_dt_change.Height
views.get("lab_tires_name").vw.setTop(views.get("lab_dt_change").vw.getTop()+views.get("lab_dt_change").vw.getHeight());
// etxt_tires_name.Left = pnl1.Left
views.get("etxt_tires_name").vw.setLeft(views.get("pnl1").vw.getLeft());
// etxt_tires_name.VerticalCenter = lab_tires_name.VerticalCenter
views.get("etxt_tires_name").vw.setTop(views.get("lab_tires_name").vw.getTop()+views.get("lab_tires_name").vw.getHeight()/2-views.get("etxt_tires_name").vw.getHeight()/2);
// lab_year.Left = lab_tires_name.Left + lab_tires_name.Width - lab_year.Width
views.get("lab_year").vw.setLeft(views.get("lab_tires_name").vw.getLeft()+views.get("lab_tires_name").vw.getWidth()-views.get("lab_year").vw.getWidth());
// lab_year.Top = lab_tires_name.Top + lab_tires_name.Height
views.get("lab_year").vw.setTop(views.get("lab_tires_name").vw.getTop()+views.get("lab_tires_name").vw.getHeight());
// etxt_year.Left = etxt_tires_name.Left
views.get("etxt_year").vw.setLeft(views.get("etxt_tires_name").vw.getLeft());
// etxt_year.Top = etxt_tires_name.Top + etxt_tires_name.Height
views.get("etxt_year").vw.setTop(views.get("etxt_tires_name").vw.getTop()+views.get("etxt_tires_name").vw.getHeight());
// lab_tires_size.Top = lab_year.Top + lab_year.Height
views.get("lab_tires_size").vw.setTop(views.get("lab_year").vw.getTop()+views.get("lab_year").vw.getHeight());
// lab_tires_size.Left = lab_year.Left + lab_year.Width - lab_tires_size.Width
views.get("lab_tires_size").vw.setLeft(views.get("lab_year").vw.getLeft()+views.get("lab_year").vw.getWidth()-views.get("lab_tires_size").vw.getWidth());
// etxt_tires_size.Top = etxt_year.Top + etxt_year.Height
views.get("etxt_tires_size").vw.setTop(views.get("etxt_year").vw.getTop()+views.get("etxt_year").vw.getHeight());
// etxt_tires_size.Left = etxt_year.Left
views.get("etxt_tires_size").vw.setLeft(views.get("etxt_year").vw.getLeft());
// etxt_shop_c.Top = etxt_tires_size.Top + etxt_tires_size.Height
views.get("etxt_shop_c").vw.setTop(views.get("etxt_tires_size").vw.getTop()+views.get("etxt_tires_size").vw.getHeight());
// etxt_shop_c.Left = etxt_tires_size.Left
views.get("etxt_shop_c").vw.setLeft(views.get("etxt_tires_size").vw.getLeft());
// lab_shop_c.Left = lab_tires_size.Left + lab_tires_size.Width - lab_shop_c.Width
views.get("lab_shop_c").vw.setLeft(views.get("lab_tires_size").vw.getLeft()+views.get("lab_tires_size").vw.getWidth()-views.get("lab_shop_c").vw.getWidth());
// lab_shop_c.Top = lab_tires_size.Top + lab_tires_size.Height
views.get("lab_shop_c").vw.setTop(views.get("lab_tires_size").vw.getTop()+views.get("lab_tires_size").vw.getHeight());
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
// lab_change_car.Left = spn_car_name.Left + spn_car_name.Width
views.get("lab_change_car").vw.setLeft(views.get("spn_car_name").vw.getLeft()+views.get("spn_car_name").vw.getWidth());
// lab_change_car.Top = spn_car_name.Top
views.get("lab_change_car").vw.setTop(views.get("spn_car_name").vw.getTop());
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
