/*
 * Mutable data holder for one guide page: its identity, text, icon, child and page id lists, and
 * recipe references. toolGroups is transient, so default Java serialization leaves it out.
 */
package com.alrilin.im.client.gui;

import java.util.List;
import java.util.Map;

public class PageData {
    public String id;
    public String type;
    public String title;
    public String description;
    public String icon;
    public boolean hasIcon;

    public List<String> children;
    public List<String> pages;

    public String name_prefix;
    public String desc_prefix;
    public String left_prefix;

    public Map<String, Object> crafts;

    public String toolKey;
    public String multiblockId;

    public String kilnRecipeKey;

    public transient Map<String, List<ToolRecipeEntry>> toolGroups;
}
