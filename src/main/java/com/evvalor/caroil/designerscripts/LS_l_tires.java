/*
 * Lays out the tires screen inside a panel inset 10dip on each side. An add image sits at the
 * panel's top, a data image sits 30dip above the screen's vertical middle, and a back image sits
 * 30dip above the panel's bottom. All three are centred on 50%x. The panel's size must be set
 * before its left and top, and before the images read its values.
 */
package com.evvalor.caroil.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_l_tires {
/**
 * The images' heights are never assigned here, so they keep whatever scaleAll produced. With
 * height 640 and scale 2, pnl1 gets height 600 and top 320-300=20, so it ends at 620. img_back's
 * bottom then lands at 620-60=560.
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
//img_add_tires.Top = pnl1.top
views.get("img_add_tires").vw.setTop(views.get("pnl1").vw.getTop());
//img_add_tires.Left = 50%x - img_add_tires.Width/2
views.get("img_add_tires").vw.setLeft((int) ((0.5 * width) - views.get("img_add_tires").vw.getWidth()/2));
//img_data_show.Left = 50%x - img_data_show.Width/2
views.get("img_data_show").vw.setLeft((int) ((0.5 * width) - views.get("img_data_show").vw.getWidth()/2));
//img_data_show.Top = 50%y -30dip- img_data_show.Height/2
views.get("img_data_show").vw.setTop((int) ((0.5 * height) -30.0*scale- views.get("img_data_show").vw.getHeight()/2));
//img_back.Top = pnl1.Top+pnl1.Height-img_back.Height-30dip
views.get("img_back").vw.setTop((int) ((views.get("pnl1").vw.getTop())+views.get("pnl1").vw.getHeight()-views.get("img_back").vw.getHeight()-30.0*scale));
//img_back.Left = 50%x - img_back.Width/2
views.get("img_back").vw.setLeft((int) ((0.5 * width) - views.get("img_back").vw.getWidth()/2));
}
}
