/*
 * Each row writes an optional TOML config and loads the mod into a new server seeded with 1, so
 * random rolls repeat. It then runs the commands and checks the combined replies for each expected
 * fragment.
 */
package com.example.zombiebuffed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import net.minecraft.server.Main;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class ZombieBuffedTest {
    @TempDir
    Path config;

    // A zombie (id 0) spawns first; "!": not printed.
    @ParameterizedTest
    @CsvSource(delimiter = '|', textBlock = """
        bullet_damage_multiplier = 0.5 | damage 0 10 generic bullet; damage 0 10 generic arrow | damage 2.5; damage 10.0
        | summon husk 3 64 0; summon zombie 3 70 0 | refused: spawn; refused: not on ground
        runner_chance = 1 | time night; summon zombified_piglin 5 64 0 | 0.4, follow range 128.0; ff0000 drops 0.0,; 1=[ZombieBreak; 0=[Nearest; range 35.0; goals {}
        runner_chance = 0; tool_chance = 1 | show 0 | 0.23; hand iron_
        | damage 0 5 on_fire; fire 0 5; tick; time night; damage 0 5 in_fire; damage 0 10 generic bullet | cancelled; tick 1: zombie; damage 5.0; damage 1.6
        ender_pearl_drop_chance = 1 | kill 0 | [ender_pearl, ender_pearl]
        | player 9 64 0; setblock 1 64 0 stone; setblock 1 65 0 bedrock; tick 60 | 45: BlockPos[x=1, y=64; !y=65
        """)
    void job(String toml, String commands, String expected) throws Exception {
        // An empty first column arrives as null, so no file is written; otherwise each "; "
        // becomes a newline, giving one key per line.
        if (toml != null)
            Files.writeString(config.resolve("zombiebuffed-common.toml"), toml.replace("; ", "\n"));
        // load runs before the server exists, rebuilding the event bus and applying this row's
        // config.
        Main.load(config);
        Main server = new Main(1);
        String out = "";
        for (String command : ("summon zombie 0 64 0; " + commands).split("; "))
            out += server.run(command) + "\n";
        // A part starting with ! must be absent, so !y=65 passes only if the bedrock position
        // never appears.
        for (String part : expected.split("; "))
            assertEquals(!part.startsWith("!"), out.contains(part.replace("!", "")), part + " in\n" + out);
    }
}
