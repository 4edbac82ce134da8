/*
 * Plain crafting material; ItemBase supplies its name, tab and registration.
 */
package com.alrilin.im.Items;

public class ItemBronzeDust extends ItemBase {

    public ItemBronzeDust(String name) {
        super(name);
    }
}
