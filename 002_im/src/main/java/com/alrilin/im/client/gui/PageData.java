/*
 * Plain data holder for one page entry: text, an optional icon, child page ids, a page list, three
 * prefix strings and a string-keyed map of crafts. None of the fields has a default.
 */
package com.alrilin.im.client.gui;

import java.util.List;
import java.util.Map;

public class PageData {
    public String id;
    public String type;
    public String title;        // 标题
    public String description;   // 描述文本
    public String icon;         // 图标路径
    public boolean hasIcon;     // 是否有图标
    public List<String> children; // 子页面ID
    public List<String> pages;  // 页面列表
    public String name_prefix;
    public String desc_prefix;
    public String left_prefix;
    public Map<String, Object> crafts;
}
