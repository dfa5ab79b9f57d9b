/*
 * Places a full-width label 20*_scale from the top, then a full-width list starting 5*_scale below
 * it, sized from the window height minus the label height and 30*_scale.
 */
package com.evvalor.caroil.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_l_gear_view  extends Object{
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> _views,int _width, int _height, float _scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(_views);
_views.get("lab_inf").vw.setTop((int)((20.0*_scale)));
_views.get("lab_inf").vw.setWidth((int)((1.0*_width)));
_views.get("lab_inf").vw.setLeft((int)((_width*0.5-_views.get("lab_inf").vw.getWidth()/2)));
_views.get("lst_v").vw.setWidth((int)((1.0*_width)));
_views.get("lst_v").vw.setHeight((int)((_height*1.0-30.0*_scale-_views.get("lab_inf").vw.getHeight())));
_views.get("lst_v").vw.setTop((int)((_height*0.5-_views.get("lst_v").vw.getHeight()/2)));
_views.get("lst_v").vw.setLeft((int)((_width*0.5-_views.get("lst_v").vw.getWidth()/2)));
// For example, _scale 2, a label height of 80 and _height 1280 give a top of 40+80+10 = 130 and a
// list height of 1280-60-80 = 1140.
_views.get("lst_v").vw.setTop((int)((_views.get("lab_inf").vw.getTop()+_views.get("lab_inf").vw.getHeight()+5.0*_scale)));
}
}
