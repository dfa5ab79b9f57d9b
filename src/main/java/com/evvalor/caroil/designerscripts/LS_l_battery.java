/*
 * Sizes pnl1 to the screen less 20*scale in each direction and centres it, then centres three
 * images horizontally; every name used must be a key in the views map, since get returns null for
 * a missing key and the field access then throws.
 */
package com.evvalor.caroil.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_l_battery {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// At width 720 and scale 2 the panel is 680 wide, and centring it gives a left of 360 - 340 = 20.
views.get("pnl1").vw.setWidth((int) ((1.0*width)-(20.0*scale)));
views.get("pnl1").vw.setHeight((int) ((1.0*height)-(20.0*scale)));
views.get("pnl1").vw.setLeft((int) ((0.5*width)-(views.get("pnl1").vw.getWidth()/2)));
views.get("pnl1").vw.setTop((int) ((0.5*height)-(views.get("pnl1").vw.getHeight()/2)));
views.get("img_add_bat").vw.setTop(views.get("pnl1").vw.getTop());
views.get("img_add_bat").vw.setLeft((int) ((0.5*width)-(views.get("img_add_bat").vw.getWidth()/2)));
views.get("img_data_show").vw.setLeft((int) ((0.5*width)-(views.get("img_data_show").vw.getWidth()/2)));
// Centres the image vertically, then raises it by 30*scale.
views.get("img_data_show").vw.setTop((int) ((0.5*height)-(30.0*scale)-(views.get("img_data_show").vw.getHeight()/2)));
views.get("img_back").vw.setTop((int) ((views.get("pnl1").vw.getTop()+views.get("pnl1").vw.getHeight())-views.get("img_back").vw.getHeight()-(30.0*scale)));
views.get("img_back").vw.setLeft((int) ((0.5*width)-(views.get("img_back").vw.getWidth()/2)));
return;
}
}
