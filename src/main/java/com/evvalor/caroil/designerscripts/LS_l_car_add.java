/*
 * Lays out an entry screen: pnl1 is the screen less 10*scale at the sides and 20*scale at top and
 * bottom, a label sits centred above mid-height, and an edit field below it has a button under
 * each of its ends.
 */
package com.evvalor.caroil.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_l_car_add {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("pnl1").vw.setWidth((int) ((1.0*width)-(20.0*scale)));
views.get("pnl1").vw.setHeight((int) ((1.0*height)-(40.0*scale)));
views.get("pnl1").vw.setLeft((int) ((0.5*width)-(views.get("pnl1").vw.getWidth()/2)));
views.get("pnl1").vw.setTop((int) ((0.5*height)-(views.get("pnl1").vw.getHeight()/2)));
// Centres the label, then moves it up by 70*scale and left by 10*scale.
views.get("lab_car").vw.setTop((int) ((0.5*height)-(70.0*scale)-(views.get("lab_car").vw.getHeight()/2)));
views.get("lab_car").vw.setLeft((int) ((0.5*width)-(10.0*scale)-(views.get("lab_car").vw.getWidth()/2)));
views.get("etxt_car").vw.setTop(views.get("lab_car").vw.getTop()+views.get("lab_car").vw.getHeight());
views.get("etxt_car").vw.setLeft(views.get("pnl1").vw.getLeft());
// Makes the field 20*scale narrower than pnl1; this width must be set before img_save is
// right-aligned to the field's right edge.
views.get("etxt_car").vw.setWidth((int) (views.get("pnl1").vw.getWidth()-(20.0*scale)));
views.get("img_save").vw.setTop((int) (views.get("etxt_car").vw.getTop()+views.get("etxt_car").vw.getHeight()+20.0*scale));
views.get("img_save").vw.setLeft(views.get("etxt_car").vw.getLeft()+views.get("etxt_car").vw.getWidth()-views.get("img_save").vw.getWidth());
views.get("img_cancel").vw.setTop((int) (views.get("etxt_car").vw.getTop()+views.get("etxt_car").vw.getHeight()+20.0*scale));
views.get("img_cancel").vw.setLeft(views.get("etxt_car").vw.getLeft());
return;
}
}
