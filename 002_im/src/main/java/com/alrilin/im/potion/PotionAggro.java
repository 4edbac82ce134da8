package com.alrilin.im.potion;

import com.alrilin.im.init.InitPotions;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;

public class PotionAggro extends Potion {

    // Путь к иконке эффекта
    private static final ResourceLocation ICON = new ResourceLocation("im", "textures/gui/aggro_effect.png");

    /**
     * Harmful flag set and red liquid colour; the effect does nothing per tick and serves as a
     * marker.
     */
    public PotionAggro() {
        super(true, 0xFF0000); // true = вредный эффект, 0xFF0000 - красный цвет

        // ВАЖНО: Имя в файле lang должно совпадать с этим ключом
        this.func_76390_b("effect.im.aggro");

        // Название и регистрация
        setRegistryName("im", "aggro"); 

        // Указываем координаты иконки (0 0 - первая иконка в файле)
        this.func_76399_b(0, 0); 
        
        // Adds itself to the potion list in the constructor, so each construction registers
        // another instance.
        InitPotions.addPotion(this);
    }

    /**
     * Returning false means the per-tick hook below is never invoked.
     */
    @Override
    public boolean func_76397_a(int duration, int amplifier) {
        // Эффект не применяется по тикам
        return false;
    }

    @Override
    public void func_76394_a(EntityLivingBase entityLivingBaseIn, int amplifier) {
    }

    @Override
    public boolean shouldRender(PotionEffect effect) {
        return true;
    }

    @Override
    public boolean shouldRenderInvText(PotionEffect effect) {
        return true; // Отрисовывать текст зелья
    }

    @Override
    public boolean shouldRenderHUD(PotionEffect effect) {
        return true; // Отрисовывать иконку в HUD
    }

    @Override
    public boolean func_76400_d() {
        // У эффекта есть иконка статуса
        return true;
    }
    
    // Индекс иконки статуса
    @Override
    public int func_76392_e() {
        // Icon index 0 matches the coordinates set in the constructor.
        return 0; 
    }
}
