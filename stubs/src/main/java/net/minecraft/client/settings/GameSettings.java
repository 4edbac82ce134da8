/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.client.settings;

public class GameSettings {
    public float field_74334_X = 70.0F;
    public float field_74341_c = 0.5F;
    public int field_74320_O;
    public boolean field_74326_T;
    public boolean field_74330_P;
    public String field_74363_ab = "en_us";
    public KeyBinding field_74313_G = new KeyBinding("key.use", -99, "key.categories.gameplay");
}
