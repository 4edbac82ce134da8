/*
 * Plain crafting material; ItemBase supplies its name, tab and registration.
 */
package com.alrilin.im.Items;

public class ItemCopperDust extends ItemBase {

    public ItemCopperDust(String name) {
        super(name);
    }
}
