/*
 * Represents one ammunition item whose variants are told apart by four short string codes kept in
 * the stack's compound: caliber, type1, type2 and fill. Static setters write the codes, creating
 * the compound first, and getters read them back or fall back to fixed defaults. The caliber code
 * alone chooses damage, radius, model metadata and the name suffix. The tab listing builds six
 * preset stacks, and the tooltip turns the codes into readable names.
 */
package com.alrilin.im.Items;

import com.alrilin.im.init.InitItems;
import com.alrilin.im.main.Main;
import com.alrilin.im.utils.interfaces.IHasModel;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemAmmo extends Item implements IHasModel {
    // NBT标签常量
    private static final String TAG_CALIBER = "caliber";
    /**
     * Keys under which the four codes are stored in the stack's compound; renaming a key makes
     * stacks saved under the old name read the default for that code.
     */
    private static final String TAG_TYPE1 = "type1";
    private static final String TAG_TYPE2 = "type2";
    private static final String TAG_FILL = "fill";

    // 默认值常量
    private static final String DEFAULT_CALIBER = "2";
    /**
     * Returned by the getters whenever a key is missing, so a stack with no stored codes reads as
     * caliber "2" with full id "2RCC".
     */
    private static final String DEFAULT_TYPE1 = "R";
    private static final String DEFAULT_TYPE2 = "C";
    private static final String DEFAULT_FILL = "C";

    /**
     * The item is configured before it is appended to the shared InitItems.ITEMS list; every
     * instance constructed is appended, so creating one twice adds two entries.
     */
    public ItemAmmo(String name) {
        this.setRegistryName(name);
        this.func_77655_b(name);
        this.func_77637_a(Main.IM_TAB);
        this.func_77627_a(true);        // 启用子类型
        this.func_77656_e(0);           // 无损坏值
        this.func_77625_d(24);          // 默认堆叠数量

        InitItems.ITEMS.add(this);
    }

    /**
     * 设置弹药口径
     */
    public static void setCaliber(ItemStack stack, String caliber) {
        // initNBT has to run first, because the compound fetched on the next line is created there
        // when the stack has none; each setter keeps this order.
        initNBT(stack);
        stack.func_77978_p().func_74778_a(TAG_CALIBER, caliber);
    }

    /**
     * 设置弹药类型1
     */
    public static void setType1(ItemStack stack, String type1) {
        initNBT(stack);
        stack.func_77978_p().func_74778_a(TAG_TYPE1, type1);
    }

    /**
     * 设置弹药类型2
     */
    public static void setType2(ItemStack stack, String type2) {
        initNBT(stack);
        stack.func_77978_p().func_74778_a(TAG_TYPE2, type2);
    }

    /**
     * 设置弹药填充物
     */
    public static void setFill(ItemStack stack, String fill) {
        initNBT(stack);
        stack.func_77978_p().func_74778_a(TAG_FILL, fill);
    }

    /**
     * 批量设置弹药属性
     */
    public static void setAmmoProperties(ItemStack stack, String caliber, String type1, String type2, String fill) {
        // Writes all four codes into one compound without checking them against the name tables
        // below, so unknown codes are stored as given and later show as "None" or fall to the
        // default numbers.
        initNBT(stack);
        NBTTagCompound nbt = stack.func_77978_p();
        nbt.func_74778_a(TAG_CALIBER, caliber);
        nbt.func_74778_a(TAG_TYPE1, type1);
        nbt.func_74778_a(TAG_TYPE2, type2);
        nbt.func_74778_a(TAG_FILL, fill);
    }

    /**
     * 获取弹药口径
     */
    public static String getCaliber(ItemStack stack) {
        // Both tests guard the read: a stack with no compound, or a compound without this key,
        // returns the default instead; the other three getters follow the same pattern.
        if (stack.func_77942_o() && stack.func_77978_p().func_74764_b(TAG_CALIBER)) {
            return stack.func_77978_p().func_74779_i(TAG_CALIBER);
        }
        return DEFAULT_CALIBER;
    }

    /**
     * 获取弹药类型1
     */
    public static String getType1(ItemStack stack) {
        if (stack.func_77942_o() && stack.func_77978_p().func_74764_b(TAG_TYPE1)) {
            return stack.func_77978_p().func_74779_i(TAG_TYPE1);
        }
        return DEFAULT_TYPE1;
    }

    /**
     * 获取弹药类型2
     */
    public static String getType2(ItemStack stack) {
        if (stack.func_77942_o() && stack.func_77978_p().func_74764_b(TAG_TYPE2)) {
            return stack.func_77978_p().func_74779_i(TAG_TYPE2);
        }
        return DEFAULT_TYPE2;
    }

    /**
     * 获取弹药填充物
     */
    public static String getFill(ItemStack stack) {
        if (stack.func_77942_o() && stack.func_77978_p().func_74764_b(TAG_FILL)) {
            return stack.func_77978_p().func_74779_i(TAG_FILL);
        }
        return DEFAULT_FILL;
    }

    /**
     * 获取完整弹药ID（口径+类型1+类型2+填充物）
     */
    public static String getFullId(ItemStack stack) {
        // Joins the codes in the fixed order caliber, type1, type2, fill; for the incendiary rifle
        // preset this is "2" + "R" + "C" + "F" = "2RCF".
        return getCaliber(stack) + getType1(stack) + getType2(stack) + getFill(stack);
    }

    /**
     * 初始化NBT标签
     */
    private static void initNBT(ItemStack stack) {
        // A compound is created only when none exists, so codes already on the stack survive when
        // another setter runs.
        if (!stack.func_77942_o()) {
            stack.func_77982_d(new NBTTagCompound());
        }
    }

    /**
     * 根据口径获取伤害值
     */
    public static int getDamageByCaliber(String caliber) {
        // Only "2" and "3" are recognised and any other caliber gets 10; a null caliber throws
        // NullPointerException, because a switch on a String dereferences its argument.
        switch(caliber) {
            case "2": return 20; // 步枪
            case "3": return 80; // 火炮
            default: return 10;
        }
    }

    /**
     * 根据口径获取半径
     */
    public static int getRadiusByCaliber(String caliber) {
        // Uses the same caliber split as damage: "2" gives 2, "3" gives 3, and anything else gives
        // 1.
        switch(caliber) {
            case "2": return 2; // 步枪
            case "3": return 3; // 火炮
            default: return 1;
        }
    }

    /**
     * 根据口径判断是否为枪械弹药
     */
    public static boolean isRifleAmmo(String caliber) {
        // equals is called on the literal, so a null caliber gives false instead of throwing; the
        // cannon check below works the same way.
        return "2".equals(caliber);
    }

    /**
     * 根据口径判断是否为火炮弹药
     */
    public static boolean isCannonAmmo(String caliber) {
        return "3".equals(caliber);
    }

    /**
     * 获取所有可用的弹药变体
     */
    @Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
        // Six preset stacks are listed, all with type2 "C": the rifle ones vary the fill through
        // C, F and P, and the cannon ones through C, F and H.
        if(this.func_194125_a(tab)) {
            // 枪械弹药变体
            items.add(createAmmo("2", "R", "C", "C")); // 通用弹
            items.add(createAmmo("2", "R", "C", "F")); // 燃烧弹
            items.add(createAmmo("2", "R", "C", "P")); // 毒弹

            // 火炮弹药变体
            items.add(createAmmo("3", "C", "C", "C")); // 通用榴弹
            items.add(createAmmo("3", "C", "C", "F")); // 燃烧弹
            items.add(createAmmo("3", "C", "C", "H")); // 高爆弹
        }
    }

    /**
     * 创建弹药物品堆栈
     */
    private ItemStack createAmmo(String caliber, String type1, String type2, String fill) {
        ItemStack stack = new ItemStack(this);
        setAmmoProperties(stack, caliber, type1, type2, fill);
        return stack;
    }

    /**
     * 添加提示信息
     */
    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn,
                               List<String> tooltip, ITooltipFlag flagIn) {
        String caliber = getCaliber(stack);
        String type1 = getType1(stack);
        String type2 = getType2(stack);
        String fill = getFill(stack);
        // Built the same way getFullId builds it, so the ID line matches that method.
        String fullId = caliber + type1 + type2 + fill;
        // 主要信息
        tooltip.add(TextFormatting.GRAY + "ID: " + TextFormatting.WHITE + fullId);
        tooltip.add(TextFormatting.GRAY + "Caliber: " + TextFormatting.WHITE + caliber +"b" );
        // 显示可读文本
        tooltip.add(TextFormatting.GRAY + "Weapon Type: " + TextFormatting.WHITE + getType1Name(type1));
        tooltip.add(TextFormatting.GRAY + "Type: " + TextFormatting.WHITE + getType2Name(type2));
        tooltip.add(TextFormatting.GRAY + "Filling: " + TextFormatting.WHITE + getFillName(fill));
        // 属性显示
        tooltip.add(TextFormatting.GRAY + "Damage: " + TextFormatting.WHITE +  getDamageByCaliber(caliber));
        tooltip.add(TextFormatting.GRAY + "Rad: " + TextFormatting.WHITE +  getRadiusByCaliber(caliber));
    }

    /**
     * 获取类型1的可读名称
     */
    private String getType1Name(String type1) {
        // Unknown codes show "None" here and in the two lookups below; type2 knows only "C".
        switch(type1) {
            case "R": return "Rifle";
            case "C": return "Cannon";
            default: return "None";
        }
    }

    /**
     * 获取类型2的可读名称
     */
    private String getType2Name(String type2) {
        switch(type2) {
            case "C": return "Common";
            default: return "None";
        }
    }

    /**
     * 获取填充物的可读名称
     */
    private String getFillName(String fill) {
        switch(fill) {
            case "C": return "Common";
            case "F": return "Fire";
            case "P": return "Poison";
            case "H": return "HE";
            default: return "None";
        }
    }

    /**
     * Binds metadata 0 and 1 to two models; getMetadata maps each stack to one of them from its
     * caliber.
     */
    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels() {
        // 为不同口径创建不同的模型
        ModelLoader.setCustomModelResourceLocation(this, 0,
                new ModelResourceLocation("im:rifle_bullet", "inventory"));
        ModelLoader.setCustomModelResourceLocation(this, 1,
                new ModelResourceLocation("im:cannon_ammo", "inventory"));
    }

    /**
     * 获取物品元数据（用于模型选择）
     */
    @Override
    public int getMetadata(ItemStack stack) {
        // Caliber "3" maps to 1; every other caliber, including the default "2" and unknown codes,
        // maps to 0 and so uses the rifle model.
        String caliber = getCaliber(stack);
        if ("3".equals(caliber)) {
            return 1; // 火炮弹药使用元数据1
        }
        return 0; // 默认使用元数据0
    }

    /**
     * 重写物品名称（根据口径显示不同名称）
     */
    @Override
    public String func_77667_c(ItemStack stack) {
        // The key suffix follows the same split as getMetadata: ".cannon" for caliber "3" and
        // ".rifle" for everything else.
        String caliber = getCaliber(stack);
        if ("3".equals(caliber)) {
            return super.func_77667_c(stack) + ".cannon";
        }
        return super.func_77667_c(stack) + ".rifle";
    }
}
