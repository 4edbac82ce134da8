/*
 * Wrench item whose use animation and working sound are driven by static state shared by every
 * wrench, not by the stack. Outside code sets the repairing or assembling flags: either one being
 * true starts the animation, and both false stops it. updateAnimation has to be called once per
 * tick on the client to advance the timer. That timer picks one of four frames every 4 ticks for
 * both the model property and the mesh definition, and triggers a sound every 8 ticks. Sneaking
 * use passes through so the block receives the click.
 */
package com.alrilin.im.Items;

import com.alrilin.im.init.InitSounds;
import com.alrilin.im.utils.interfaces.IHasModel;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemWrench extends ItemBase implements IHasModel {

    // 用于模型的动画属性
    private static final ResourceLocation ANIMATION_PROPERTY =
            new ResourceLocation("im", "wrench_anim");

    // 动画控制
    private static int animationTimer = 0;
    /**
     * These fields are static, so every wrench instance and stack reports the same frame, whoever
     * is holding it.
     */
    private static boolean isAnimating = false;
    private static boolean repairing = false;
    private static boolean assembling = false;

    // 声音控制
    private static int soundTimer = 0;
    /**
     * The sound fires when soundTimer reaches this value; with one updateAnimation per tick that
     * is every 8 ticks.
     */
    private static final int SOUND_INTERVAL = 8; // 每8tick播放一次声音

    public ItemWrench(String name) {
        super(name);
        this.func_77625_d(1);
        this.func_77656_e(0);

        // 注册模型属性
        this.func_185043_a(ANIMATION_PROPERTY, (stack, worldIn, entityIn) -> {
            if (!isAnimating) return 0;

            // 每4tick切换一帧，形成动画效果
            int frame = (animationTimer / 4) % 4;
            return frame;
        });
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        ItemStack stack = player.func_184586_b(hand);

        // 检查玩家是否蹲下
        if (player.func_70093_af()) {
            return new ActionResult<>(EnumActionResult.PASS, stack);
        }

        // 开始使用物品
        player.func_184598_c(hand);
        return new ActionResult<>(EnumActionResult.SUCCESS, stack);
    }

    @Override
    public int func_77626_a(ItemStack stack) {
        // 72000 ticks, far beyond a normal hold, so the use ends on release rather than by running
        // out.
        return 72000;
    }

    @Override
    public EnumAction func_77661_b(ItemStack stack) {
        return EnumAction.BLOCK;
    }

    /**
     * 开始动画
     */
    public static void startAnimation() {
        // The guard keeps repeated starts from resetting the timers, so a second flag turning on
        // mid-animation continues the current frame sequence.
        if (!isAnimating) {
            isAnimating = true;
            animationTimer = 0;
            soundTimer = 0;
        }
    }

    /**
     * 停止动画
     */
    public static void stopAnimation() {
        // Unlike startAnimation, this resets every time it is called.
        isAnimating = false;
        animationTimer = 0;
        soundTimer = 0;
    }

    /**
     * 更新动画状态（每tick调用）
     */
    @SideOnly(Side.CLIENT)
    public static void updateAnimation() {
        // Timers do not advance while idle, so the next start begins from zero.
        if (!isAnimating) return;

        animationTimer++;
        soundTimer++;

        // 每8tick播放一次声音
        if (soundTimer >= SOUND_INTERVAL) {
            soundTimer = 0;
            playWrenchSound();
        }
    }

    /**
     * 播放扳手声音
     */
    @SideOnly(Side.CLIENT)
    private static void playWrenchSound() {
        Minecraft mc = Minecraft.func_71410_x();
        // Skips without a sound when there is no client player or world.
        if (mc.field_71439_g != null && mc.field_71441_e != null) {
            // nextFloat is in [0, 1), so the pitch varies between 1.0 and just under 1.05 on each
            // play.
            float pitch = 1.0F + (mc.field_71441_e.field_73012_v.nextFloat() * 0.05F);
            mc.field_71441_e.func_184148_a(
                    mc.field_71439_g,
                    mc.field_71439_g.field_70165_t,
                    mc.field_71439_g.field_70163_u + 0.5,
                    mc.field_71439_g.field_70161_v,
                    InitSounds.WRENCH_WORK,
                    SoundCategory.PLAYERS,
                    0.6F,
                    pitch
            );
        }
    }

    /**
     * 获取当前是否正在动画
     */
    @SideOnly(Side.CLIENT)
    public static boolean isAnimating() {
        return isAnimating;
    }

    /**
     * 设置修理状态
     */
    public static void setRepairing(boolean value) {
        // Setting either flag re-evaluates both, so clearing repairing keeps the animation running
        // while assembling is still true.
        repairing = value;
        updateAnimationState();
    }

    /**
     * 获取修理状态
     */
    public static boolean isRepairing() {
        return repairing;
    }

    /**
     * 设置安装状态
     */
    public static void setAssembling(boolean value) {
        assembling = value;
        updateAnimationState();
    }

    /**
     * 获取安装状态
     */
    public static boolean isAssembling() {
        return assembling;
    }

    /**
     * Returns PASS in every case, leaving the click to other handlers.
     */
    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand,
                                      EnumFacing facing, float hitX, float hitY, float hitZ) {
        // 检查玩家是否蹲下
        if (player.func_70093_af()) {
            return EnumActionResult.PASS;
        }
        return EnumActionResult.PASS;
    }

    /**
     * A sneaking click with the wrench still reaches the block, which takes a multiblock apart.
     */
    @Override
    public boolean doesSneakBypassUse(ItemStack stack, IBlockAccess world, BlockPos pos, EntityPlayer player) {
        return true;
    }

    /**
     * 更新动画状态
     */
    private static void updateAnimationState() {
        if (repairing || assembling) {
            startAnimation();
        } else {
            stopAnimation();
        }
    }

    /**
     * 快速开始修理动画
     */
    public static void startRepairAnimation() {
        // Shorthand for setRepairing; it leaves assembling untouched.
        setRepairing(true);
    }

    /**
     * 快速停止修理动画
     */
    public static void stopRepairAnimation() {
        setRepairing(false);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels() {
        // 注册自定义模型变体
        ModelLoader.setCustomMeshDefinition(this, stack -> {
            if (isAnimating) {
                int frame = (animationTimer / 4) % 4;
                String modelName;

                switch (frame) {
                    case 0:
                    case 2:
                        modelName = "wrench_use";
                        break;
                    case 1:
                        modelName = "wrench_use2";
                        break;
                    default:
                        modelName = "wrench";
                        break;
                }
                return new ModelResourceLocation("im:" + modelName, "inventory");
            }
            return new ModelResourceLocation("im:wrench", "inventory");
        });

        // 注册所有模型变体
        ModelLoader.registerItemVariants(this,
                new ModelResourceLocation("im:wrench", "inventory"),
                new ModelResourceLocation("im:wrench_use", "inventory"),
                new ModelResourceLocation("im:wrench_use2", "inventory"));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        // The info line comes before any lines the base class adds.
        tooltip.add(TextFormatting.GRAY + I18n.func_74838_a("item.wrench.info"));
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }
}
