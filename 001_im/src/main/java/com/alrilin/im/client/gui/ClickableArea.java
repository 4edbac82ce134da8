package com.alrilin.im.client.gui;

/**
 * A screen rectangle in the patent book that leads to targetId when clicked. The edges count as
 * inside, as in the book's hover test.
 */
public class ClickableArea {
    private final int x;
    private final int y;
    private final int width;
    private final int height;
    public final String targetId;

    public ClickableArea(int x, int y, int width, int height, String targetId) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.targetId = targetId;
    }

    public boolean isInside(int mouseX, int mouseY) {
        return mouseX >= x && mouseX <= x + width && mouseY >= y && mouseY <= y + height;
    }
}
