/*
 * When a creature that is also an IMob joins the world, this attaches one AggroAITask to its AI
 * task list, at most once per mob.
 */
package com.alrilin.im.utils.handlers;

import com.alrilin.im.entity.ai.AggroAITask;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.monster.IMob;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class AggroHandler {

    @SubscribeEvent
    public void onEntitySpawn(EntityJoinWorldEvent event) {
        if (event.getEntity() instanceof EntityCreature && event.getEntity() instanceof IMob) {
            EntityCreature mob = (EntityCreature) event.getEntity();

            // Проверяем, не добавлена ли уже наша AI задача
            boolean alreadyHasTask = mob.field_70715_bh.field_75782_a.stream()
                    .anyMatch(entry -> entry.field_75733_a instanceof AggroAITask);

            if (!alreadyHasTask) {
                mob.field_70715_bh.func_75776_a(0, new AggroAITask(mob));
            }
        }
    }
}
