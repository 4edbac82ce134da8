/*
 * Plain crafting material; ItemBase supplies its name, tab and registration.
 */
package com.alrilin.im.Items;

public class ItemDurabronzeDust extends ItemBase {

    public ItemDurabronzeDust(String name) {
        super(name);
    }
}
