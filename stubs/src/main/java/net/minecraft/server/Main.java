// Stand-in for the Minecraft server and FML's mod loading.
package net.minecraft.server;

import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlParser;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.event.entity.living.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;

public class Main {
  final Level level;
  final List<Entity> ids; // a killed mob leaves a plain entity

  public Main(long seed) { ids = (level = new Level(seed)).entities; }

  /**
   * Reads commands line by line from standard input and prints each reply, unlike Minecraft's
   * main, which starts a dedicated server.
   */
  public static void main(String[] args) throws Exception {
    load(Path.of("config"));
    Main server = new Main(args.length > 0 ? Long.parseLong(args[0]) : System.nanoTime());
    new BufferedReader(new InputStreamReader(System.in)).lines().map(server::run).forEach(System.out::println);
  }

  public static void load(Path configDir) throws Exception {
    MinecraftForge.EVENT_BUS = new IEventBus();
    IEventBus modBus = new IEventBus();
    Path root = Path.of(Main.class.getResource("/META-INF/mods.toml").toURI()).getParent().getParent();
    String modId = null;
    ModLoadingContext.get().configs.clear();
    for (Path file : Files.walk(root).filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
      Class<?> type = Class.forName(root.relativize(file).toString().replace('/', '.').replace(".class", ""));
      if (type.isAnnotationPresent(Mod.class)) {
        modId = type.getAnnotation(Mod.class).value();
        type.getConstructor().newInstance();
      }
      if (type.isAnnotationPresent(Mod.EventBusSubscriber.class))
        (type.getAnnotation(Mod.EventBusSubscriber.class).bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
    }
    modBus.post(new SpawnPlacementRegisterEvent());
    Path file = configDir.resolve(modId + "-common.toml");
    // A missing file leaves every value unset, so get throws; Forge would instead create the file
    // with defaults.
    for (ForgeConfigSpec spec : ModLoadingContext.get().configs)
      spec.setConfig(Files.exists(file) ? new TomlParser().parse(file, FileNotFoundAction.THROW_ERROR) : null);
  }

  public String run(String line) {
    String[] a = line.trim().split(" +");
    try {
      return switch (a[0]) {
        case "time" -> "day " + (level.day = a[1].equals("day"));
        case "weather" -> "rain " + (level.raining = a[1].equals("rain"));
        case "setblock" -> "was " + level.blocks.put(pos(at(new Entity(null, level), a, 1)), BlockState.valueOf(a[4].toUpperCase()));
        case "player" -> "player " + join(at(new Player(level), a, 1));
        case "summon" -> summon(a);
        case "damage" -> {
          Entity source = a.length < 5 ? null : a[4].equals("bullet") ? new Bullet(level) : new Arrow(level);
          var hurt = new LivingHurtEvent(mob(a[1]), new DamageSource(a[3], source), Float.parseFloat(a[2]));
          yield post(hurt) ? "cancelled" : "damage " + hurt.getAmount();
        }
        case "fire" -> {
          mob(a[1]).m_20254_(Integer.parseInt(a[2]));
          yield "on fire";
        }
        case "tick" -> tick(a.length > 1 ? Integer.parseInt(a[1]) : 1);
        case "kill" -> {
          Mob mob = mob(a[1]);
          int size = ids.size();
          // The mob is replaced even if the death event is canceled, unlike Minecraft, where
          // canceling keeps it alive.
          post(new LivingDeathEvent(mob));
          ids.set(ids.indexOf(mob), new Entity(null, level));
          yield "dropped " + ids.subList(size, ids.size());
        }
        case "show" -> show(mob(a[1]));
        default -> "unknown command " + a[0];
      };
    } catch (RuntimeException e) {
      return "bad command: " + e;
    }
  }

  // Forge's natural spawn path.
  private String summon(String[] a) {
    var type = List.of(EntityType.f_20501_, EntityType.f_20458_, EntityType.f_20531_).stream()
        .filter(t -> t.name().equals(a[1])).findFirst().orElseThrow();
    Zombie mob = at(new Zombie(type, level), a, 2);
    BlockPos pos = pos(mob);
    var rule = SpawnPlacements.DATA_BY_TYPE.get(type);
    if (rule != null && (level.m_8055_(pos.m_7495_()).m_60795_() || !level.m_8055_(pos).m_60795_()))
      return "refused: not on ground";
    if (!allowed(new MobSpawnEvent.SpawnPlacementCheck(type), rule == null || rule.predicate().test(level, pos)))
      return "refused: spawn placement check";
    if (!allowed(new MobSpawnEvent.PositionCheck(mob), Monster.m_219019_(level, pos)))
      return "refused: position check";
    post(new MobSpawnEvent.FinalizeSpawn(mob));
    return "summoned " + join(mob) + "\n" + show(mob);
  }

  private String tick(int n) {
    StringBuilder out = new StringBuilder();
    for (int t = 1; t <= n; t++) {
      String at = "tick " + t + ": ";
      var before = new HashMap<>(level.blocks);
      // Only the tick event and both goal selectors run; movement, fire and health are not
      // simulated, unlike Minecraft.
      for (Entity entity : ids)
        if (entity instanceof Mob mob) {
          String shown = show(mob);
          post(new LivingEvent.LivingTickEvent(mob));
          mob.f_21346_.m_25373_();
          mob.f_21345_.m_25373_();
          String now = show(mob);
          out.append(now.equals(shown) ? "" : at + now + "\n");
        }
      level.blocks.forEach((pos, block) -> out.append(block != before.get(pos) ? at + pos + " is now " + block + "\n" : ""));
    }
    return out + "ticked";
  }

  private String show(Mob mob) {
    return mob.m_6095_().name() + " at " + mob.m_20185_() + " " + mob.m_20186_() + " " + mob.m_20189_()
        + ", speed " + mob.m_21051_(Attributes.f_22279_).m_22135_() + ", follow range " + mob.m_21051_(Attributes.f_22277_).m_22135_()
        + "\n  feet " + mob.m_6844_(EquipmentSlot.FEET) + " drops " + mob.m_21519_(EquipmentSlot.FEET)
        + ", hand " + mob.m_6844_(EquipmentSlot.MAINHAND) + " drops " + mob.m_21519_(EquipmentSlot.MAINHAND)
        + "\n  goals " + mob.f_21345_ + ", targeting " + mob.f_21346_ + ", target " + ids.indexOf(mob.m_5448_()) + ", on fire " + mob.m_6060_();
  }

  private int join(Entity entity) {
    level.m_7967_(entity);
    return ids.size() - 1;
  }

  private Mob mob(String id) { return (Mob) ids.get(Integer.parseInt(id)); }

  private static boolean post(Event event) { return MinecraftForge.EVENT_BUS.post(event); }

  private static boolean allowed(Event event, boolean fallback) {
    post(event);
    return event.getResult() == Event.Result.ALLOW || event.getResult() == Event.Result.DEFAULT && fallback;
  }

  private static BlockPos pos(Entity e) { return BlockPos.m_274561_(e.m_20185_(), e.m_20186_(), e.m_20189_()); }

  private static <T extends Entity> T at(T entity, String[] a, int i) {
    entity.m_6034_(Double.parseDouble(a[i]), Double.parseDouble(a[i + 1]), Double.parseDouble(a[i + 2]));
    return entity;
  }

  static class Bullet extends Entity { Bullet(Level level) { super(null, level); } }
  static class Arrow extends Entity { Arrow(Level level) { super(null, level); } }
}
