/*
 * Bundles a PageData reference with an integer sub-index, both public and mutable.
 */
package com.alrilin.im.client.gui;

public class NavPoint {
    public PageData page;
    public int subIndex;
    
    public NavPoint(PageData page, int subIndex) {
        this.page = page;
        this.subIndex = subIndex;
    }
}
