/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.entity.ai;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** A mob's task list, run each server tick in priority order. */
public class EntityAITasks {
    public final Set<EntityAITasks.EntityAITaskEntry> field_75782_a = new LinkedHashSet<EntityAITasks.EntityAITaskEntry>();

    public void func_75776_a(int priority, EntityAIBase task) {
        this.field_75782_a.add(new EntityAITasks.EntityAITaskEntry(priority, task));
    }

    /**
     * Starts tasks that want to run and whose mutex bits no running task of the same or a higher
     * priority holds; stops running tasks that no longer go on.
     */
    public void func_75774_a() {
        for (EntityAITasks.EntityAITaskEntry entry : sorted()) {
            if (entry.running) {
                if (!entry.field_75733_a.func_75253_b()) {
                    entry.running = false;
                    entry.field_75733_a.func_75251_c();
                }
            } else if (this.canUse(entry) && entry.field_75733_a.func_75250_a()) {
                entry.running = true;
                entry.field_75733_a.func_75249_e();
            }
        }
    }

    private List<EntityAITasks.EntityAITaskEntry> sorted() {
        List<EntityAITasks.EntityAITaskEntry> list = new ArrayList<EntityAITasks.EntityAITaskEntry>(this.field_75782_a);
        list.sort((a, b) -> Integer.compare(a.priority, b.priority));
        return list;
    }

    private boolean canUse(EntityAITasks.EntityAITaskEntry entry) {
        for (EntityAITasks.EntityAITaskEntry other : this.field_75782_a) {
            if (other != entry && other.running && other.priority <= entry.priority
                    && (other.field_75733_a.mutexBits & entry.field_75733_a.mutexBits) != 0) {
                return false;
            }
        }
        return true;
    }

    public class EntityAITaskEntry {
        public final EntityAIBase field_75733_a;
        final int priority;
        boolean running;

        public EntityAITaskEntry(int priority, EntityAIBase task) {
            this.priority = priority;
            this.field_75733_a = task;
        }
    }
}
