// Stand-in for the game's EntityType: the four ambush monsters.
package net.minecraft.world.entity;

import java.util.function.Function;

import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    /**
     * All four make a plain Monster; the game builds distinct mobs.
     */
    public static final EntityType<Monster> f_20501_ = new EntityType<>(Monster::new);
    public static final EntityType<Monster> f_20524_ = new EntityType<>(Monster::new);
    public static final EntityType<Monster> f_20479_ = new EntityType<>(Monster::new);
    public static final EntityType<Monster> f_20558_ = new EntityType<>(Monster::new);

    private final Function<Level, T> factory;

    private EntityType(Function<Level, T> factory) {
        this.factory = factory;
    }

    public T m_20615_(Level level) {
        return factory.apply(level);
    }
}
