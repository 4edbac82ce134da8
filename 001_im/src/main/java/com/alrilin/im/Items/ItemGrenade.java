/*
 * Throwable grenade item: using it starts a bow-style charge of up to 40 ticks, and stopping the
 * use throws an EntityGrenade whose speed grows with the charge time. The stack's ammo type, read
 * through getAmmoType, decides whether the grenade is incendiary or gas. Sound and spawning sit
 * behind the world flag check, while one item is taken from the stack unless the player flag
 * checked at the end is set.
 */
package com.alrilin.im.Items;

import com.alrilin.im.Items.ammo.ItemWeaponAmmo;
import com.alrilin.im.entity.EntityGrenade;
import com.alrilin.im.main.Main;
import com.alrilin.im.reference.AmmoType;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;

public class ItemGrenade extends ItemWeaponAmmo {

    // 使用时间与投掷参数常量
    private static final int MAX_USE_DURATION = 40;
    /**
     * Throw speed range; charge time maps linearly from MIN_VELOCITY at zero ticks to MAX_VELOCITY
     * at MAX_USE_DURATION ticks.
     */
    private static final float MIN_VELOCITY = 0.5F;
    private static final float MAX_VELOCITY = 1.0F;
    private static final float SHEAR_SOUND_PITCH = 1.8F;

    public ItemGrenade(String name) {
        super(name, 8);
    }

    @Override
    public Set<AmmoType> getAllowedAmmoTypes() {
        return new HashSet<>(Arrays.asList(
                AmmoType.COMMON,
                AmmoType.FIRE,
                AmmoType.GAS
        ));
    }

    @Override
    public String getCaliberDisplay() {
        return "5bCal";
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        ItemStack stack = player.func_184586_b(hand);
        // An empty held stack returns FAIL without starting use, so no sound plays and nothing can
        // be thrown.
        if (stack != null && !stack.func_190926_b()) {
            if (!world.field_72995_K) {
                // 播放拉弹销的音效
                world.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v,
                        SoundEvents.field_187763_eJ, SoundCategory.PLAYERS, 0.8F, SHEAR_SOUND_PITCH);
            }

            // 设置玩家为正在使用物品状态
            player.func_184598_c(hand);
            // Returning SUCCESS after starting use lets the charge run; the throw itself happens
            // only when the use stops.
            return new ActionResult<>(EnumActionResult.SUCCESS, stack);
        }
        return new ActionResult<>(EnumActionResult.FAIL, stack);
    }

    @Override
    public int func_77626_a(ItemStack stack) {
        return MAX_USE_DURATION;
    }

    @Override
    public EnumAction func_77661_b(ItemStack stack) {
        return EnumAction.BOW;
    }

    @Override
    public void func_77615_a(ItemStack stack, World world, EntityLivingBase entityLiving, int timeLeft) {
        if (!(entityLiving instanceof EntityPlayer)) {
            return;
        }

        EntityPlayer player = (EntityPlayer) entityLiving;
        // timeLeft counts down from MAX_USE_DURATION, so stopping with 30 left means 10 ticks
        // held; the full-duration path passes 0 and gets 40.
        int useTime = MAX_USE_DURATION - timeLeft;

        // 检查使用时间是否足够
        if (useTime < 5) {
            return;
        }

        // 计算投掷力度
        float velocity = MIN_VELOCITY + (useTime / (float) MAX_USE_DURATION) * (MAX_VELOCITY - MIN_VELOCITY);
        // The clamp changes the value only when useTime exceeds 40; values from 5 to 40 already
        // land between 0.5625 and 1.0.
        velocity = Math.min(MAX_VELOCITY, Math.max(MIN_VELOCITY, velocity));

        if (!world.field_72995_K) {
            // 获取弹药类型
            AmmoType ammoType = getAmmoType(stack);
            // Any other type, COMMON included, leaves both flags false.
            boolean isIncendiary = (ammoType == AmmoType.FIRE);
            boolean isGas = (ammoType == AmmoType.GAS);

            // 创建手榴弹实体
            EntityGrenade grenade = new EntityGrenade(world, player);
            grenade.setExplosionParams(3.0F, 25.0F, 100);
            grenade.setIncendiary(isIncendiary);
            grenade.setGas(isGas);
            grenade.setThrowStrength(velocity);

            // 设置位置和运动轨迹
            grenade.func_70107_b(player.field_70165_t, player.field_70163_u + player.func_70047_e() - 0.2, player.field_70161_v);
            grenade.func_70186_c(player.func_70040_Z().field_72450_a, player.func_70040_Z().field_72448_b,
                    player.func_70040_Z().field_72449_c, velocity, 1.0F);

            // 生成实体
            world.func_72838_d(grenade);
        }

        // 消耗物品
        if (!player.field_71075_bZ.field_75098_d) {
            stack.func_190918_g(1);
        }
    }

    /**
     * A use held for its full duration ends here instead of at release: a throw at full charge.
     */
    @Override
    public ItemStack func_77654_b(ItemStack stack, World world, EntityLivingBase entityLiving) {
        func_77615_a(stack, world, entityLiving, 0);
        return stack;
    }

    /**
     * Every AmmoType ordinal gets a renderer registration, not only the three allowed types.
     */
    @Override
    public void registerModels() {
        // 为手榴弹注册模型
        for (int i = 0; i < AmmoType.values().length; i++) {
            Main.proxy.registerItemRenderer(this, i, "inventory");
        }
    }
}
