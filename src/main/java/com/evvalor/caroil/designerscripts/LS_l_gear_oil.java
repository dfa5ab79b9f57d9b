/*
 * Insets and centers pnl1 by 10*_scale per side, then centers three images horizontally on the
 * window rather than on the panel. One image sits at the panel top, one 30*_scale above the
 * window's vertical center, and one has its bottom 30*_scale above the panel's bottom.
 */
package com.evvalor.caroil.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_l_gear_oil  extends Object{
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> _views,int _width, int _height, float _scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(_views);
_views.get("pnl1").vw.setWidth((int)((1.0*_width-20.0*_scale)));
_views.get("pnl1").vw.setHeight((int)((1.0*_height-20.0*_scale)));
_views.get("pnl1").vw.setLeft((int)((0.5*_width-_views.get("pnl1").vw.getWidth()/2)));
_views.get("pnl1").vw.setTop((int)((0.5*_height-_views.get("pnl1").vw.getHeight()/2)));
_views.get("img_add_goil").vw.setTop(_views.get("pnl1").vw.getTop());
_views.get("img_add_goil").vw.setLeft((int)((0.5*_width-_views.get("img_add_goil").vw.getWidth()/2)));
_views.get("img_data_show").vw.setLeft((int)((0.5*_width-_views.get("img_data_show").vw.getWidth()/2)));
_views.get("img_data_show").vw.setTop((int)((0.5*_height-30.0*_scale-_views.get("img_data_show").vw.getHeight()/2)));
// For example, _height 1280, _scale 2 and an image height of 100 give a panel top of 20 and a
// panel height of 1240, so the top is 20+1240-100-60 = 1100.
_views.get("img_back").vw.setTop((int)((_views.get("pnl1").vw.getTop()+_views.get("pnl1").vw.getHeight()-_views.get("img_back").vw.getHeight()-30.0*_scale)));
_views.get("img_back").vw.setLeft((int)((0.5*_width-_views.get("img_back").vw.getWidth()/2)));
}
}
