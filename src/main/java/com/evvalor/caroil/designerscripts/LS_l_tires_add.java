/*
 * Lays out the add-tire form as two columns inside a panel inset 10dip on every side. Labels keep
 * to the right side, while edit texts, the spinner and the cancel image start at the panel's left
 * edge. Below the first row, each label is placed under the label before it and each input under
 * the input before it. The two stacks therefore grow independently, and rows stay level only while
 * a label and its input share a height. Almost every line uses values written by earlier lines, so
 * statements cannot be reordered freely.
 */
package com.evvalor.caroil.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

/**
 * The first row is built differently from the rest. lab_dt_change's right edge equals the panel's
 * right edge, and etxt_dt_change is centred vertically on that label. lab_change_date shares the
 * label's top and sits directly right of etxt_dt_change. Because of this, lab_change_date.Left can
 * only be set after etxt_dt_change.Left is known.
 */
public class LS_l_tires_add {
/**
 * From lab_tires_name down, each label copies the right edge of the label above it, and
 * lab_tires_name puts that edge 20dip left of the panel's right edge. With width 360 and scale 2
 * the panel runs from x 20 to 340, so all those labels end at x 300. etxt_info is the only view
 * whose height is set here: 90dip, or 180 pixels. That height pushes spn_car_name and lab_car_name
 * down, and img_cancel follows 2dip below the spinner at x 20. img_save's right edge is 20dip left
 * of lab_info's, ending at 260 in the same example. All other heights come from scaleAll, so the
 * vertical spacing follows those scaled values.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
//LS.setScaleRate(0.3)
LayoutBuilder.setScaleRate(0.3);
//LS.ScaleAll
LayoutBuilder.scaleAll(views);
//pnl1.Width = 100%x - 20dip
views.get("pnl1").vw.setWidth((int) ((width * 1.0) - 20.0 * scale));
//pnl1.Height = 100%y - 20dip
views.get("pnl1").vw.setHeight((int) ((height * 1.0) - 20.0 * scale));
//pnl1.Left = 50%x - pnl1.Width/2
views.get("pnl1").vw.setLeft((int) ((width * 0.5) - views.get("pnl1").vw.getWidth()/2));
//pnl1.Top = 50%y - pnl1.Height/2
views.get("pnl1").vw.setTop((int) ((height * 0.5) - views.get("pnl1").vw.getHeight()/2));
//lab_dt_change.Left = pnl1.Left+pnl1.Width - lab_dt_change.Width
views.get("lab_dt_change").vw.setLeft((views.get("pnl1").vw.getLeft())+views.get("pnl1").vw.getWidth() - views.get("lab_dt_change").vw.getWidth());
//lab_dt_change.Top = pnl1.Top
views.get("lab_dt_change").vw.setTop(views.get("pnl1").vw.getTop());
//lab_change_date.Top=lab_dt_change.Top
views.get("lab_change_date").vw.setTop(views.get("lab_dt_change").vw.getTop());
//etxt_dt_change.Left = pnl1.Left
views.get("etxt_dt_change").vw.setLeft(views.get("pnl1").vw.getLeft());
//lab_change_date.Left =etxt_dt_change.Left+etxt_dt_change.Width
views.get("lab_change_date").vw.setLeft((views.get("etxt_dt_change").vw.getLeft())+views.get("etxt_dt_change").vw.getWidth());
//etxt_dt_change.Top = lab_dt_change.Top + lab_dt_change.Height/2 - etxt_dt_change.Height/2
views.get("etxt_dt_change").vw.setTop((views.get("lab_dt_change").vw.getTop())+ views.get("lab_dt_change").vw.getHeight()/2 - views.get("etxt_dt_change").vw.getHeight()/2);
//lab_tires_name.Left = lab_dt_change.Left+lab_dt_change.Width -20dip- lab_tires_name.Width
views.get("lab_tires_name").vw.setLeft((int) ((views.get("lab_dt_change").vw.getLeft())+views.get("lab_dt_change").vw.getWidth() -20.0*scale- views.get("lab_tires_name").vw.getWidth()));
//lab_tires_name.Top =lab_dt_change.Top+lab_dt_change.Height
views.get("lab_tires_name").vw.setTop((views.get("lab_dt_change").vw.getTop())+ views.get("lab_dt_change").vw.getHeight());
//etxt_tires_name.Left = pnl1.Left
views.get("etxt_tires_name").vw.setLeft(views.get("pnl1").vw.getLeft());
//etxt_tires_name.Top = lab_tires_name.Top + lab_tires_name.Height/2 - etxt_tires_name.Height/2
views.get("etxt_tires_name").vw.setTop((views.get("lab_tires_name").vw.getTop())+ views.get("lab_tires_name").vw.getHeight()/2 - views.get("etxt_tires_name").vw.getHeight()/2);
//lab_year.Left = lab_tires_name.Left+lab_tires_name.Width - lab_year.Width
views.get("lab_year").vw.setLeft((views.get("lab_tires_name").vw.getLeft())+views.get("lab_tires_name").vw.getWidth() - views.get("lab_year").vw.getWidth());
//lab_year.Top =   lab_tires_name.Top+lab_tires_name.Height
views.get("lab_year").vw.setTop((views.get("lab_tires_name").vw.getTop())+views.get("lab_tires_name").vw.getHeight());
//etxt_year.Left = etxt_tires_name.Left
views.get("etxt_year").vw.setLeft(views.get("etxt_tires_name").vw.getLeft());
//etxt_year.Top = etxt_tires_name.Top+etxt_tires_name.Height
views.get("etxt_year").vw.setTop(views.get("etxt_tires_name").vw.getTop()+views.get("etxt_tires_name").vw.getHeight());
//lab_tires_size.Top =  lab_year.Top+lab_year.Height
views.get("lab_tires_size").vw.setTop(views.get("lab_year").vw.getTop()+views.get("lab_year").vw.getHeight());
//lab_tires_size.Left =  lab_year.Left+lab_year.Width - lab_tires_size.Width
views.get("lab_tires_size").vw.setLeft(views.get("lab_year").vw.getLeft()+views.get("lab_year").vw.getWidth() - views.get("lab_tires_size").vw.getWidth());
//etxt_tires_size.Top =  etxt_year.Top+etxt_year.Height
views.get("etxt_tires_size").vw.setTop(views.get("etxt_year").vw.getTop()+views.get("etxt_year").vw.getHeight());
//etxt_tires_size.Left = etxt_year.Left
views.get("etxt_tires_size").vw.setLeft(views.get("etxt_year").vw.getLeft());
//etxt_shop_c.Top =  etxt_tires_size.Top+etxt_tires_size.Height
views.get("etxt_shop_c").vw.setTop(views.get("etxt_tires_size").vw.getTop()+views.get("etxt_tires_size").vw.getHeight());
//etxt_shop_c.Left =  etxt_tires_size.Left
views.get("etxt_shop_c").vw.setLeft(views.get("etxt_tires_size").vw.getLeft());
//lab_shop_c.Left =  lab_tires_size.Left+lab_tires_size.Width - lab_shop_c.Width
views.get("lab_shop_c").vw.setLeft(views.get("lab_tires_size").vw.getLeft()+views.get("lab_tires_size").vw.getWidth()  - views.get("lab_shop_c").vw.getWidth());
//lab_shop_c.Top = lab_tires_size.Top+lab_tires_size.Height
views.get("lab_shop_c").vw.setTop(views.get("lab_tires_size").vw.getTop()+views.get("lab_tires_size").vw.getHeight());
//lab_info.Top =  lab_shop_c.Top+lab_shop_c.Height
views.get("lab_info").vw.setTop(views.get("lab_shop_c").vw.getTop()+views.get("lab_shop_c").vw.getHeight());
//lab_info.Left =  lab_shop_c.Left+lab_shop_c.Width - lab_info.Width
views.get("lab_info").vw.setLeft(views.get("lab_shop_c").vw.getLeft()+views.get("lab_shop_c").vw.getWidth() -views.get("lab_info").vw.getWidth());
//etxt_info.Top =  etxt_shop_c.Top+etxt_shop_c.Height
views.get("etxt_info").vw.setTop(views.get("etxt_shop_c").vw.getTop()+views.get("etxt_shop_c").vw.getHeight());
//etxt_info.Left =  etxt_shop_c.Left
views.get("etxt_info").vw.setLeft(views.get("etxt_shop_c").vw.getLeft());
//etxt_info.Height =  90dip
views.get("etxt_info").vw.setHeight((int) (90.0*scale));
//spn_car_name.Top = etxt_info.Top + etxt_info.Height
views.get("spn_car_name").vw.setTop(views.get("etxt_info").vw.getTop()+views.get("etxt_info").vw.getHeight());
//spn_car_name.Left=  etxt_info.Left
views.get("spn_car_name").vw.setLeft(views.get("etxt_info").vw.getLeft());
//lab_car_name.Left = lab_info.Left+lab_info.Width - lab_car_name.Width
views.get("lab_car_name").vw.setLeft(views.get("lab_info").vw.getLeft()+views.get("lab_info").vw.getWidth()- views.get("lab_car_name").vw.getWidth());
//lab_car_name.Top = spn_car_name.Top
views.get("lab_car_name").vw.setTop(views.get("spn_car_name").vw.getTop());
//img_cancel.Top = spn_car_name.Top+spn_car_name.Height+2dip
views.get("img_cancel").vw.setTop((int) (views.get("spn_car_name").vw.getTop()+views.get("spn_car_name").vw.getHeight()+2.0*scale));
//img_cancel.Left = spn_car_name.Left
views.get("img_cancel").vw.setLeft(views.get("spn_car_name").vw.getLeft());
//img_save.Top = img_cancel.Top
views.get("img_save").vw.setTop(views.get("img_cancel").vw.getTop());
//img_save.Left = lab_info.Left + lab_info.Width-20dip-img_save.Width
views.get("img_save").vw.setLeft((int) (views.get("lab_info").vw.getLeft() + views.get("lab_info").vw.getWidth()-20.0*scale-views.get("img_save").vw.getWidth()));
}
}
