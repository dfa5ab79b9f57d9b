/*
 * Lays out a search screen. After all views are scaled by a fixed rate, a centered panel fills the
 * screen less a margin. A spinner, a search button and four lists are stacked down the panel with
 * gaps of 5*scale. The spinner sets the column width and the button and lists copy it, so changing
 * the spinner's width moves the whole column.
 */
package com.evvalor.caroil.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_l_search{

 public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale){
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// The panel is the screen less 20*scale in each dimension, then centered.
views.get("pnl1").vw.setWidth((int)((1.0 * width - 20.0 * scale)));
views.get("pnl1").vw.setHeight((int)((1.0 * height - 20.0 * scale)));
views.get("pnl1").vw.setLeft((int)((0.5 * width - views.get("pnl1").vw.getWidth() / 2)));
views.get("pnl1").vw.setTop((int)((0.5 * height - views.get("pnl1").vw.getHeight() / 2)));
views.get("sp_car_name").vw.setTop((int)((views.get("pnl1").vw.getTop() + 5.0 * scale)));
// With panel width 680 and scale 2, the spinner is 680 - 40 = 640 wide.
views.get("sp_car_name").vw.setWidth((int)((views.get("pnl1").vw.getWidth() - 20.0 * scale)));
// Centers on a point 10*scale left of screen middle: 360 - 20 - 320 = 20.
views.get("sp_car_name").vw.setLeft((int)((0.5 * width - 10.0 * scale - views.get("sp_car_name").vw.getWidth() / 2)));
views.get("btn_search").vw.setTop((int)((views.get("sp_car_name").vw.getTop() + views.get("sp_car_name").vw.getHeight() + 5.0 * scale)));
views.get("btn_search").vw.setWidth((views.get("sp_car_name").vw.getWidth()));
// The button has the spinner's width, so centering on the spinner gives it the spinner's left.
views.get("btn_search").vw.setLeft((views.get("sp_car_name").vw.getLeft() + views.get("sp_car_name").vw.getWidth() / 2 - views.get("btn_search").vw.getWidth() / 2));
views.get("lst_oil").vw.setTop((int)((views.get("btn_search").vw.getTop() + views.get("btn_search").vw.getHeight() + 5.0 * scale)));
views.get("lst_oil").vw.setWidth((views.get("btn_search").vw.getWidth()));
views.get("lst_oil").vw.setLeft((views.get("btn_search").vw.getLeft() + views.get("btn_search").vw.getWidth() / 2 - views.get("lst_oil").vw.getWidth() / 2));
// Each list is 15% of screen height, e.g. 192 at height 1280; the four lists take 60% plus the
// gaps.
views.get("lst_oil").vw.setHeight((int)((0.15 * height)));
// Each list's top is the bottom of the one above plus 5*scale.
views.get("lst_gear").vw.setTop((int)((views.get("lst_oil").vw.getTop() + views.get("lst_oil").vw.getHeight() + 5.0 * scale)));
views.get("lst_gear").vw.setWidth((views.get("btn_search").vw.getWidth()));
views.get("lst_gear").vw.setLeft((views.get("btn_search").vw.getLeft() + views.get("btn_search").vw.getWidth() / 2 - views.get("lst_gear").vw.getWidth() / 2));
views.get("lst_gear").vw.setHeight((int)((0.15 * height)));
views.get("lst_bat").vw.setTop((int)((views.get("lst_gear").vw.getTop() + views.get("lst_gear").vw.getHeight() + 5.0 * scale)));
views.get("lst_bat").vw.setWidth((views.get("btn_search").vw.getWidth()));
views.get("lst_bat").vw.setLeft((views.get("btn_search").vw.getLeft() + views.get("btn_search").vw.getWidth() / 2 - views.get("lst_bat").vw.getWidth() / 2));
views.get("lst_bat").vw.setHeight((int)((0.15 * height)));
views.get("lst_tires").vw.setTop((int)((views.get("lst_bat").vw.getTop() + views.get("lst_bat").vw.getHeight() + 5.0 * scale)));
views.get("lst_tires").vw.setWidth((views.get("btn_search").vw.getWidth()));
views.get("lst_tires").vw.setLeft((views.get("btn_search").vw.getLeft() + views.get("btn_search").vw.getWidth() / 2 - views.get("lst_tires").vw.getWidth() / 2));
views.get("lst_tires").vw.setHeight((int)((0.15 * height)));

}
}
