/*
 * Plain crafting material; ItemBase supplies its name, tab and registration.
 */
package com.alrilin.im.Items;

public class ItemTinDust extends ItemBase {

    public ItemTinDust(String name) {
        super(name);
    }
}
