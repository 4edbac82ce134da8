/*
 * Plain crafting material; ItemBase supplies its name, tab and registration.
 */
package com.alrilin.im.Items;

public class ItemBauxiteDust extends ItemBase {

    public ItemBauxiteDust(String name) {
        super(name);
    }
}
