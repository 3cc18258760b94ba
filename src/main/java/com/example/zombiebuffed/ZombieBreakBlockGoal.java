/*
 * findBlock picks the block in the zombie's next step toward its target. m_8036_ restarts the
 * count when there is one, m_8045_ holds only while findBlock returns that same position, and
 * m_8037_ counts calls until the block breaks.
 */
package com.example.zombiebuffed;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.Zombie;

// Breaks the block in its way to the target, in 30 ticks per point of destroy speed.
public class ZombieBreakBlockGoal extends Goal {
    private final Zombie zombie;
    private BlockPos pos;
    private int ticks;

    public ZombieBreakBlockGoal(Zombie zombie) {
        this.zombie = zombie;
    }

    @Override
    public boolean m_8036_() {
        ticks = 0;
        return (pos = findBlock()) != null;
    }

    @Override
    public boolean m_8045_() {
        return pos.equals(findBlock());
    }

    @Override
    public void m_8037_() {
        var level = zombie.m_9236_();
        // Stone at speed 1.5 breaks on the 45th call, and a speed-0 block breaks on the first.
        if (++ticks >= level.m_8055_(pos).m_60800_(level, pos) * 30)
            level.m_46961_(pos, true);
    }

    private BlockPos findBlock() {
        var target = zombie.m_5448_();
        if (target == null)
            return null;
        var level = zombie.m_9236_();
        // Each offset is the sign of the gap to the target, so a target 9 away gives +1.
        BlockPos feet = BlockPos.m_274561_(zombie.m_20185_() + Math.signum(target.m_20185_() - zombie.m_20185_()),
                zombie.m_20186_(), zombie.m_20189_() + Math.signum(target.m_20189_() - zombie.m_20189_()));
        for (BlockPos block : new BlockPos[] {feet, feet.m_7494_()}) {
            var state = level.m_8055_(block);
            // Air and negative speeds are skipped, so an unbreakable block never becomes pos.
            if (!state.m_60795_() && state.m_60800_(level, block) >= 0)
                return block;
        }
        return null;
    }
}
