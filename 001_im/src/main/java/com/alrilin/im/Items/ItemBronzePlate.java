/*
 * Plain crafting material; ItemBase supplies its name, tab and registration.
 */
package com.alrilin.im.Items;

public class ItemBronzePlate extends ItemBase {

    public ItemBronzePlate(String name) {
        super(name);
    }
}
