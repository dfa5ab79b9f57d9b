/*
 * Places an info label 20dip from the top across the full screen width, with a full-width list
 * below it that fills the rest of the screen.
 */
package com.evvalor.caroil.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_l_tires_view {
/**
 * lst_v.Top is assigned twice, and the later value (lab_inf's bottom plus 5dip) is the one that
 * remains. The height has already been reduced by 30dip plus the label's height, so the list ends
 * 5dip above the screen bottom. For height 640 and scale 2 that bottom is 630.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
//LS.setScaleRate(0.3)
LayoutBuilder.setScaleRate(0.3);
//LS.ScaleAll
LayoutBuilder.scaleAll(views);
//lab_inf.Top = 20dip
views.get("lab_inf").vw.setTop((int) (20.0*scale));
//lab_inf.Width = 100%x
views.get("lab_inf").vw.setWidth((int) (width*1.0));
//lab_inf.Left = 50%x - lab_inf.Width/2
views.get("lab_inf").vw.setLeft((int) ((width*0.5) - views.get("lab_inf").vw.getWidth()/2));
//lst_v.Width = 100%x
views.get("lst_v").vw.setWidth((int) (width*1.0));
//lst_v.Height = 100%y-30dip-lab_inf.Height
views.get("lst_v").vw.setHeight((int) (height*1.0-30.0*scale-views.get("lab_inf").vw.getHeight()));
//lst_v.Top = 50%y - lst_v.Height/2
views.get("lst_v").vw.setTop((int) ((height*0.5) - views.get("lst_v").vw.getHeight()/2));
//lst_v.Left = 50%x - lst_v.Width/2
views.get("lst_v").vw.setLeft((int) ((width*0.5) - views.get("lst_v").vw.getWidth()/2));
//lst_v.Top = lab_inf.Top+lab_inf.Height+5dip
views.get("lst_v").vw.setTop((int) (views.get("lab_inf").vw.getTop()+views.get("lab_inf").vw.getHeight()+5.0*scale));
}
}
