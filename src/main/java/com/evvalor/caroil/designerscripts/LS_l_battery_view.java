/*
 * Places a full-width header label 20*scale from the top and a full-width list below it that fills
 * the rest of the height.
 */
package com.evvalor.caroil.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_l_battery_view {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("lab_inf").vw.setTop((int) (20.0*scale));
views.get("lab_inf").vw.setWidth((int) (1.0*width));
views.get("lab_inf").vw.setLeft((int) ((0.5*width)-(views.get("lab_inf").vw.getWidth()/2)));
views.get("lst_v").vw.setWidth((int) (1.0*width));
views.get("lst_v").vw.setHeight((int) ((1.0*height)-(30.0*scale)-views.get("lab_inf").vw.getHeight()));
views.get("lst_v").vw.setTop((int) ((0.5*height)-(views.get("lst_v").vw.getHeight()/2)));
views.get("lst_v").vw.setLeft((int) ((0.5*width)-(views.get("lst_v").vw.getWidth()/2)));
// This top replaces the centred one set above: the list starts 5*scale under the label, and since
// its height is height - 30*scale - label height, its bottom ends at height - 5*scale.
views.get("lst_v").vw.setTop((int) (views.get("lab_inf").vw.getTop()+views.get("lab_inf").vw.getHeight()+5.0*scale));
return;
}
}
