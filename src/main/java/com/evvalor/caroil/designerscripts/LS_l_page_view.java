/*
 * Sizes and places the views of a list screen, each fetched by name from the map, using the screen
 * width and height and the scale factor after the library has scaled every view. A full-width
 * label sits 20*scale from the top, and two lists with the same geometry fill the space under it.
 * If a name is missing from the map, get returns null and the call throws.
 */
package com.evvalor.caroil.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_l_page_view {
public static void LS_general(LinkedHashMap<String,LayoutBuilder.ViewWrapperAndAnchor> _guiMap,int _width, int _height, float _scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(_guiMap);
_guiMap.get("lab_inf").vw.setTop((int)((20.0)*_scale));
_guiMap.get("lab_inf").vw.setWidth((int)((1)*_width));
_guiMap.get("lab_inf").vw.setLeft((int)((0.5)*_width - (_guiMap.get("lab_inf").vw.getWidth()/2) ));
_guiMap.get("lst_v").vw.setWidth((int)((1)*_width));
_guiMap.get("lst_v").vw.setHeight((int)((1)*_height - (30.0)*_scale - ((_guiMap.get("lab_inf").vw.getHeight()))));
_guiMap.get("lst_v").vw.setTop((int)((0.5)*_height - (_guiMap.get("lst_v").vw.getHeight()/2) ));
_guiMap.get("lst_v").vw.setLeft((int)((0.5)*_width - (_guiMap.get("lst_v").vw.getWidth()/2) ));
// This top replaces the centred one set two lines up and puts the list 5*scale under the label.
// With the height set above, the bottom lands near height - 5*scale, for example 800 - 7.5 at
// scale 1.5, because each int cast truncates separately.
_guiMap.get("lst_v").vw.setTop((int)(_guiMap.get("lab_inf").vw.getTop() + (_guiMap.get("lab_inf").vw.getHeight()) + (5.0)*_scale));
_guiMap.get("lst_vsearch").vw.setWidth((int)((1)*_width));
_guiMap.get("lst_vsearch").vw.setHeight((int)((1)*_height - (30.0)*_scale - ((_guiMap.get("lab_inf").vw.getHeight()))));
_guiMap.get("lst_vsearch").vw.setTop((int)((0.5)*_height - (_guiMap.get("lst_vsearch").vw.getHeight()/2) ));
_guiMap.get("lst_vsearch").vw.setLeft((int)((0.5)*_width - (_guiMap.get("lst_vsearch").vw.getWidth()/2) ));
_guiMap.get("lst_vsearch").vw.setTop((int)(_guiMap.get("lab_inf").vw.getTop() + (_guiMap.get("lab_inf").vw.getHeight()) + (5.0)*_scale));

}
}
