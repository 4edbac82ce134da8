/*
 * Holds a version number and the list of page definitions.
 */
package com.alrilin.im.client.gui;

import java.util.List;

public class BookConfig {
    public int version;
    public List<PageData> pages;
}
