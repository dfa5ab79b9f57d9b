/*
 * Positions the settings screen's views in pixels. A panel is inset 10dip on each side of the
 * screen, and five equal-width buttons are stacked down from the panel's top with 5dip gaps. A
 * back image sits 20dip above the panel's bottom. Each statement reads sizes or positions written
 * by earlier statements, so the order of the assignments must stay as it is. If a view name is
 * missing from the map, get returns null and the following .vw access throws.
 */
package com.evvalor.caroil.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

/**
 * Every button after btn_bg_color copies its width and is centred on its midpoint. With width 360
 * and scale 2, btn_bg_color gets width 320-40=280 and left 180-20-140=20, so every button spans x
 * 20 to 300. That puts them 10dip left of the screen's centre line.
 */
public class LS_l_settings {
/**
 * width and height act as 100%x and 100%y, and scale converts dip to pixels. scaleAll runs before
 * the explicit assignments, so it only decides what they leave alone, such as the button heights
 * that set the stacking gaps. With width 360 and scale 2, pnl1 gets width 320 and left 180-160=20.
 * Casts truncate and getWidth()/2 is integer division, so an odd width of 321 gives a half-width
 * of 160.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
//LS.setScaleRate(0.3)
LayoutBuilder.setScaleRate(0.3);
//LS.ScaleAll
LayoutBuilder.scaleAll(views);
//pnl1.Width = 100%x - 20dip
views.get("pnl1").vw.setWidth((int) ((1.0 * width) - 20.0 * scale));
//pnl1.Height = 100%y - 20dip
views.get("pnl1").vw.setHeight((int) ((1.0 * height) - 20.0 * scale));
//pnl1.Left = 50%x - pnl1.Width/2
views.get("pnl1").vw.setLeft((int) ((0.5 * width) - views.get("pnl1").vw.getWidth()/2));
//pnl1.Top = 50%y - pnl1.Height/2
views.get("pnl1").vw.setTop((int) ((0.5 * height) - views.get("pnl1").vw.getHeight()/2));
//btn_bg_color.Top = pnl1.Top+5dip
views.get("btn_bg_color").vw.setTop((int) ((views.get("pnl1").vw.getTop())+5.0*scale));
//btn_bg_color.Width = pnl1.Width-20dip
views.get("btn_bg_color").vw.setWidth((int) ((views.get("pnl1").vw.getWidth())-20.0*scale));
//btn_bg_color.Left =  50%x - 10dip - btn_bg_color.Width/2
views.get("btn_bg_color").vw.setLeft((int) ((0.5 * width) - 10.0*scale - views.get("btn_bg_color").vw.getWidth()/2));
//btn_input_color.Top  = btn_bg_color.Top+ btn_bg_color.Height+5dip
views.get("btn_input_color").vw.setTop((int) ((views.get("btn_bg_color").vw.getTop())+ views.get("btn_bg_color").vw.getHeight()+5.0*scale));
//btn_input_color.Width = btn_bg_color.Width
views.get("btn_input_color").vw.setWidth(views.get("btn_bg_color").vw.getWidth());
//btn_input_color.Left = btn_bg_color.Left+btn_bg_color.Width/2 - btn_input_color.Width/2
views.get("btn_input_color").vw.setLeft((views.get("btn_bg_color").vw.getLeft())+views.get("btn_bg_color").vw.getWidth()/2 - views.get("btn_input_color").vw.getWidth()/2);
//btn_m_f.Top  = btn_input_color.Top+ btn_input_color.Height+5dip
views.get("btn_m_f").vw.setTop((int) ((views.get("btn_input_color").vw.getTop())+ views.get("btn_input_color").vw.getHeight()+5.0*scale));
//btn_m_f.Width = btn_input_color.Width
views.get("btn_m_f").vw.setWidth(views.get("btn_input_color").vw.getWidth());
//btn_m_f.Left = btn_bg_color.Left+btn_bg_color.Width/2 - btn_m_f.Width/2
views.get("btn_m_f").vw.setLeft((views.get("btn_bg_color").vw.getLeft())+views.get("btn_bg_color").vw.getWidth()/2 - views.get("btn_m_f").vw.getWidth()/2);
//btn_i_f.Top  = btn_m_f.Top+ btn_m_f.Height+5dip
views.get("btn_i_f").vw.setTop((int) ((views.get("btn_m_f").vw.getTop())+ views.get("btn_m_f").vw.getHeight()+5.0*scale));
//btn_i_f.Width = btn_input_color.Width
views.get("btn_i_f").vw.setWidth(views.get("btn_input_color").vw.getWidth());
//btn_i_f.Left = btn_bg_color.Left+btn_bg_color.Width/2 - btn_i_f.Width/2
views.get("btn_i_f").vw.setLeft((views.get("btn_bg_color").vw.getLeft())+views.get("btn_bg_color").vw.getWidth()/2 - views.get("btn_i_f").vw.getWidth()/2);
//btn_b_f.Top  = btn_i_f.Top+ btn_i_f.Height+5dip
views.get("btn_b_f").vw.setTop((int) ((views.get("btn_i_f").vw.getTop())+ views.get("btn_i_f").vw.getHeight()+5.0*scale));
//btn_b_f.Width = btn_input_color.Width
views.get("btn_b_f").vw.setWidth(views.get("btn_input_color").vw.getWidth());
//btn_b_f.Left = btn_bg_color.Left+btn_bg_color.Width/2 - btn_b_f.Width/2
views.get("btn_b_f").vw.setLeft((views.get("btn_bg_color").vw.getLeft())+views.get("btn_bg_color").vw.getWidth()/2 - views.get("btn_b_f").vw.getWidth()/2);
//img_back.Top = pnl1.Top+pnl1.Height-img_back.Height-20dip
views.get("img_back").vw.setTop((int) ((views.get("pnl1").vw.getTop())+views.get("pnl1").vw.getHeight()-views.get("img_back").vw.getHeight()-20.0*scale));
//img_back.Left = 50%x - 5dip - img_back.Width/2
views.get("img_back").vw.setLeft((int) ((0.5 * width) - 5.0*scale - views.get("img_back").vw.getWidth()/2));
}
}
