/*
 * Lays out the main screen as a grid of image buttons inside a panel inset 10dip on each side. A
 * right column of img_m_oil, img_bat and img_car_add shares a right edge 20dip inside the panel. A
 * left column of img_gear, img_tires and img_search starts 5dip in from the panel's left edge.
 * Rows two and three start 40dip below the bottom of the right-column image above them, and each
 * left image copies its row's top. img_exit goes underneath, centred on 50%x.
 */
package com.evvalor.caroil.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_lmain {
/**
 * Row spacing depends only on the heights of the right-column images. Left-column heights are
 * first used by img_exit, which is placed 10dip below img_search. With width 360 and scale 2, pnl1
 * runs from x 20 to 340, so the right column ends at x 300 and the left column starts at x 30.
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
//img_m_oil.Top = pnl1.top
views.get("img_m_oil").vw.setTop(views.get("pnl1").vw.getTop());
//img_m_oil.Left = pnl1.Left+pnl1.Width-20dip-img_m_oil.Width
views.get("img_m_oil").vw.setLeft((int) ((views.get("pnl1").vw.getLeft())+views.get("pnl1").vw.getWidth()-20.0*scale-views.get("img_m_oil").vw.getWidth()));
//img_gear.Top = img_m_oil.Top
views.get("img_gear").vw.setTop(views.get("img_m_oil").vw.getTop());
//img_gear.Left = pnl1.Left +5dip
views.get("img_gear").vw.setLeft((int) ((views.get("pnl1").vw.getLeft())+5.0*scale));
//img_bat.Top = img_m_oil.Top+img_m_oil.Height + 40dip
views.get("img_bat").vw.setTop((int) ((views.get("img_m_oil").vw.getTop())+views.get("img_m_oil").vw.getHeight()+40.0*scale));
//img_bat.Left = img_m_oil.Left+img_m_oil.Width-img_bat.Width
views.get("img_bat").vw.setLeft((views.get("img_m_oil").vw.getLeft())+views.get("img_m_oil").vw.getWidth()-views.get("img_bat").vw.getWidth());
//img_tires.Top = img_bat.Top
views.get("img_tires").vw.setTop(views.get("img_bat").vw.getTop());
//img_tires.Left = img_gear.Left
views.get("img_tires").vw.setLeft(views.get("img_gear").vw.getLeft());
//img_car_add.Top = img_bat.Top+img_bat.Height+ 40dip
views.get("img_car_add").vw.setTop((int) ((views.get("img_bat").vw.getTop())+views.get("img_bat").vw.getHeight()+40.0*scale));
//img_car_add.Left = img_bat.Left+img_bat.Width-img_car_add.Width
views.get("img_car_add").vw.setLeft((views.get("img_bat").vw.getLeft())+views.get("img_bat").vw.getWidth()-views.get("img_car_add").vw.getWidth());
//img_search.Top = img_car_add.Top
views.get("img_search").vw.setTop(views.get("img_car_add").vw.getTop());
//img_search.Left = img_tires.Left
views.get("img_search").vw.setLeft(views.get("img_tires").vw.getLeft());
//img_exit.Top = img_search.Top+img_search.Height+10dip
views.get("img_exit").vw.setTop((int) ((views.get("img_search").vw.getTop())+views.get("img_search").vw.getHeight()+10.0*scale));
//img_exit.Left = 50%x - img_exit.Width/2
views.get("img_exit").vw.setLeft((int) ((0.5 * width) - views.get("img_exit").vw.getWidth()/2));
}
}
