/*
 * Plain crafting material; ItemBase supplies its name, tab and registration.
 */
package com.alrilin.im.Items;

public class ItemCopperIngot extends ItemBase {

    public ItemCopperIngot(String name) {
        super(name);
    }
}
