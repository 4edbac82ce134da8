/*
 * Registers the mod's custom crafting recipes with the IRecipe registry when Forge fires the
 * registry event, through the class-level event bus subscription for "im". Armor and rifle
 * upgrades each pair a base item, a mod item and a type string, and each family has one removal
 * entry. The remaining entries are ammunition and bucket crafts that take their own registry
 * names. The armor type strings must match the ones ArmorModUtils reads and maps back to items.
 */
package com.alrilin.im.utils;

import com.alrilin.im.init.InitItems;
import com.alrilin.im.utils.crafts.BucketCraft;
import com.alrilin.im.utils.crafts.CannonAmmoMassCraft;
import com.alrilin.im.utils.crafts.RifleAmmoMassCraft;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "im")
public class ModRecipes {

        /**
         * Each register call adds one recipe, and every registry name in the "im" namespace must
         * be distinct, so a copied entry needs a new name.
         */
        @SubscribeEvent
        public static void registerRecipes(RegistryEvent.Register<IRecipe> event) {

        // ArmorModUtils looks for guard_chest only in the chest slot.
        event.getRegistry().register(
                new RecipeArmorModAdd(
                        new ItemStack(InitItems.MECHANIC_GREATCOAT),
                        new ItemStack(InitItems.GUARD_ARMOR),
                        "guard_chest"
                ).setRegistryName(new ResourceLocation("im", "greatcoat_guard_add"))
         );

            event.getRegistry().register(
                    new RecipeArmorModAdd(
                            new ItemStack(InitItems.MECHANIC_HELMET),
                            new ItemStack(InitItems.GUARD_ARMOR),
                            "guard_helmet"
                    ).setRegistryName(new ResourceLocation("im", "helmet_guard_add"))
            );

                // The helmet takes two types, guard_helmet and gasmask, and ArmorModUtils reads
                // both from the head slot.
                event.getRegistry().register(
                        new RecipeArmorModAdd(
                                new ItemStack(InitItems.MECHANIC_HELMET),
                                new ItemStack(InitItems.GASMASK),
                                "gasmask"
                        ).setRegistryName(new ResourceLocation("im", "helmet_gasmask_add"))
                );

            // Only one armor removal entry is registered, while the add recipes are one per base
            // item and type.
            event.getRegistry().register(
                    new RecipeArmorModRemove()
                            .setRegistryName(new ResourceLocation("im", "armor_mod_remove"))
            );

                // guard_legs feeds hasGuardLegsMod, while the guard set, toughness and ricochet
                // helpers in ArmorModUtils ignore it.
                event.getRegistry().register(
                        new RecipeArmorModAdd(
                                new ItemStack(InitItems.MECHANIC_BREECHES),
                                new ItemStack(InitItems.GUARD_ARMOR),
                                "guard_legs"
                        ).setRegistryName(new ResourceLocation("im", "breeches_guard_add"))
                );

                // Mass crafts take their registry name as the first constructor argument instead
                // of through setRegistryName. The three cannon entries differ only in name, added
                // item and type string.
                event.getRegistry().register(
                        new CannonAmmoMassCraft(
                                new ResourceLocation("im", "cannon_ammo_mass_fire"),
                                InitItems.CANNON_AMMO,
                                Items.field_151065_br,
                                3,
                                "fire",
                                2
                        )
                );

                event.getRegistry().register(
                        new CannonAmmoMassCraft(
                                new ResourceLocation("im", "cannon_ammo_mass_he"),
                                InitItems.CANNON_AMMO,
                                InitItems.EXPLOSIVE_CHARGE,
                                3,
                                "he",
                                2
                        )
                );

                event.getRegistry().register(
                        new CannonAmmoMassCraft(
                                new ResourceLocation("im", "cannon_ammo_mass_gas"),
                                InitItems.CANNON_AMMO,
                                InitItems.SULFUR,
                                3,
                                "gas",
                                2
                        )
                );

                // Both rifle ammo entries pass 8 and 8 as the last two arguments and differ only
                // in name, added item and type string.
                event.getRegistry().register(
                        new RifleAmmoMassCraft(
                                new ResourceLocation("im", "rifle_ammo_mass_fire"),
                                InitItems.GUN_AMMO,
                                Items.field_151065_br,
                                "fire",
                                8,
                                8
                        )
                );

        event.getRegistry().register(
                new RifleAmmoMassCraft(
                        new ResourceLocation("im", "rifle_ammo_mass_poison"),
                        InitItems.GUN_AMMO,
                        Items.field_151070_bp,
                        "poison",
                        8,
                        8
                )
        );

                // The name says four ash, matching the count argument 4, and the output stack
                // holds 3 potash.
                event.getRegistry().register(
                        new BucketCraft(
                                new ResourceLocation("im", "potash_from_4_ash"),
                                new ItemStack(InitItems.POTASH, 3),
                                Items.field_151131_as,
                                InitItems.ASH,
                                4,
                                true
                        )
                );

                // Rifle mods use their own remove and add recipe classes, separate from the armor
                // ones.
                event.getRegistry().register(
                        new RecipeRifleModRemove().setRegistryName(new ResourceLocation("im", "rifle_mod_remove"))
                );

                event.getRegistry().register(
                        new RecipeRifleModAdd(
                                new ItemStack(InitItems.MECHANIC_RIFLE),
                                new ItemStack(InitItems.BAYONET),
                                "bayonet"
                        ).setRegistryName(new ResourceLocation("im", "rifle_bayonet_add"))
                );
        event.getRegistry().register(
                new RecipeRifleModAdd(
                        new ItemStack(InitItems.MECHANIC_RIFLE),
                        new ItemStack(InitItems.CROPPED_STOCK),
                        "short_stock"
                ).setRegistryName(new ResourceLocation("im", "rifle_short_stock_add"))
        );

        // The registry path rifle_long_barrel_add differs from the type string marksman_rifle, so
        // code that checks the mod must use the type string, not the recipe name.
        event.getRegistry().register(
                new RecipeRifleModAdd(
                        new ItemStack(InitItems.MECHANIC_RIFLE),
                        new ItemStack(InitItems.MARKSMAN_RIFLE),
                        "marksman_rifle"
                ).setRegistryName(new ResourceLocation("im", "rifle_long_barrel_add"))
        );

        event.getRegistry().register(
                new RecipeRifleModAdd(
                        new ItemStack(InitItems.MECHANIC_RIFLE),
                        new ItemStack(InitItems.OPTICAL_SCOPE),
                        "optical_scope"
                ).setRegistryName(new ResourceLocation("im", "rifle_scope_add"))
        );
                }
        }
