/*
 * Read-only holder for one countdown category: a string id, an int icon and a name, fixed in the
 * constructor with no setters.
 */
package com.renrebex.time.part_home.homeBean;

import java.io.Serializable;

/**
 * 倒数日分类：id、图标资源、名称。
 */
public class KindBean implements Serializable {
    private String id;
    private int icon;
    private String name;

    public KindBean(String id, int icon, String name) {
        this.id = id;
        this.icon = icon;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }
}
