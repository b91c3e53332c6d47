/*
 * One home row: a drawable resource id for the icon, the shown name and a short description.
 */
package com.lm.wsq.model;

public class HomeFunc {
    public int icon;
    public String name;
    public String desc;

    public HomeFunc(int icon, String name, String desc) {
        this.icon = icon;
        this.name = name;
        this.desc = desc;
    }
}
